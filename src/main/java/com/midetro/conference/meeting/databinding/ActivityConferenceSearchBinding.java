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
 * Use one of the following:
 *
 * * {@link ActivityConferenceSearchBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 * * {@link ActivityConferenceSearchBinding#inflate(LayoutInflater)}
 */
public abstract class ActivityConferenceSearchBinding extends ViewDataBinding {
  /**
   * This layout exposes no child views; only the root is held, by the subclass.
   */
  protected ActivityConferenceSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityConferenceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityConferenceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_conference_search; attaching to root follows attachToRoot.
    return ViewDataBinding.<ActivityConferenceSearchBinding>inflateInternal(inflater, R.layout.activity_conference_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConferenceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityConferenceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityConferenceSearchBinding>inflateInternal(inflater, R.layout.activity_conference_search, null, false, component);
  }

  public static ActivityConferenceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConferenceSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_conference_search.
    return (ActivityConferenceSearchBinding)bind(component, view, R.layout.activity_conference_search);
  }
}
