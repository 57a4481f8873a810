/*
 * Creates the binding of activity_screen_share, or attaches it to an inflated tree, and holds its
 * video container and back text as final fields. The short inflate and bind overloads fill in
 * DataBindingUtil's default component. They forward to the deprecated overloads that take a
 * component, which call into ViewDataBinding.
 */
package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.R;

/**
 * Binding for R.layout.activity_screen_share: the shared screen and a back button.
 */
public abstract class ActivityScreenShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final TextView tvScreenBack;

  protected ActivityScreenShareBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flVideoContainer, TextView tvScreenBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoContainer = flVideoContainer;
    this.tvScreenBack = tvScreenBack;
  }

  @NonNull
  public static ActivityScreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, and the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenShareBinding>inflateInternal(inflater, R.layout.activity_screen_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the XML
    // are not resolved against any parent until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenShareBinding>inflateInternal(inflater, R.layout.activity_screen_share, null, false, component);
  }

  public static ActivityScreenShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is handed to the library, which uses it when it creates the binding for the
    // view. The cast expects the view to come from activity_screen_share.
    return (ActivityScreenShareBinding)bind(component, view, R.layout.activity_screen_share);
  }
}
