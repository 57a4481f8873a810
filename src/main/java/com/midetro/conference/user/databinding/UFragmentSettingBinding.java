/*
 * Declares the binding type for the settings page: three views exposed as final fields, a bindable
 * fragment in mUi, and static factories for R.layout.u_fragment_setting. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on, and the forms that take a component end
 * in ViewDataBinding.inflateInternal or bind(component, view, layoutId). setUi is left abstract
 * for a generated subclass, and getUi returns whatever mUi holds, which is null while nothing is
 * stored.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.setting.SettingFragment;

/**
 * Binding for u_fragment_setting: the account, message, privacy, cache and about rows, and the
 * microphone and camera switches; tvCache shows the cache size.
 */
public abstract class UFragmentSettingBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once, in the constructor.
   */
  @NonNull
  public final Switch switchCamera;

  @NonNull
  public final Switch switchMic;

  @NonNull
  public final TextView tvCache;

  @Bindable
  protected SettingFragment mUi;

  /**
   * The view arguments are stored as passed, so a subclass must hand them in the order
   * switchCamera, switchMic, tvCache.
   */
  protected UFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch switchCamera, Switch switchMic, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchCamera = switchCamera;
    this.switchMic = switchMic;
    this.tvCache = tvCache;
  }

  /**
   * A subclass implements this, and it may be given null.
   */
  public abstract void setUi(@Nullable SettingFragment ui);

  @Nullable
  public SettingFragment getUi() {
    return mUi;
  }

  @NonNull
  public static UFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UFragmentSettingBinding>inflateInternal(inflater, R.layout.u_fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached.
    return ViewDataBinding.<UFragmentSettingBinding>inflateInternal(inflater, R.layout.u_fragment_setting, null, false, component);
  }

  public static UFragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic binding to this layout's type.
    return (UFragmentSettingBinding)bind(component, view, R.layout.u_fragment_setting);
  }
}
