/*
 * Declares the typed handle for the u_fragment_step_email layout. It holds an input field, a
 * container, a submit text view and a skip text view, along with a StepViewModel and a
 * StepEmailFragment variable. Static inflate and bind overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the Object-component versions. Those
 * versions name the layout id for ViewDataBinding.inflateInternal or bind. A concrete subclass
 * supplies the views and implements setViewModel and setUi, and the getters return whatever those
 * setters stored.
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
import com.midetro.conference.user.ui.login.register.StepEmailFragment;
import com.midetro.conference.user.ui.login.register.StepViewModel;

public abstract class UFragmentStepEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView stvBt;

  @NonNull
  public final TextView tvSkip;

  @Bindable
  protected StepViewModel mViewModel;

  /**
   * The subclass click handler calls skip on this when tvSkip is clicked, and does nothing if it
   * is null.
   */
  @Bindable
  protected StepEmailFragment mUi;

  /**
   * Takes only four views; the root and the clear icon are held by the subclass, not here.
   */
  protected UFragmentStepEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, LinearLayout ll, TextView stvBt, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ll = ll;
    this.stvBt = stvBt;
    this.tvSkip = tvSkip;
  }

  public abstract void setViewModel(@Nullable StepViewModel viewModel);

  @Nullable
  public StepViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUi(@Nullable StepEmailFragment ui);

  @Nullable
  public StepEmailFragment getUi() {
    return mUi;
  }

  @NonNull
  public static UFragmentStepEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UFragmentStepEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UFragmentStepEmailBinding>inflateInternal(inflater, R.layout.u_fragment_step_email, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentStepEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UFragmentStepEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<UFragmentStepEmailBinding>inflateInternal(inflater, R.layout.u_fragment_step_email, null, false, component);
  }

  @NonNull
  public static UFragmentStepEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UFragmentStepEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the shared bind lookup for the step_email layout id.
    return (UFragmentStepEmailBinding)bind(component, view, R.layout.u_fragment_step_email);
  }
}
