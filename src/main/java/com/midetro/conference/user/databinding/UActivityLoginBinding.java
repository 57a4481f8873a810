/*
 * Inflates the login host layout u_activity_login, or wraps a view already inflated from it, as a
 * typed binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. Every bind overload ends in ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for u_activity_login, the login activity's host of the login navigation graph. It has
 * neither variables nor views of its own.
 */
public abstract class UActivityLoginBinding extends ViewDataBinding {
  /**
   * The local field count is chosen by the subclass; UActivityLoginBindingImpl passes 0 because it
   * observes nothing.
   */
  protected UActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UActivityLoginBinding>inflateInternal(inflater, R.layout.u_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static UActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // parameters.
    return ViewDataBinding.<UActivityLoginBinding>inflateInternal(inflater, R.layout.u_activity_login, null, false, component);
  }

  public static UActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by u_activity_login, so view must be the root inflated from that layout
    // for the cast to hold.
    return (UActivityLoginBinding)bind(component, view, R.layout.u_activity_login);
  }
}
