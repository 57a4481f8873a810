/*
 * Inflates or binds u_edit_fragment, an edit screen for one profile field, exposing the EditText
 * as a public field. It holds the bindable InfoViewModel that the subclass reads when binding and
 * when text changes. setViewModel is abstract, so the subclass both stores the model and schedules
 * the rebind. The static inflate and bind overloads forward to ViewDataBinding with the
 * u_edit_fragment id and use the default component when none is passed.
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
import com.midetro.conference.user.ui.info.InfoViewModel;

/**
 * Binding for u_edit_fragment: one profile field typed into etContent, with a clear icon and a
 * length counter from viewModel.length.
 */
public abstract class UEditFragmentBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped views and never reassigned.
   */
  @NonNull
  public final EditText etContent;

  /**
   * Written by the subclass in setViewModel; null until that call.
   */
  @Bindable
  protected InfoViewModel mViewModel;

  protected UEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the counter
   * picks up the new model's length.
   */
  public abstract void setViewModel(@Nullable InfoViewModel viewModel);

  @Nullable
  public InfoViewModel getViewModel() {
    // Returns the last value set, possibly null.
    return mViewModel;
  }

  @NonNull
  public static UEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<UEditFragmentBinding>inflateInternal(inflater, R.layout.u_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UEditFragmentBinding>inflateInternal(inflater, R.layout.u_edit_fragment, null, false, component);
  }

  public static UEditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a u_edit_fragment root, since the binding is resolved by that layout id.
    return (UEditFragmentBinding)bind(component, view, R.layout.u_edit_fragment);
  }
}
