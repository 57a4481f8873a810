/*
 * Gives typed access to the signing-in dialog's view tree, exposing the avatar ImageView and the
 * tvId TextView as public fields for the caller to fill directly. With no variables or observed
 * data, inflating through a static method, or wrapping an existing tree with bind, is all that is
 * needed before the caller sets the image and text itself.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;

/**
 * Binding for u_login_loading, the signing-in dialog: the avatar and the name being signed in.
 * No variables.
 */
public abstract class ULoginLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvId;

  /**
   * Both views are passed in by the concrete binding once it has located them; _localFieldCount
   * tells the base class how many observed slots to track.
   */
  protected ULoginLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvId = tvId;
  }

  @NonNull
  public static ULoginLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed, so this overload and the deprecated one differ only in who
    // chooses the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ULoginLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ULoginLoadingBinding>inflateInternal(inflater, R.layout.u_login_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ULoginLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ULoginLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with an explicitly chosen component: no parent and attachToRoot false.
    return ViewDataBinding.<ULoginLoadingBinding>inflateInternal(inflater, R.layout.u_login_loading, null, false, component);
  }

  public static ULoginLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ULoginLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding's lookup for u_login_loading to this type.
    return (ULoginLoadingBinding)bind(component, view, R.layout.u_login_loading);
  }
}
