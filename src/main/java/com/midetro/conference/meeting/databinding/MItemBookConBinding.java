/*
 * Exposes the avatar, delete icon and name views of m_item_book_con, along with the CubeTreeEntity
 * that fills the name. The entity lives in mBookMember. The concrete subclass implements
 * setBookMember to store it and schedule a rebind, and getBookMember returns the last one set, or
 * null before any. Inflate calls without a component forward to the deprecated forms with
 * DataBindingUtil's default component, and those call ViewDataBinding.inflateInternal with this
 * layout. bind wraps an already inflated view.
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
import com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity;
import com.midetro.conference.meeting.R;

/**
 * Binding for R.layout.m_item_book_con: its id'd views as final fields, and the variable bookMember.
 */
public abstract class MItemBookConBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected CubeTreeEntity mBookMember;

  /**
   * Views come in the order avatar, delete icon, name, and the subclass casts bindings[1], [2] and
   * [3] to match.
   */
  protected MItemBookConBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivDel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivDel = ivDel;
    this.tvName = tvName;
  }

  /**
   * A null entity is accepted; the subclass then sets the name text to null.
   */
  public abstract void setBookMember(@Nullable CubeTreeEntity bookMember);

  @Nullable
  public CubeTreeEntity getBookMember() {
    return mBookMember;
  }

  @NonNull
  public static MItemBookConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MItemBookConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MItemBookConBinding>inflateInternal(inflater, R.layout.m_item_book_con, root, attachToRoot, component);
  }

  @NonNull
  public static MItemBookConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MItemBookConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MItemBookConBinding>inflateInternal(inflater, R.layout.m_item_book_con, null, false, component);
  }

  public static MItemBookConBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MItemBookConBinding bind(@NonNull View view, @Nullable Object component) {
    return (MItemBookConBinding)bind(component, view, R.layout.m_item_book_con);
  }
}
