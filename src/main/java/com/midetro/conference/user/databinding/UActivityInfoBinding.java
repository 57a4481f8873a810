/*
 * Offers only factories for u_activity_info. Each one resolves to a ViewDataBinding call given
 * R.layout.u_activity_info, using the default component unless one is passed.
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
 * Binding for u_activity_info, the host of the profile pages: one navigation host, no bound views or
 * variables.
 */
public abstract class UActivityInfoBinding extends ViewDataBinding {
  /**
   * Takes no views, so a subclass passes only the component, the root and its observed field
   * count.
   */
  protected UActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only takes root's layout
   * params.
   */
  @NonNull
  public static UActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UActivityInfoBinding>inflateInternal(inflater, R.layout.u_activity_info, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to resolve layout parameters against.
   */
  @NonNull
  public static UActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UActivityInfoBinding>inflateInternal(inflater, R.layout.u_activity_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast holds only for a view of
   * u_activity_info.
   */
  public static UActivityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument bind, but with a caller-chosen binding component in place of the
   * default.
   */
  @Deprecated
  public static UActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (UActivityInfoBinding)bind(component, view, R.layout.u_activity_info);
  }
}
