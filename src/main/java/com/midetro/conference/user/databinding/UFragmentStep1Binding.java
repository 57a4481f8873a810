/*
 * Declares the binding type for the first registration step layout. It exposes the laid-out views
 * as public final fields, keeps the RegisterFragment and StepViewModel bound to the layout, and
 * offers static factories. Each inflate or bind overload either fills in DataBindingUtil's default
 * component or passes the caller's component through, and every one hands layout u_fragment_step1
 * to ViewDataBinding and casts the result to this type. The setters are abstract so the concrete
 * binding can record dirty flags and schedule a rebind inside them.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;

public abstract class UFragmentStep1Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etInput;
    @NonNull
    public final com.midetro.lib_common.view.text.ScaleTextView htvSubtitle;
    @NonNull
    public final android.widget.TextView htvTitle;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.TextView stvBt;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvPrompt;
    @NonNull
    public final android.widget.TextView tvUpdate;
    /**
     * This bindable state is read by the concrete binding's expressions and click callbacks at
     * event time.
     */
    @Bindable
    protected com.midetro.conference.user.ui.login.register.RegisterFragment mUi;
    @Bindable
    protected com.midetro.conference.user.ui.login.register.StepViewModel mViewModel;

    protected UFragmentStep1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInput
        , com.midetro.lib_common.view.text.ScaleTextView htvSubtitle
        , android.widget.TextView htvTitle
        , android.widget.LinearLayout ll
        , android.widget.TextView stvBt
        , android.widget.TextView tvEmail
        , android.widget.TextView tvPrompt
        , android.widget.TextView tvUpdate
    ) {
        // The local field count tells the base class how many observable slots to reserve for this
        // layout's expressions.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.htvSubtitle = htvSubtitle;
        this.htvTitle = htvTitle;
        this.ll = ll;
        this.stvBt = stvBt;
        this.tvEmail = tvEmail;
        this.tvPrompt = tvPrompt;
        this.tvUpdate = tvUpdate;
    }
    public abstract void setUi(@Nullable com.midetro.conference.user.ui.login.register.RegisterFragment Ui);
    @Nullable
    public com.midetro.conference.user.ui.login.register.RegisterFragment getUi() {
        return mUi;
    }

    public abstract void setViewModel(@Nullable com.midetro.conference.user.ui.login.register.StepViewModel viewModel);
    @Nullable
    public com.midetro.conference.user.ui.login.register.StepViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UFragmentStep1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot true the inflated tree is added
        // to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UFragmentStep1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UFragmentStep1Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.u_fragment_step1, root, attachToRoot, component);
    }
    @NonNull
    public static UFragmentStep1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UFragmentStep1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the returned root view gets no layout parameters from a
        // container.
        return (UFragmentStep1Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.u_fragment_step1, null, false, component);
    }
    public static UFragmentStep1Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UFragmentStep1Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated tree, so the view passed is expected to be the root of
        // u_fragment_step1.
        return (UFragmentStep1Binding)bind(component, view, R.layout.u_fragment_step1);
    }
}
