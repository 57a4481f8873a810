/*
 * Declares the abstract binding for the registration layout. It stores eleven view references
 * passed in by a concrete subclass, plus two bindable variables: the RegisterFragment as ui and
 * the RegisterViewModel as viewModel. Static inflate and bind methods create or attach the binding
 * for R.layout.u_fragment_register. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind. The setters are abstract, so how a change is tracked and rebound lies
 * with the subclass.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.login.register.RegisterFragment;
import com.midetro.conference.user.ui.login.register.RegisterViewModel;
import com.midetro.lib_common.view.input.InputView;
import com.midetro.lib_common.view.text.ScaleTextView;

public abstract class UFragmentRegisterBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ScaleTextView htvSubtitle;
    @NonNull
    public final ScaleTextView htvTitle;
    @NonNull
    public final InputView ivCode;
    @NonNull
    public final ImageView ivVisible;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView stvBt;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvPrompt;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvUpdate;
    /**
     * Written by the subclass's setUi and read back through getUi.
     */
    @Bindable
    protected RegisterFragment mUi;
    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * The subclass resolves the views from the inflated tree and passes them in ready; this class
     * only keeps them. _localFieldCount tells the base class how many observable fields the
     * subclass may register.
     */
    protected UFragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etInput, ScaleTextView htvSubtitle, ScaleTextView htvTitle, InputView ivCode,
        ImageView ivVisible, LinearLayout ll, TextView stvBt, TextView tvEmail, TextView tvPrompt,
        TextView tvSkip, TextView tvUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.htvSubtitle = htvSubtitle;
        this.htvTitle = htvTitle;
        this.ivCode = ivCode;
        this.ivVisible = ivVisible;
        this.ll = ll;
        this.stvBt = stvBt;
        this.tvEmail = tvEmail;
        this.tvPrompt = tvPrompt;
        this.tvSkip = tvSkip;
        this.tvUpdate = tvUpdate;
    }

    /**
     * Abstract, so the concrete binding decides whether a new fragment marks a dirty bit and
     * triggers a rebind.
     */
    public abstract void setUi(@Nullable RegisterFragment Ui);

    public abstract void setViewModel(@Nullable RegisterViewModel ViewModel);

    /**
     * Returns whatever the last setViewModel stored, or null before any call.
     */
    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public RegisterFragment getUi() {
        return mUi;
    }

    @NonNull
    public static UFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<UFragmentRegisterBinding>inflateInternal(inflater, R.layout.u_fragment_register, root, attachToRoot, component);
    }

    @NonNull
    public static UFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<UFragmentRegisterBinding>inflateInternal(inflater, R.layout.u_fragment_register, null, false, component);
    }

    public static UFragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UFragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from u_fragment_register and casts the result to this
        // type.
        return (UFragmentRegisterBinding)bind(component, view, R.layout.u_fragment_register);
    }
}
