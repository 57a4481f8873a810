/*
 * Declares the binding for the forget-password layout. It exposes two id'd views, ivCode and
 * tvTitle, and three bindable variables (input, fragment and view model), with getters here and
 * setters left to the concrete subclass. The static inflate and bind factories build the concrete
 * binding for R.layout.u_fragment_forget_psd, or bind it to an existing view, and return it as
 * this type.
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
import com.midetro.conference.user.ui.setting.account.forget.ForgetPsdFragment;
import com.midetro.conference.user.ui.setting.account.forget.ForgetViewModel;
import com.midetro.lib_common.view.input.InputView;

public abstract class UFragmentForgetPsdBinding extends ViewDataBinding {
  @NonNull
  public final InputView ivCode;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mInput;

  @Bindable
  protected ForgetPsdFragment mView;

  @Bindable
  protected ForgetViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The views are stored
   * in fields that cannot be reassigned.
   */
  protected UFragmentForgetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputView ivCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so each concrete binding decides whether setting the value schedules a rebind.
   */
  public abstract void setInput(@Nullable String Input);

  @Nullable
  public String getInput() {
    return mInput;
  }

  public abstract void setView(@Nullable ForgetPsdFragment View);

  @Nullable
  public ForgetPsdFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ForgetViewModel ViewModel);

  @Nullable
  public ForgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UFragmentForgetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UFragmentForgetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id under root and casts the result to this binding type.
    return (UFragmentForgetPsdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.u_fragment_forget_psd, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentForgetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UFragmentForgetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, for callers that add the view themselves.
    return (UFragmentForgetPsdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.u_fragment_forget_psd, null, false, component);
  }

  public static UFragmentForgetPsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentForgetPsdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (UFragmentForgetPsdBinding)bind(component, view, R.layout.u_fragment_forget_psd);
  }
}
