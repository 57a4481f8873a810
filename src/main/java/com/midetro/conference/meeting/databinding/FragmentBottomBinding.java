/*
 * Offers typed entry points to inflate or bind the fragment_bottom layout, with no id'd view
 * fields and no variables. Each overload that lacks a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. Those twins call inflateInternal
 * or the base bind with this layout's id.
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
 * Binding for R.layout.fragment_bottom: the sheet the in-meeting member panel slides up in.
 */
public abstract class FragmentBottomBinding extends ViewDataBinding {
  /**
   * With no view fields, this only forwards the component, root and observable-field count to the
   * base class.
   */
  protected FragmentBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.<FragmentBottomBinding>inflateInternal(inflater, R.layout.fragment_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomBinding>inflateInternal(inflater, R.layout.fragment_bottom, null, false, component);
  }

  public static FragmentBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id, so view should be the root of an inflated
    // fragment_bottom.
    return (FragmentBottomBinding)bind(component, view, R.layout.fragment_bottom);
  }
}
