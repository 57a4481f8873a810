/*
 * Abstract base for the password-reset layout's binding in the settings forgot-password flow. It
 * exposes no view fields: its only state is the bindable ForgetViewModel, which the subclass's
 * setViewModel assigns. The static inflate and bind overloads all resolve to
 * R.layout.u_fragment_reset_psd through ViewDataBinding, which returns the subclass registered for
 * that layout.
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
import com.midetro.conference.user.ui.setting.account.forget.ForgetViewModel;

/**
 * Binding for u_fragment_reset_psd: the new password of the forgotten-password flow in the settings,
 * sent to viewModel.resetPwd.
 */
public abstract class UFragmentResetPsdBinding extends ViewDataBinding {
  /**
   * Null until setViewModel; the implementation reads it when the submit button is clicked.
   */
  @Bindable
  protected ForgetViewModel mViewModel;

  protected UFragmentResetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots; UFragmentResetPsdBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ForgetViewModel viewModel);

  @Nullable
  public ForgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UFragmentResetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentResetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<UFragmentResetPsdBinding>inflateInternal(inflater, R.layout.u_fragment_reset_psd, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentResetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentResetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds getRoot() itself.
    return ViewDataBinding.<UFragmentResetPsdBinding>inflateInternal(inflater, R.layout.u_fragment_reset_psd, null, false, component);
  }

  public static UFragmentResetPsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentResetPsdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated u_fragment_reset_psd layout for the cast to hold.
    return (UFragmentResetPsdBinding)bind(component, view, R.layout.u_fragment_reset_psd);
  }
}
