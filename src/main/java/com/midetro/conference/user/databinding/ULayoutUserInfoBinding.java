/*
 * Exposes the profile-rows view tree and holds the InfoFragment whose data and handlers the rows
 * use. After inflate or bind, the caller passes the fragment to setView.
 * ULayoutUserInfoBindingImpl then shows the fields of its userInfo and sends row clicks back to
 * it. The two public view fields are the ones located by id rather than bound by expressions, so
 * their content is left to the caller while the row values are bound here.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.info.InfoFragment;

/**
 * Binding for u_layout_user_info, the profile rows included in u_fragment_info: each row shows a
 * field of view.userInfo and opens its editor; rlFiles holds the user's files.
 */
public abstract class ULayoutUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFiles;

  /**
   * Written only through the subclass's setView and read by getView and, at click time, by the
   * click handler.
   */
  @Bindable
  protected InfoFragment mView;

  /**
   * Argument order matches ULayoutUserInfoBindingImpl: recyclerView from slot 18, then rlFiles
   * from slot 17; one observed slot is used, for view.userInfo.
   */
  protected ULayoutUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RelativeLayout rlFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlFiles = rlFiles;
  }

  /**
   * Implementations must also flag the binding dirty and request a rebind, or the rows keep their
   * old values.
   */
  public abstract void setView(@Nullable InfoFragment view);

  @Nullable
  public InfoFragment getView() {
    return mView;
  }

  @NonNull
  public static ULayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ULayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ULayoutUserInfoBinding>inflateInternal(inflater, R.layout.u_layout_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ULayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ULayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ULayoutUserInfoBinding>inflateInternal(inflater, R.layout.u_layout_user_info, null, false, component);
  }

  /**
   * Wraps a tree already inflated from u_layout_user_info, using the default component.
   */
  public static ULayoutUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ULayoutUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ULayoutUserInfoBinding)bind(component, view, R.layout.u_layout_user_info);
  }
}
