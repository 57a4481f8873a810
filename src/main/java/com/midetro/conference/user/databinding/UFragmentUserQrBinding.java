/*
 * Exposes the QR screen's view tree with its qr ImageView and holds the UserQrFragment that the
 * layout reads from. Callers inflate or bind through the static methods and then hand the fragment
 * to setView. UFragmentUserQrBindingImpl stores it in mView, marks it dirty and schedules the
 * rebind that fills the avatar, name and QR image. Until setView is called, getView returns null
 * and the bound views receive null values.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.info.UserQrFragment;

/**
 * Binding for u_fragment_user_qr: the user's avatar, name and QR code (qr) from view.userInfo, and
 * the save button.
 */
public abstract class UFragmentUserQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qr;

  @Bindable
  protected UserQrFragment mView;

  protected UFragmentUserQrBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView qr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qr = qr;
  }

  /**
   * Abstract because storing the fragment must also flag the binding dirty and request a rebind,
   * which the concrete binding does.
   */
  public abstract void setView(@Nullable UserQrFragment view);

  @Nullable
  public UserQrFragment getView() {
    return mView;
  }

  @NonNull
  public static UFragmentUserQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentUserQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UFragmentUserQrBinding>inflateInternal(inflater, R.layout.u_fragment_user_qr, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentUserQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentUserQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with an explicitly chosen component: no parent and attachToRoot false.
    return ViewDataBinding.<UFragmentUserQrBinding>inflateInternal(inflater, R.layout.u_fragment_user_qr, null, false, component);
  }

  public static UFragmentUserQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentUserQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (UFragmentUserQrBinding)bind(component, view, R.layout.u_fragment_user_qr);
  }
}
