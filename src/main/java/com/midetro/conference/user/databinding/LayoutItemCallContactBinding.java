/*
 * Exposes the container, avatar, online state icon and name views of a contact row, and the
 * Contacts record held as contactBean. It offers factories that inflate layout_item_call_contact
 * or wrap a view that is already inflated. The record is kept for callers through getContactBean,
 * and the views are public so they can be filled outside the binding.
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

import com.midetro.conference.user.R;
import com.midetro.conference.user.data.bean.Contacts;

/**
 * Binding for layout_item_call_contact, one contact of the contact list; the adapter fills its
 * views.
 */
public abstract class LayoutItemCallContactBinding extends ViewDataBinding {
  /**
   * The row's root is exposed as clContainer, so callers can reach the whole row without going
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final TextView tvContactName;

  /**
   * Null until setContactBean runs; in the concrete binding, setting it changes no view.
   */
  @Bindable
  protected Contacts mContactBean;

  protected LayoutItemCallContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer,
      ImageView ivAvatar,
      ImageView ivOnlineStatus,
      TextView tvContactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.ivOnlineStatus = ivOnlineStatus;
    this.tvContactName = tvContactName;
  }

  /**
   * Abstract, so the concrete binding decides whether a new contact schedules a rebind.
   */
  public abstract void setContactBean(@Nullable Contacts contactBean);

  /**
   * Returns the last contact set, or null if none has been set.
   */
  @Nullable
  public Contacts getContactBean() {
    return mContactBean;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root or only
   * takes root's layout params.
   */
  @NonNull
  public static LayoutItemCallContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCallContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCallContactBinding>inflateInternal(inflater, R.layout.layout_item_call_contact, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to resolve layout parameters against.
   */
  @NonNull
  public static LayoutItemCallContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCallContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCallContactBinding>inflateInternal(inflater, R.layout.layout_item_call_contact, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast holds only for a view of
   * layout_item_call_contact.
   */
  public static LayoutItemCallContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCallContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemCallContactBinding)bind(component, view, R.layout.layout_item_call_contact);
  }
}
