package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.ui.preorder.PreorderViewModel;

/**
 * Use one of the following:
 *
 * * {@link ActivityRepeatBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 * * {@link ActivityRepeatBinding#inflate(LayoutInflater)}
 */
public abstract class ActivityRepeatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRepeat;

  @NonNull
  public final ImageView ivBack;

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
  public final TextView tvConfirm;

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
   * Set through the subclass's setViewModel and read by its binding pass.
   */
  @Bindable
  protected PreorderViewModel mViewModel;

  /**
   * Views are resolved once from activity_repeat and kept in final fields.
   */
  protected ActivityRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRepeat, ImageView ivBack, ImageView ivCustomeRepeat, ImageView ivNoRepeat,
      View line1, View line2, LinearLayout llCustomRepeat, LinearLayout llNoRepeat,
      LinearLayout llRepeatDeadline, LinearLayout llRepeatRate, LinearLayout llRepeatSome,
      LinearLayout llRepeatType, TextView tvConfirm, TextView tvCustomRepeat, TextView tvDeadline,
      TextView tvNoRepeat, TextView tvRate, TextView tvSome, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRepeat = clRepeat;
    this.ivBack = ivBack;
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
    this.tvConfirm = tvConfirm;
    this.tvCustomRepeat = tvCustomRepeat;
    this.tvDeadline = tvDeadline;
    this.tvNoRepeat = tvNoRepeat;
    this.tvRate = tvRate;
    this.tvSome = tvSome;
    this.tvType = tvType;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable PreorderViewModel viewModel);

  @Nullable
  public PreorderViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_repeat; attaching to root follows attachToRoot. With root null, the layout
    // params of the XML root are not resolved against a parent.
    return ViewDataBinding.<ActivityRepeatBinding>inflateInternal(inflater, R.layout.activity_repeat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view itself and then set a
    // view model.
    return ViewDataBinding.<ActivityRepeatBinding>inflateInternal(inflater, R.layout.activity_repeat, null, false, component);
  }

  public static ActivityRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_repeat.
    return (ActivityRepeatBinding)bind(component, view, R.layout.activity_repeat);
  }
}
