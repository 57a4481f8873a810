/*
 * Abstract base for the email-binding layout's binding: it holds the email EditText and the button
 * TextView as public fields, the bindable AccountViewModel, and the static inflate and bind
 * factories. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.u_fragment_bind_email, and these return the concrete subclass registered for that
 * layout, which fills the fields through the constructor.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.setting.account.AccountViewModel;

/**
 * Binding for u_fragment_bind_email: the email is typed into etEmail and sent with tvBtn.
 */
public abstract class UFragmentBindEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvBtn;

  /**
   * Assigned only by the subclass's setViewModel; it reads null until that is called.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  protected UFragmentBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etEmail, TextView tvBtn) {
    // _localFieldCount is the number of observable slots the subclass tracks;
    // UFragmentBindEmailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.tvBtn = tvBtn;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UFragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<UFragmentBindEmailBinding>inflateInternal(inflater, R.layout.u_fragment_bind_email, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<UFragmentBindEmailBinding>inflateInternal(inflater, R.layout.u_fragment_bind_email, null, false, component);
  }

  public static UFragmentBindEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated u_fragment_bind_email layout for the cast to hold.
    return (UFragmentBindEmailBinding)bind(component, view, R.layout.u_fragment_bind_email);
  }
}
