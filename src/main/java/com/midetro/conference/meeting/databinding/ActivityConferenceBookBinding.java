/*
 * Gives typed access to the activity_conference_book layout; the binding exposes no view fields
 * and no variables, only its root. The static methods pass the layout resource to the data binding
 * library, which builds the concrete subclass. inflate either works against a parent or returns a
 * detached root, and bind wraps a tree that is already inflated.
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

public abstract class ActivityConferenceBookBinding extends ViewDataBinding {
  protected ActivityConferenceBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityConferenceBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; root supplies layout parameters, and the view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConferenceBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_conference_book and returns the library's binding for it,
    // cast to this type.
    return ViewDataBinding.<ActivityConferenceBookBinding>inflateInternal(inflater, R.layout.activity_conference_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConferenceBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConferenceBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConferenceBookBinding>inflateInternal(inflater, R.layout.activity_conference_book, null, false, component);
  }

  /**
   * view must be the root of an activity_conference_book tree.
   */
  public static ActivityConferenceBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConferenceBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConferenceBookBinding)bind(component, view, R.layout.activity_conference_book);
  }
}
