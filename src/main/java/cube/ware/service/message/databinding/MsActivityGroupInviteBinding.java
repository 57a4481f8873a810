/*
 * Declares the group invite layout's public views (a search field, an index bar, two lists, title
 * and container layouts, a confirm text and a plain view) along with the bindable
 * GroupInviteActivity held as ui. The fields are set once in the constructor from views that a
 * subclass maps, and setUi is left to that subclass to store the value and request a rebind. The
 * static inflate and bind methods build or attach a binding for the ms_activity_group_invite
 * layout. Overloads without a component pass the default binding component.
 */
package cube.ware.service.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cube.ware.service.message.R;
import cube.ware.service.message.info.group.invite.GroupInviteActivity;
import com.midetro.lib_common.view.indexbar.CubeIndexBar;

public abstract class MsActivityGroupInviteBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final CubeIndexBar indexBar;
    @NonNull
    public final RelativeLayout ll;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvInvite;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final View view;
    /**
     * Null until setUi is called; getUi returns it unchanged.
     */
    @Bindable
    protected GroupInviteActivity mUi;

    /**
     * A subclass must pass the views in exactly this order. Several share a type, for example
     * recyclerView and rvInvite are both RecyclerView, and ll and rlTitle are both RelativeLayout,
     * so a swap would compile but fill the wrong field.
     */
    protected MsActivityGroupInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull EditText etSearch, @NonNull CubeIndexBar indexBar, @NonNull RelativeLayout ll, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvInvite, @NonNull TextView tvOk, @NonNull View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.indexBar = indexBar;
        this.ll = ll;
        this.recyclerView = recyclerView;
        this.rlTitle = rlTitle;
        this.rvInvite = rvInvite;
        this.tvOk = tvOk;
        this.view = view;
    }

    public abstract void setUi(@Nullable GroupInviteActivity Ui);

    @Nullable
    public GroupInviteActivity getUi() {
        return mUi;
    }

    @NonNull
    public static MsActivityGroupInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the one set through DataBindingUtil.setDefaultComponent, or
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsActivityGroupInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MsActivityGroupInviteBinding>inflateInternal(inflater, R.layout.ms_activity_group_invite, root, attachToRoot, component);
    }

    @NonNull
    public static MsActivityGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsActivityGroupInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is not attached and gets no layout
        // parameters from a container.
        return ViewDataBinding.<MsActivityGroupInviteBinding>inflateInternal(inflater, R.layout.ms_activity_group_invite, null, false, component);
    }

    public static MsActivityGroupInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsActivityGroupInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an ms_activity_group_invite layout; the library's result is
        // cast to this type.
        return (MsActivityGroupInviteBinding)bind(component, view, R.layout.ms_activity_group_invite);
    }
}
