/*
 * Offers entry points to inflate or bind the fragment_bottom_selected layout through AndroidX data
 * binding. The result has no fields and no variables. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated twins, which call inflateInternal
 * or the base bind with this layout id.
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
 * Binding for R.layout.fragment_bottom_selected: no views of its own.
 */
public abstract class FragmentBottomSelectedBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root and observable-field count to the base class.
   */
  protected FragmentBottomSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBottomSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, though a non-null root still supplies
    // layout params.
    return ViewDataBinding.<FragmentBottomSelectedBinding>inflateInternal(inflater, R.layout.fragment_bottom_selected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached, without parent layout params.
    return ViewDataBinding.<FragmentBottomSelectedBinding>inflateInternal(inflater, R.layout.fragment_bottom_selected, null, false, component);
  }

  public static FragmentBottomSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of an inflated
    // fragment_bottom_selected.
    return (FragmentBottomSelectedBinding)bind(component, view, R.layout.fragment_bottom_selected);
  }
}
