/*
 * Abstract binding for the u_fragment_input_id login layout. It keeps final references to thirteen
 * views that have ids and holds two bindable variables, a LoginViewModel and a LoginFragment. A
 * subclass implements the setters and passes the views to the constructor. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout's resource
 * id; the overloads without a component argument use DataBindingUtil's default component.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.login.LoginFragment;
import com.midetro.conference.user.ui.login.LoginViewModel;
import com.midetro.lib_common.view.text.ScaleTextView;

public abstract class UFragmentInputIdBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autoEt;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivVisible;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llBot;

    @NonNull
    public final ScaleTextView stvRegister;

    @NonNull
    public final ScaleTextView stvSubtitle;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNext1;

    @NonNull
    public final TextView tvUpdate;

    /**
     * These bindable fields are written only through the abstract setters. The getters return them
     * as stored, so each is null until its setter runs.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    @Bindable
    protected LoginFragment mUi;

    /**
     * The subclass passes each view from its mapped bindings array. _localFieldCount is handed to
     * ViewDataBinding to size the observable slots.
     */
    protected UFragmentInputIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AutoCompleteTextView autoEt, ImageView ivTitle, ImageView ivVisible,
            LinearLayout ll, LinearLayout llBot, ScaleTextView stvRegister,
            ScaleTextView stvSubtitle, TextView tv, TextView tvBtn, TextView tvMore,
            TextView tvNext, TextView tvNext1, TextView tvUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoEt = autoEt;
        this.ivTitle = ivTitle;
        this.ivVisible = ivVisible;
        this.ll = ll;
        this.llBot = llBot;
        this.stvRegister = stvRegister;
        this.stvSubtitle = stvSubtitle;
        this.tv = tv;
        this.tvBtn = tvBtn;
        this.tvMore = tvMore;
        this.tvNext = tvNext;
        this.tvNext1 = tvNext1;
        this.tvUpdate = tvUpdate;
    }

    /**
     * A subclass must store the model and schedule a rebind; this class only declares the setter.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setUi(@Nullable LoginFragment ui);

    @Nullable
    public LoginFragment getUi() {
        return mUi;
    }

    @NonNull
    public static UFragmentInputIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default-component overload, for callers that do not supply a binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UFragmentInputIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root is used
        // only for layout parameters.
        return ViewDataBinding.<UFragmentInputIdBinding>inflateInternal(inflater, R.layout.u_fragment_input_id, root, attachToRoot, component);
    }

    @NonNull
    public static UFragmentInputIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UFragmentInputIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<UFragmentInputIdBinding>inflateInternal(inflater, R.layout.u_fragment_input_id, null, false, component);
    }

    /**
     * The view must be the root of a u_fragment_input_id layout that is already inflated.
     */
    public static UFragmentInputIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UFragmentInputIdBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build, and the result is cast to
        // this type.
        return (UFragmentInputIdBinding)bind(component, view, R.layout.u_fragment_input_id);
    }
}
