/*
 * Declares the view references and bindable variables of the reset-code layout, together with the
 * static factories that create a binding for it. The view fields are assigned once in the
 * constructor. setViewModel and setUi are left to a subclass, while the getters return the stored
 * mViewModel and mUi. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.u_fragment_reset_code and uses DataBindingUtil's default component when the caller
 * gives none.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.login.reset.ResetCodeFragment;
import com.midetro.conference.user.ui.login.reset.ResetViewModel;
import com.midetro.lib_common.view.input.InputView;

public abstract class UFragmentResetCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView htvTitle;

  @NonNull
  public final InputView ivCode;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPrompt;

  @Bindable
  protected ResetViewModel mViewModel;

  @Bindable
  protected ResetCodeFragment mUi;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields that the
   * concrete subclass tracks.
   */
  protected UFragmentResetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView htvTitle, InputView ivCode, TextView tvDes, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htvTitle = htvTitle;
    this.ivCode = ivCode;
    this.tvDes = tvDes;
    this.tvPrompt = tvPrompt;
  }

  public abstract void setViewModel(@Nullable ResetViewModel viewModel);

  @Nullable
  public ResetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUi(@Nullable ResetCodeFragment ui);

  @Nullable
  public ResetCodeFragment getUi() {
    return mUi;
  }

  @NonNull
  public static UFragmentResetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and leaves attachToRoot to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UFragmentResetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UFragmentResetCodeBinding>inflateInternal(inflater, R.layout.u_fragment_reset_code, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentResetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UFragmentResetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<UFragmentResetCodeBinding>inflateInternal(inflater, R.layout.u_fragment_reset_code, null, false, component);
  }

  public static UFragmentResetCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentResetCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the reset-code layout id and casts the result to this
    // type.
    return (UFragmentResetCodeBinding)bind(component, view, R.layout.u_fragment_reset_code);
  }
}
