/*
 * Gives typed access to the member row's avatar image and name text, and holds the member shown in
 * that row. Each static inflate or bind method resolves R.layout.m_item_con_member and passes it
 * to ViewDataBinding, which returns the binding instance for that layout. The overloads without a
 * component pass DataBindingUtil's default component. setMember is left to the subclass, which
 * stores the member and schedules a rebind, and getMember reads that same protected field.
 */
package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.midetro.conference.database.bean.ConferenceBean.MembersBean;
import com.midetro.conference.meeting.R;

/**
 * Binding for R.layout.m_item_con_member: its id'd views as final fields, and the variable member.
 */
public abstract class MItemConMemberBinding extends ViewDataBinding {
  /**
   * Set by the constructor from the view with id ivAvatar; no binding here puts a picture in it,
   * so callers load the image themselves.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected MembersBean mMember;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected MItemConMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  public abstract void setMember(@Nullable MembersBean member);

  @Nullable
  public MembersBean getMember() {
    return mMember;
  }

  @NonNull
  public static MItemConMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params for the row's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MItemConMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MItemConMemberBinding>inflateInternal(inflater, R.layout.m_item_con_member, root, attachToRoot, component);
  }

  @NonNull
  public static MItemConMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MItemConMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params written on the layout's top view are not applied until the
    // row is added to a container.
    return ViewDataBinding.<MItemConMemberBinding>inflateInternal(inflater, R.layout.m_item_con_member, null, false, component);
  }

  public static MItemConMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MItemConMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated m_item_con_member layout.
    return (MItemConMemberBinding)bind(component, view, R.layout.m_item_con_member);
  }
}
