/*
 * Declares the binding type for the second registration step layout. It exposes the title, code
 * input, email, prompt and resend views as public final fields, and keeps a Step2Fragment and a
 * StepViewModel bound to the layout. The static inflate and bind overloads either fill in
 * DataBindingUtil's default component or pass the caller's component through, and they all resolve
 * layout u_fragment_step2 and cast the result to this type. The setters are abstract and
 * implemented by the concrete binding.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;

public abstract class UFragmentStep2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView htvTitle;
    @NonNull
    public final com.midetro.lib_common.view.input.InputView ivCode;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvPrompt;
    @NonNull
    public final android.widget.TextView tvResend;
    /**
     * Bindable state that the concrete binding's resend callback reads when a tap arrives.
     */
    @Bindable
    protected com.midetro.conference.user.ui.login.register.Step2Fragment mUi;
    @Bindable
    protected com.midetro.conference.user.ui.login.register.StepViewModel mViewModel;

    protected UFragmentStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView htvTitle
        , com.midetro.lib_common.view.input.InputView ivCode
        , android.widget.TextView tvEmail
        , android.widget.TextView tvPrompt
        , android.widget.TextView tvResend
    ) {
        // The local field count tells the base class how many observable slots this layout's
        // expressions need.
        super(_bindingComponent, _root, _localFieldCount);
        this.htvTitle = htvTitle;
        this.ivCode = ivCode;
        this.tvEmail = tvEmail;
        this.tvPrompt = tvPrompt;
        this.tvResend = tvResend;
    }
    public abstract void setUi(@Nullable com.midetro.conference.user.ui.login.register.Step2Fragment Ui);
    @Nullable
    public com.midetro.conference.user.ui.login.register.Step2Fragment getUi() {
        return mUi;
    }

    public abstract void setViewModel(@Nullable com.midetro.conference.user.ui.login.register.StepViewModel viewModel);
    @Nullable
    public com.midetro.conference.user.ui.login.register.StepViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UFragmentStep2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the tree is added to root; otherwise
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UFragmentStep2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UFragmentStep2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.u_fragment_step2, root, attachToRoot, component);
    }
    @NonNull
    public static UFragmentStep2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UFragmentStep2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the returned root gets no layout parameters from a container.
        return (UFragmentStep2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.u_fragment_step2, null, false, component);
    }
    public static UFragmentStep2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UFragmentStep2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of an already inflated u_fragment_step2 tree.
        return (UFragmentStep2Binding)bind(component, view, R.layout.u_fragment_step2);
    }
}
