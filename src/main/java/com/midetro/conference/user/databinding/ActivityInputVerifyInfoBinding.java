/*
 * Exposes the verify-message layout to its activity: tvCount as a public field, and the view model
 * through setViewModel, whose body the subclass supplies so it can mark bindings dirty.
 * getViewModel returns only what the last setViewModel stored, and null before that. The static
 * inflate and bind helpers all reach inflateInternal or bind with
 * R.layout.activity_input_verify_info; the short forms add the default component.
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
import com.midetro.conference.user.ui.verifyinfo.InputVerifyViewModel;

/**
 * Binding for activity_input_verify_info: the friend request's message, bound to
 * viewModel.content, and its length in tvCount.
 */
public abstract class ActivityInputVerifyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @Bindable
  protected InputVerifyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; tvCount arrives already
   * looked up from the mapped views.
   */
  protected ActivityInputVerifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
  }

  public abstract void setViewModel(@Nullable InputVerifyViewModel viewModel);

  @Nullable
  public InputVerifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInputVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputVerifyInfoBinding>inflateInternal(inflater, R.layout.activity_input_verify_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputVerifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's layout_ attributes are not applied until the view is added to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityInputVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputVerifyInfoBinding>inflateInternal(inflater, R.layout.activity_input_verify_info, null, false, component);
  }

  public static ActivityInputVerifyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputVerifyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInputVerifyInfoBinding)bind(component, view, R.layout.activity_input_verify_info);
  }
}
