/*
 * The abstract data-binding type for activity_add_friend. It exposes the layout's four rows as
 * final fields and offers static factories that inflate the layout or bind an already inflated
 * view. It declares no variables, so nothing is bound beyond finding the views.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;

/**
 * Binding for activity_add_friend, the add-friend page: the search box and the three entries
 * (phone book, scan, my QR code). It has no variables.
 */
public abstract class ActivityAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llMyQr;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout viewSearch;

  /**
   * Called by the implementation with the views it found; _localFieldCount is the number of
   * observed fields, 0 for this layout.
   */
  protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdd,
      LinearLayout llMyQr,
      LinearLayout llScan,
      LinearLayout viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
    this.llMyQr = llMyQr;
    this.llScan = llScan;
    this.viewSearch = viewSearch;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_add_friend and returns the binding for its root. With
    // attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as the two-argument overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, null, false, component);
  }

  public static ActivityAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from activity_add_friend; the cast assumes that layout.
    return (ActivityAddFriendBinding)bind(component, view, R.layout.activity_add_friend);
  }
}
