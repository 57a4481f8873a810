/*
 * Holds the two views of R.layout.item_call_history_layout, a status ImageView and a SuperTextView
 * title, as public final fields. It provides inflate and bind entry points that default to
 * DataBindingUtil's default component. It declares no bindable variable or setter, so nothing here
 * moves data into the views.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.midetro.conference.user.R;

public abstract class ItemCallHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCallStatus;

  @NonNull
  public final SuperTextView stvTitle;

  /**
   * _localFieldCount is the number of observable fields a concrete binding tracks. The two views
   * come from the inflated layout.
   */
  protected ItemCallHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCallStatus, SuperTextView stvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCallStatus = ivCallStatus;
    this.stvTitle = stvTitle;
  }

  @NonNull
  public static ItemCallHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCallHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCallHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout into the optional parent, attaching only when attachToRoot is
    // true, and casts the binding to this type.
    return (ItemCallHistoryLayoutBinding)ViewDataBinding.<ItemCallHistoryLayoutBinding>inflateInternal(inflater, R.layout.item_call_history_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCallHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCallHistoryLayoutBinding)ViewDataBinding.<ItemCallHistoryLayoutBinding>inflateInternal(inflater, R.layout.item_call_history_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemCallHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout rather than inflating a new one.
    return (ItemCallHistoryLayoutBinding)bind(component, view, R.layout.item_call_history_layout);
  }
}
