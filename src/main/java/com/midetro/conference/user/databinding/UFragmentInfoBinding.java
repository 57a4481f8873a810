/*
 * Abstract binding for the u_fragment_info layout. It exposes the app bar, collapsing toolbar,
 * image, toolbar and title views as public final fields, and holds one bindable InfoFragment whose
 * setter a subclass supplies. The static inflate and bind factories pass R.layout.u_fragment_info
 * to ViewDataBinding and fall back to DataBindingUtil's default component. Callers therefore get
 * the concrete binding through this type.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;

public abstract class UFragmentInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout ctb;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final androidx.appcompat.widget.Toolbar tb;
    @NonNull
    public final android.widget.TextView tvTitle1;
    @Bindable
    protected com.midetro.conference.user.ui.info.InfoFragment mView;

    /**
     * The subclass finds these views and passes them in; because the fields are final, the same
     * view objects stay in place for the life of the binding.
     */
    protected UFragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , com.google.android.material.appbar.CollapsingToolbarLayout ctb
        , android.widget.ImageView iv
        , androidx.appcompat.widget.Toolbar tb
        , android.widget.TextView tvTitle1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.ctb = ctb;
        this.iv = iv;
        this.tb = tb;
        this.tvTitle1 = tvTitle1;
    }
    public abstract void setView(@Nullable com.midetro.conference.user.ui.info.InfoFragment View);
    @Nullable
    public com.midetro.conference.user.ui.info.InfoFragment getView() {
        // Returns the last value given to setView, or null if setView has not been called.
        return mView;
    }
    @NonNull
    public static UFragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads only add the default component and forward to the deprecated
        // forms, so all inflation takes the same path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UFragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<UFragmentInfoBinding>inflateInternal(inflater, R.layout.u_fragment_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UFragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root is not attached and gets no layout params from a
        // container.
        return androidx.databinding.ViewDataBinding.<UFragmentInfoBinding>inflateInternal(inflater, R.layout.u_fragment_info, null, false, bindingComponent);
    }
    public static UFragmentInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UFragmentInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Use this for a view already inflated from u_fragment_info; the layout id selects which
        // binding is built for it.
        return (UFragmentInfoBinding)bind(bindingComponent, view, R.layout.u_fragment_info);
    }
}
