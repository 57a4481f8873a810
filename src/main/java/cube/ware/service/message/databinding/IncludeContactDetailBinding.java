/*
 * Declares the public view fields for the contact detail layout: name, company, phone, email,
 * website, location, intro and file label texts, plus a friend row and a file list. It also holds
 * the static entry points that create a binding for that layout or attach one to an existing view.
 * The inflate and bind overloads without a component pass the default binding component on. Each
 * path ends in the data binding library's inflateInternal or bind with the include_contact_detail
 * layout id, and the result is cast to this type.
 */
package cube.ware.service.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludeContactDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout friendLl;
    @NonNull
    public final RecyclerView rcFile;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvFileTxt;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvWebsite;

    /**
     * The views arrive already cast from the subclass's mapped array. _localFieldCount is the
     * number of observable fields the binding tracks and is passed straight to the superclass.
     */
    protected IncludeContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout friendLl, @NonNull RecyclerView rcFile, @NonNull TextView tvCompany, @NonNull TextView tvEmail, @NonNull TextView tvFileTxt, @NonNull TextView tvIntro, @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.friendLl = friendLl;
        this.rcFile = rcFile;
        this.tvCompany = tvCompany;
        this.tvEmail = tvEmail;
        this.tvFileTxt = tvFileTxt;
        this.tvIntro = tvIntro;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvWebsite = tvWebsite;
    }

    @NonNull
    public static IncludeContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeContactDetailBinding>inflateInternal(inflater, cube.ware.service.message.R.layout.include_contact_detail, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view takes no layout parameters from a container and
        // is not attached.
        return ViewDataBinding.<IncludeContactDetailBinding>inflateInternal(inflater, cube.ware.service.message.R.layout.include_contact_detail, null, false, component);
    }

    public static IncludeContactDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeContactDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an include_contact_detail layout; the library's result is
        // cast to this type.
        return (IncludeContactDetailBinding)bind(component, view, cube.ware.service.message.R.layout.include_contact_detail);
    }
}
