/*
 * Declares the etCode, tvBtn and tvTitle view references for the u_fragment_phone layout, plus two
 * bindable variables: an AccountViewModel and a PhoneFragment. Static inflate and bind factories
 * all use that fixed layout id. Both setters are abstract, so a subclass decides how assigning
 * either variable updates the views.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.setting.account.AccountViewModel;
import com.midetro.conference.user.ui.setting.account.PhoneFragment;

public abstract class UFragmentPhoneBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected AccountViewModel mViewModel;

    @Bindable
    protected PhoneFragment mUi;

    /**
     * The subclass passes the views in this positional order; the final fields keep the same
     * references for the binding's life.
     */
    protected UFragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etCode, TextView tvBtn, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.tvBtn = tvBtn;
        this.tvTitle = tvTitle;
    }

    /**
     * getViewModel and getUi return whatever was last stored in the protected fields, or null
     * before any setter has run.
     */
    public abstract void setViewModel(@Nullable AccountViewModel ViewModel);

    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setUi(@Nullable PhoneFragment Ui);

    @Nullable
    public PhoneFragment getUi() {
        return mUi;
    }

    @NonNull
    public static UFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UFragmentPhoneBinding>inflateInternal(inflater, R.layout.u_fragment_phone, root, attachToRoot, component);
    }
    @NonNull
    public static UFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UFragmentPhoneBinding>inflateInternal(inflater, R.layout.u_fragment_phone, null, false, component);
    }
    @NonNull
    public static UFragmentPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UFragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (UFragmentPhoneBinding)bind(component, view, R.layout.u_fragment_phone);
    }
}
