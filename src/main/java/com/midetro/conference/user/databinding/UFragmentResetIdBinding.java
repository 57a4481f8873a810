/*
 * Abstract base for the reset-id layout's binding: it exposes the account EditText as a public
 * field and holds bindable ResetViewModel and ResetIdFragment references, which the subclass
 * setters assign. The static inflate and bind overloads all resolve to
 * R.layout.u_fragment_reset_id through ViewDataBinding, which returns the concrete subclass that
 * fills etId through the constructor.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.login.reset.ResetIdFragment;
import com.midetro.conference.user.ui.login.reset.ResetViewModel;

/**
 * Binding for u_fragment_reset_id, the first page of password reset: the account (phone or email)
 * is typed into etId.
 */
public abstract class UFragmentResetIdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etId;

  /**
   * Stays null until setViewModel; the implementation stores it without scheduling a rebind.
   */
  @Bindable
  protected ResetViewModel mViewModel;

  /**
   * Set through setUi; the implementation reads it when the next button is clicked.
   */
  @Bindable
  protected ResetIdFragment mUi;

  protected UFragmentResetIdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etId) {
    // _localFieldCount is the number of observable slots; UFragmentResetIdBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
  }

  public abstract void setViewModel(@Nullable ResetViewModel viewModel);

  @Nullable
  public ResetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUi(@Nullable ResetIdFragment ui);

  @Nullable
  public ResetIdFragment getUi() {
    return mUi;
  }

  @NonNull
  public static UFragmentResetIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentResetIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<UFragmentResetIdBinding>inflateInternal(inflater, R.layout.u_fragment_reset_id, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentResetIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentResetIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds getRoot() itself.
    return ViewDataBinding.<UFragmentResetIdBinding>inflateInternal(inflater, R.layout.u_fragment_reset_id, null, false, component);
  }

  public static UFragmentResetIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentResetIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated u_fragment_reset_id layout for the cast to hold.
    return (UFragmentResetIdBinding)bind(component, view, R.layout.u_fragment_reset_id);
  }
}
