/*
 * Holds the three TextViews of the reset-email layout and declares no bindable variables. The
 * inflate and bind factories pass R.layout.u_fragment_reset_email to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;

public abstract class UFragmentResetEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvResend;

  /**
   * The three view fields are final and assigned only here, from the views the subclass picks out
   * of the inflated layout.
   */
  protected UFragmentResetEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmail, TextView tvOk, TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmail = tvEmail;
    this.tvOk = tvOk;
    this.tvResend = tvResend;
  }

  @NonNull
  public static UFragmentResetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and leaves the parent and attachToRoot to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UFragmentResetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UFragmentResetEmailBinding>inflateInternal(inflater, R.layout.u_fragment_reset_email, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentResetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UFragmentResetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to attach the
    // returned root view.
    return ViewDataBinding.<UFragmentResetEmailBinding>inflateInternal(inflater, R.layout.u_fragment_reset_email, null, false, component);
  }

  public static UFragmentResetEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentResetEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the reset-email layout id and casts the result to this
    // type.
    return (UFragmentResetEmailBinding)bind(component, view, R.layout.u_fragment_reset_email);
  }
}
