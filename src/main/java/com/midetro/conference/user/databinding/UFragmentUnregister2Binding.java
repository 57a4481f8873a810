/*
 * Declares the binding type for the second account-deletion page: two final TextViews, the
 * bindable mUi and mViewModel, and static factories for R.layout.u_fragment_unregister2.
 * UFragmentUnregister2BindingImpl implements both setters; each stores the value, marks a dirty
 * bit and requests a rebind. That subclass reads the stored objects only when a click arrives. The
 * getters return them, null until set. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to inflateInternal or bind(component, view, layoutId).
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
import com.midetro.conference.user.ui.setting.account.AccountViewModel;
import com.midetro.conference.user.ui.setting.account.Unregister2Fragment;

/**
 * Binding for u_fragment_unregister2: the code sent to the phone in tvTitle, tvCode to send it, and
 * the confirm button.
 */
public abstract class UFragmentUnregister2Binding extends ViewDataBinding {
  /**
   * Gets its click listener from the subclass on the first full rebind.
   */
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Unregister2Fragment mUi;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * The subclass passes bindings[2] as tvCode and bindings[4] as tvTitle, so this parameter order
   * must stay in step with that call.
   */
  protected UFragmentUnregister2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  /**
   * While null is stored, a click on tvCode does nothing.
   */
  public abstract void setUi(@Nullable Unregister2Fragment ui);

  @Nullable
  public Unregister2Fragment getUi() {
    return mUi;
  }

  /**
   * While null is stored, the confirm click does nothing.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UFragmentUnregister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentUnregister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UFragmentUnregister2Binding>inflateInternal(inflater, R.layout.u_fragment_unregister2, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentUnregister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentUnregister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller adds the root to a parent.
    return ViewDataBinding.<UFragmentUnregister2Binding>inflateInternal(inflater, R.layout.u_fragment_unregister2, null, false, component);
  }

  public static UFragmentUnregister2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentUnregister2Binding bind(@NonNull View view, @Nullable Object component) {
    return (UFragmentUnregister2Binding)bind(component, view, R.layout.u_fragment_unregister2);
  }
}
