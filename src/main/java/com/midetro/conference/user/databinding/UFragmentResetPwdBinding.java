/*
 * Declares the binding type for the reset-password page: two views held as final fields, the
 * bindable mViewModel and mUi, and static factories for R.layout.u_fragment_reset_pwd. Each
 * inflate overload ends in ViewDataBinding.inflateInternal, and bind ends in bind(component, view,
 * layoutId). Overloads without a component pass DataBindingUtil.getDefaultComponent() instead.
 * UFragmentResetPwdBindingImpl supplies the two setters, and the getters return whatever those
 * stored, which is null until set.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.login.reset.ResetPwdFragment;
import com.midetro.conference.user.ui.login.reset.ResetViewModel;

/**
 * Binding for u_fragment_reset_pwd, the last page of password reset: the new password is typed
 * into etPwd, ivVisible shows or masks it.
 */
public abstract class UFragmentResetPwdBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass passes, so it never changes for
   * this binding.
   */
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivVisible;

  @Bindable
  protected ResetViewModel mViewModel;

  @Bindable
  protected ResetPwdFragment mUi;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing in the layout is observed.
   */
  protected UFragmentResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwd, ImageView ivVisible) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.ivVisible = ivVisible;
  }

  /**
   * The subclass only stores the value here and requests no rebind.
   */
  public abstract void setViewModel(@Nullable ResetViewModel viewModel);

  @Nullable
  public ResetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the fragment, marks dirty bit 0x1 and requests a rebind; while null is
   * stored, a click on the button does nothing.
   */
  public abstract void setUi(@Nullable ResetPwdFragment ui);

  @Nullable
  public ResetPwdFragment getUi() {
    return mUi;
  }

  @NonNull
  public static UFragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UFragmentResetPwdBinding>inflateInternal(inflater, R.layout.u_fragment_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<UFragmentResetPwdBinding>inflateInternal(inflater, R.layout.u_fragment_reset_pwd, null, false, component);
  }

  public static UFragmentResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic binding to this type.
    return (UFragmentResetPwdBinding)bind(component, view, R.layout.u_fragment_reset_pwd);
  }
}
