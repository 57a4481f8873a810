/*
 * Abstract binding for the u_fragment_id layout. It holds a SettingViewModel and an
 * AccountFragment as bindable variables and leaves their setters to the subclass that does the
 * binding. Its static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.u_fragment_id, and use DataBindingUtil's default component when none is
 * given.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.setting.AccountFragment;
import com.midetro.conference.user.ui.setting.SettingViewModel;

public abstract class UFragmentIdBinding extends ViewDataBinding {
    @Bindable
    protected SettingViewModel mViewModel;
    @Bindable
    protected AccountFragment mUi;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * UFragmentIdBindingImpl passes 2.
     */
    protected UFragmentIdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setUi(@Nullable AccountFragment ui);

    public AccountFragment getUi() {
        return mUi;
    }

    @NonNull
    public static UFragmentIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; when it is false, root is
        // used only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UFragmentIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<UFragmentIdBinding>inflateInternal(inflater, R.layout.u_fragment_id, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UFragmentIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UFragmentIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the inflated root is not attached and gets no layout params from a
        // container.
        return ViewDataBinding.<UFragmentIdBinding>inflateInternal(inflater, R.layout.u_fragment_id, null, false, bindingComponent);
    }

    public static UFragmentIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UFragmentIdBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the binding library which binding to create for a view that is
        // already inflated.
        return (UFragmentIdBinding)bind(bindingComponent, view, R.layout.u_fragment_id);
    }
}
