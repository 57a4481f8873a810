/*
 * Declares the typed handle for the u_fragment_step_email_result layout, holding three TextViews
 * and no bindable variables. Static inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and bind overloads attach to a view already inflated from it.
 * The overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward. It declares no setters, so the views are all it exposes.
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

public abstract class UFragmentStepEmailResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvResend;

  /**
   * Assigns the three views once into final fields, and the superclass receives the component, the
   * root and the field count.
   */
  protected UFragmentStepEmailResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvEmail, TextView tvOk, TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmail = tvEmail;
    this.tvOk = tvOk;
    this.tvResend = tvResend;
  }

  @NonNull
  public static UFragmentStepEmailResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UFragmentStepEmailResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UFragmentStepEmailResultBinding>inflateInternal(inflater, R.layout.u_fragment_step_email_result, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentStepEmailResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UFragmentStepEmailResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return ViewDataBinding.<UFragmentStepEmailResultBinding>inflateInternal(inflater, R.layout.u_fragment_step_email_result, null, false, component);
  }

  @NonNull
  public static UFragmentStepEmailResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UFragmentStepEmailResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the shared lookup's result to this type, keyed by the step_email_result layout id.
    return (UFragmentStepEmailResultBinding)bind(component, view, R.layout.u_fragment_step_email_result);
  }
}
