/*
 * Declares the typed handle for the fragment_repeat layout: seventeen final view references, among
 * them a TitleBar, plus a PreorderViewModel that subclasses store in setViewModel. The static
 * inflate overloads all end in inflateInternal with that layout id, and the shorter ones use
 * DataBindingUtil's default component. bind wraps a view that was already inflated. The concrete
 * class decides which views react to the view model.
 */
package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.ui.preorder.PreorderViewModel;
import com.midetro.lib_common.base.TitleBar;

public abstract class FragmentRepeatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCustomeRepeat;

  @NonNull
  public final ImageView ivNoRepeat;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llCustomRepeat;

  @NonNull
  public final LinearLayout llNoRepeat;

  @NonNull
  public final LinearLayout llRepeatDeadline;

  @NonNull
  public final LinearLayout llRepeatRate;

  @NonNull
  public final LinearLayout llRepeatSome;

  @NonNull
  public final LinearLayout llRepeatType;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvCustomRepeat;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvNoRepeat;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSome;

  @NonNull
  public final TextView tvType;

  /**
   * Bindable and protected so that the concrete binding can set it and notify listeners; it is
   * null until a view model is set, and getViewModel returns it as is.
   */
  @Bindable
  protected PreorderViewModel mViewModel;

  /**
   * The seventeen views must arrive in exactly this order, since each is assigned to the field in
   * the same position; _localFieldCount tells the base class how many observables the subclass
   * registers.
   */
  protected FragmentRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCustomeRepeat, ImageView ivNoRepeat, View line1, View line2,
      LinearLayout llCustomRepeat, LinearLayout llNoRepeat, LinearLayout llRepeatDeadline,
      LinearLayout llRepeatRate, LinearLayout llRepeatSome, LinearLayout llRepeatType,
      TitleBar title, TextView tvCustomRepeat, TextView tvDeadline, TextView tvNoRepeat,
      TextView tvRate, TextView tvSome, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomeRepeat = ivCustomeRepeat;
    this.ivNoRepeat = ivNoRepeat;
    this.line1 = line1;
    this.line2 = line2;
    this.llCustomRepeat = llCustomRepeat;
    this.llNoRepeat = llNoRepeat;
    this.llRepeatDeadline = llRepeatDeadline;
    this.llRepeatRate = llRepeatRate;
    this.llRepeatSome = llRepeatSome;
    this.llRepeatType = llRepeatType;
    this.title = title;
    this.tvCustomRepeat = tvCustomRepeat;
    this.tvDeadline = tvDeadline;
    this.tvNoRepeat = tvNoRepeat;
    this.tvRate = tvRate;
    this.tvSome = tvSome;
    this.tvType = tvType;
  }

  /**
   * Each implementation decides whether setting the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PreorderViewModel viewModel);

  @Nullable
  public PreorderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRepeatBinding>inflateInternal(inflater, R.layout.fragment_repeat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the view to a container
    // itself.
    return ViewDataBinding.<FragmentRepeatBinding>inflateInternal(inflater, R.layout.fragment_repeat, null, false, component);
  }

  /**
   * Both bind overloads expect a view inflated from fragment_repeat and return the binding for it.
   */
  public static FragmentRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRepeatBinding)bind(component, view, R.layout.fragment_repeat);
  }
}
