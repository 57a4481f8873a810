/*
 * Abstract binding for the fragment_call_keyboard layout. It exposes fifteen views, the number
 * field, the call and delete icons and twelve KeyView keys, as final fields, plus a bindable
 * KeyboardViewModel. The static inflate and bind factories pass that layout id to ViewDataBinding.
 * A subclass must supply setViewModel.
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
import com.midetro.conference.user.widget.KeyView;

public abstract class FragmentCallKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final KeyView key0;

  @NonNull
  public final KeyView key1;

  @NonNull
  public final KeyView key2;

  @NonNull
  public final KeyView key3;

  @NonNull
  public final KeyView key4;

  @NonNull
  public final KeyView key5;

  @NonNull
  public final KeyView key6;

  @NonNull
  public final KeyView key7;

  @NonNull
  public final KeyView key8;

  @NonNull
  public final KeyView key9;

  @NonNull
  public final KeyView keyJing;

  @NonNull
  public final KeyView keyXing;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it may be null.
   */
  @Bindable
  protected KeyboardViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sizes the slots the subclass can observe;
   * the views are stored as given.
   */
  protected FragmentCallKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, ImageView ivCall, ImageView ivDelete, KeyView key0, KeyView key1,
      KeyView key2, KeyView key3, KeyView key4, KeyView key5, KeyView key6, KeyView key7,
      KeyView key8, KeyView key9, KeyView keyJing, KeyView keyXing) {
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

  public abstract void setViewModel(@Nullable KeyboardViewModel viewModel);

  @Nullable
  public KeyboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCallKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for the three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated view is added to root.
    return ViewDataBinding.<FragmentCallKeyboardBinding>inflateInternal(inflater, R.layout.fragment_call_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallKeyboardBinding>inflateInternal(inflater, R.layout.fragment_call_keyboard, null, false, component);
  }

  @NonNull
  public static FragmentCallKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_call_keyboard, because the
    // result is cast to this type.
    return (FragmentCallKeyboardBinding)bind(component, view, R.layout.fragment_call_keyboard);
  }
}
