/*
 * Declares the binding type for the first account-deletion page: a single final TextView, tvOk,
 * and static factories for R.layout.u_fragment_unregister1. The layout has no bindable variables,
 * so the class has no setters or getters beyond the view field. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the forms that take a component end in
 * ViewDataBinding.inflateInternal or bind(component, view, layoutId).
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;

/**
 * Binding for u_fragment_unregister1: what deleting the account means, and tvOk to go on.
 */
public abstract class UFragmentUnregister1Binding extends ViewDataBinding {
  /**
   * Set once by the constructor from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final TextView tvOk;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing is observed.
   */
  protected UFragmentUnregister1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }

  @NonNull
  public static UFragmentUnregister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentUnregister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UFragmentUnregister1Binding>inflateInternal(inflater, R.layout.u_fragment_unregister1, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentUnregister1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentUnregister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller adds the root to a parent.
    return ViewDataBinding.<UFragmentUnregister1Binding>inflateInternal(inflater, R.layout.u_fragment_unregister1, null, false, component);
  }

  public static UFragmentUnregister1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentUnregister1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic binding to this type.
    return (UFragmentUnregister1Binding)bind(component, view, R.layout.u_fragment_unregister1);
  }
}
