/*
 * Declares the abstract binding for the privacy layout, holding its two Switch views and the
 * PrivacyFragment bound as the view variable. The static inflate methods create the views and the
 * binding from R.layout.u_fragment_privacy, and bind attaches a binding to a view already inflated
 * from that layout. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. setView is abstract, which leaves
 * change tracking to the subclass.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.setting.PrivacyFragment;

public abstract class UFragmentPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final Switch switchFriend;
    @NonNull
    public final Switch switchTeam;
    /**
     * Set by the subclass's setView and read by its switch listeners each time a switch changes.
     */
    @Bindable
    protected PrivacyFragment mView;

    protected UFragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Switch switchFriend, Switch switchTeam) {
        // _localFieldCount sizes the base class's table of observed fields; the privacy subclass
        // passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.switchFriend = switchFriend;
        this.switchTeam = switchTeam;
    }

    public abstract void setView(@Nullable PrivacyFragment View);

    @Nullable
    public PrivacyFragment getView() {
        return mView;
    }

    @NonNull
    public static UFragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UFragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the inflated
        // root is not added to it.
        return ViewDataBinding.<UFragmentPrivacyBinding>inflateInternal(inflater, R.layout.u_fragment_privacy, root, attachToRoot, component);
    }

    @NonNull
    public static UFragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UFragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<UFragmentPrivacyBinding>inflateInternal(inflater, R.layout.u_fragment_privacy, null, false, component);
    }

    public static UFragmentPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UFragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from u_fragment_privacy and casts the result to this type.
        return (UFragmentPrivacyBinding)bind(component, view, R.layout.u_fragment_privacy);
    }
}
