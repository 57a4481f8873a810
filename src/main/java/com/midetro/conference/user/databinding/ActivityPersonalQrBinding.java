/*
 * Holds typed references to the QR card's views so the activity can fill them from code. The seven
 * public fields are set once in the constructor and never reassigned. The layout declares no
 * variables, so the class has no setters and no dirty state of its own. Every inflate and bind
 * overload ends in inflateInternal or bind with R.layout.activity_personal_qr; the short forms
 * pass DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_personal_qr: a person's or a team's QR card (avatar, name, QR image,
 * prompts) and the save button.
 */
public abstract class ActivityPersonalQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvPrompt2;

  @NonNull
  public final TextView tvSave;

  /**
   * viewContainer is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View viewContainer;

  @NonNull
  public final ImageView viewQrBox;

  /**
   * The views arrive in alphabetical order of field name, not layout order; a subclass must pass
   * each view in its matching position.
   */
  protected ActivityPersonalQrBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvName, TextView tvPrompt, TextView tvPrompt2, TextView tvSave, View viewContainer, ImageView viewQrBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPrompt = tvPrompt;
    this.tvPrompt2 = tvPrompt2;
    this.tvSave = tvSave;
    this.viewContainer = viewContainer;
    this.viewQrBox = viewQrBox;
  }

  @NonNull
  public static ActivityPersonalQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalQrBinding>inflateInternal(inflater, R.layout.activity_personal_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is inflated without a parent, so its layout_ attributes are not applied until it is
   * added to a container.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalQrBinding>inflateInternal(inflater, R.layout.activity_personal_qr, null, false, component);
  }

  public static ActivityPersonalQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalQrBinding)bind(component, view, R.layout.activity_personal_qr);
  }
}
