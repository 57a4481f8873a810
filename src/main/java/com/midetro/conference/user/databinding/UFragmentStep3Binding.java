/*
 * Declares the typed view handle for the u_fragment_step3 layout. It holds seven view references,
 * an isConfirm flag and a StepViewModel, plus static factories that inflate that layout or bind to
 * a view already inflated from it. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and pass it to the Object-component overloads. Those
 * overloads hand the layout id to ViewDataBinding.inflateInternal or bind. A concrete subclass
 * supplies the views through the constructor and implements the two setters, and the getters read
 * back whatever those setters stored.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.login.register.StepViewModel;

public abstract class UFragmentStep3Binding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivVisible;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setIsConfirm; it is an object Boolean rather than a primitive,
   * so it stays null until a value is set.
   */
  @Bindable
  protected Boolean mIsConfirm;

  @Bindable
  protected StepViewModel mViewModel;

  /**
   * Stores each view exactly as passed, so the subclass must resolve the views from the inflated
   * hierarchy before calling this; _localFieldCount goes to the superclass unchanged.
   */
  protected UFragmentStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivVisible, LinearLayout ll, TextView tvEmail, TextView tvNext,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivVisible = ivVisible;
    this.ll = ll;
    this.tvEmail = tvEmail;
    this.tvNext = tvNext;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsConfirm(@Nullable Boolean isConfirm);

  @Nullable
  public Boolean getIsConfirm() {
    return mIsConfirm;
  }

  public abstract void setViewModel(@Nullable StepViewModel viewModel);

  @Nullable
  public StepViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UFragmentStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so inflation uses whatever DataBindingUtil has
    // registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UFragmentStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot pair lets the caller decide whether the inflated root is added to
    // that parent at once.
    return ViewDataBinding.<UFragmentStep3Binding>inflateInternal(inflater, R.layout.u_fragment_step3, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UFragmentStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<UFragmentStep3Binding>inflateInternal(inflater, R.layout.u_fragment_step3, null, false, component);
  }

  @NonNull
  public static UFragmentStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UFragmentStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind lookup which layout the view must have come from, and
    // the result is cast to this type.
    return (UFragmentStep3Binding)bind(component, view, R.layout.u_fragment_step3);
  }
}
