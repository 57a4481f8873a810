/*
 * Holds the dial pad views as public final fields and the KeyboardViewModel bound to them, and
 * offers static factories that either inflate the layout or wrap a view that is already inflated.
 * Each factory ends in a ViewDataBinding call given R.layout.fragment_call_keyboard2, and that
 * call builds the concrete subclass. The view model is not passed at construction; it arrives
 * later through setViewModel and is read back through getViewModel.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.keyboard.KeyboardViewModel;

/**
 * Binding for fragment_call_keyboard2, the dial pad: the number, the twelve keys, the call and
 * the delete buttons.
 */
public abstract class FragmentCallKeyboard2Binding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass finds in the
   * layout, and is annotated non-null from then on.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView key0;

  @NonNull
  public final ImageView key1;

  @NonNull
  public final ImageView key2;

  @NonNull
  public final ImageView key3;

  @NonNull
  public final ImageView key4;

  @NonNull
  public final ImageView key5;

  @NonNull
  public final ImageView key6;

  @NonNull
  public final ImageView key7;

  @NonNull
  public final ImageView key8;

  @NonNull
  public final ImageView key9;

  @NonNull
  public final ImageView keyJing;

  @NonNull
  public final ImageView keyXing;

  /**
   * Null until a view model has been set on this binding.
   */
  @Bindable
  protected KeyboardViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * from it.
   */
  protected FragmentCallKeyboard2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber,
      ImageView ivCall,
      ImageView ivDelete,
      ImageView key0,
      ImageView key1,
      ImageView key2,
      ImageView key3,
      ImageView key4,
      ImageView key5,
      ImageView key6,
      ImageView key7,
      ImageView key8,
      ImageView key9,
      ImageView keyJing,
      ImageView keyXing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.ivCall = ivCall;
    this.ivDelete = ivDelete;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyJing = keyJing;
    this.keyXing = keyXing;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and which views it
   * rebinds.
   */
  public abstract void setViewModel(@Nullable KeyboardViewModel viewModel);

  /**
   * Returns null until a model has been set, so callers must check before using it.
   */
  @Nullable
  public KeyboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; passing a root without attaching lets the root's layout
   * params be applied, and leaves adding the view to the caller.
   */
  @NonNull
  public static FragmentCallKeyboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallKeyboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallKeyboard2Binding>inflateInternal(inflater, R.layout.fragment_call_keyboard2, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached and its root's layout parameters are
   * not resolved against any container.
   */
  @NonNull
  public static FragmentCallKeyboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallKeyboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallKeyboard2Binding>inflateInternal(inflater, R.layout.fragment_call_keyboard2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast holds only for a view of
   * fragment_call_keyboard2.
   */
  public static FragmentCallKeyboard2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallKeyboard2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallKeyboard2Binding)bind(component, view, R.layout.fragment_call_keyboard2);
  }
}
