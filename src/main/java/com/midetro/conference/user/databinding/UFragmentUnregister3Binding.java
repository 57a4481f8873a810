/*
 * Declares the binding type for the last account-deletion page, so the class holds only a
 * constructor and static factories for R.layout.u_fragment_unregister3. Each inflate overload
 * reaches ViewDataBinding.inflateInternal, and bind reaches bind(component, view, layoutId). Forms
 * without a component pass DataBindingUtil.getDefaultComponent(). UFragmentUnregister3BindingImpl,
 * in this package, maps only the root view.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;

/**
 * Binding for u_fragment_unregister3, the page shown once the account is deleted: no bound views or
 * variables.
 */
public abstract class UFragmentUnregister3Binding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding, and the subclass gives 0 for _localFieldCount.
   */
  protected UFragmentUnregister3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UFragmentUnregister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentUnregister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<UFragmentUnregister3Binding>inflateInternal(inflater, R.layout.u_fragment_unregister3, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentUnregister3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentUnregister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root.
    return ViewDataBinding.<UFragmentUnregister3Binding>inflateInternal(inflater, R.layout.u_fragment_unregister3, null, false, component);
  }

  public static UFragmentUnregister3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentUnregister3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic binding to this type.
    return (UFragmentUnregister3Binding)bind(component, view, R.layout.u_fragment_unregister3);
  }
}
