/*
 * The abstract binding for activity_call_detail. It holds the four views the activity drives
 * directly as final fields, plus the CallDetailViewModel variable that the implementation stores
 * and binds into the name text. Static factories inflate the layout or bind an inflated view.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.calldetail.CallDetailViewModel;

/**
 * Binding for activity_call_detail: the contact or conference of a call history entry, its calls
 * and the call-back and message buttons. The name shows viewModel.userName.
 */
public abstract class ActivityCallDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnSendMsg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvCallDetail;

  /**
   * Written by setViewModel in the implementation and read by getViewModel without a lock; it
   * stays null until a view model is set.
   */
  @Bindable
  protected CallDetailViewModel mViewModel;

  /**
   * Takes the views the implementation found by id. _localFieldCount is 1 there, one slot for the
   * observed userName LiveData.
   */
  protected ActivityCallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCall,
      TextView btnSendMsg,
      ImageView ivAvatar,
      RecyclerView rvCallDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnSendMsg = btnSendMsg;
    this.ivAvatar = ivAvatar;
    this.rvCallDetail = rvCallDetail;
  }

  /**
   * Setting a view model marks it dirty and schedules a rebind. Null is accepted and leaves the
   * name text null.
   */
  public abstract void setViewModel(@Nullable CallDetailViewModel viewModel);

  @Nullable
  public CallDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_call_detail and returns the binding for its root. With
    // attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ActivityCallDetailBinding>inflateInternal(inflater, R.layout.activity_call_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<ActivityCallDetailBinding>inflateInternal(inflater, R.layout.activity_call_detail, null, false, component);
  }

  public static ActivityCallDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from activity_call_detail; the cast assumes that layout.
    return (ActivityCallDetailBinding)bind(component, view, R.layout.activity_call_detail);
  }
}
