/*
 * Declares the call-history row's views as public final fields and holds the CallHistoryDB record
 * bound to the row; a subclass supplies setCallHistoryBean. The inflate and bind overloads without
 * a component pass in DataBindingUtil's default component. They delegate to the component-taking
 * overloads, which inflate or bind R.layout.item_call_history and cast the result to this type.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.database.bean.CallHistoryDB;
import com.midetro.conference.user.R;

public abstract class ItemCallHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivCallAvatar;

  @NonNull
  public final ImageView ivCallDirection;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The row's record is read by getCallHistoryBean and the subclass's bindings. It should be
   * changed through setCallHistoryBean so that a rebind is scheduled.
   */
  @Bindable
  protected CallHistoryDB mCallHistoryBean;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views must already
   * be found in the inflated layout.
   */
  protected ItemCallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivCallAvatar, ImageView ivCallDirection,
      ImageView ivInfo, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivCallAvatar = ivCallAvatar;
    this.ivCallDirection = ivCallDirection;
    this.ivInfo = ivInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * An implementation is expected to store the record, mark its bindings dirty and request a
   * rebind. Null is allowed.
   */
  public abstract void setCallHistoryBean(@Nullable CallHistoryDB CallHistoryBean);

  @Nullable
  public CallHistoryDB getCallHistoryBean() {
    return mCallHistoryBean;
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCallHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into the optional parent and returns its binding,
    // which is cast to this type.
    return (ItemCallHistoryBinding)ViewDataBinding.<ItemCallHistoryBinding>inflateInternal(inflater, R.layout.item_call_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCallHistoryBinding)ViewDataBinding.<ItemCallHistoryBinding>inflateInternal(inflater, R.layout.item_call_history, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (ItemCallHistoryBinding)bind(component, view, R.layout.item_call_history);
  }
}
