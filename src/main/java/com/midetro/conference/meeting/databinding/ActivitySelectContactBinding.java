/*
 * Creates the binding of activity_select_contact, or attaches it to an inflated tree. It declares
 * no view fields, so callers work from the root view. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which take a component
 * and call into ViewDataBinding.
 */
package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.R;

/**
 * Binding for R.layout.activity_select_contact: its id'd views as final fields.
 */
public abstract class ActivitySelectContactBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observed data slots to set up.
   */
  protected ActivitySelectContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // root; with true, the tree is also added to it.
    return ViewDataBinding.<ActivitySelectContactBinding>inflateInternal(inflater, R.layout.activity_select_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectContactBinding>inflateInternal(inflater, R.layout.activity_select_contact, null, false, component);
  }

  public static ActivitySelectContactBinding bind(@NonNull View view) {
    // The view must come from activity_select_contact for the cast in the two-argument overload to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectContactBinding)bind(component, view, R.layout.activity_select_contact);
  }
}
