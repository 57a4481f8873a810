/*
 * Declares the typed handle for the u_fragment_step5 layout. It holds six view references, a
 * StepViewModel and a RegisterFragment variable, plus static factories that inflate that layout or
 * attach to a view already inflated from it. Overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the Object-component overloads. Those
 * overloads pass the layout id to ViewDataBinding.inflateInternal or bind. A concrete subclass
 * resolves the views, passes them to the constructor and implements setViewModel and setUi, whose
 * stored values the getters return.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.login.register.RegisterFragment;
import com.midetro.conference.user.ui.login.register.StepViewModel;

public abstract class UFragmentStep5Binding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView stvBt;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected StepViewModel mViewModel;

  /**
   * Set through setUi, and getUi returns it as is, which is null if it was never set.
   */
  @Bindable
  protected RegisterFragment mUi;

  /**
   * Assigns each view once into a final field, so the subclass must pass the resolved views here
   * and cannot swap them later.
   */
  protected UFragmentStep5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, LinearLayout ll, TextView stvBt, TextView tvEmail, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ll = ll;
    this.stvBt = stvBt;
    this.tvEmail = tvEmail;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable StepViewModel viewModel);

  @Nullable
  public StepViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUi(@Nullable RegisterFragment ui);

  @Nullable
  public RegisterFragment getUi() {
    return mUi;
  }

  @NonNull
  public static UFragmentStep5Binding inflate(@NonNull LayoutInflater inflater,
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
  public static UFragmentStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot lets the caller choose whether the inflated root is added to
    // that parent immediately.
    return ViewDataBinding.<UFragmentStep5Binding>inflateInternal(inflater, R.layout.u_fragment_step5, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UFragmentStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must place it.
    return ViewDataBinding.<UFragmentStep5Binding>inflateInternal(inflater, R.layout.u_fragment_step5, null, false, component);
  }

  @NonNull
  public static UFragmentStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UFragmentStep5Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared lookup's result to this type, keyed by the step5 layout id.
    return (UFragmentStep5Binding)bind(component, view, R.layout.u_fragment_step5);
  }
}
