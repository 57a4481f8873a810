/*
 * Exposes the container and two text views of layout_item_cross_day, together with the
 * MConItemBean2 that feeds them. The bean is held in mMConItemBean. The concrete subclass
 * implements setMConItemBean to store it and schedule the text update, and getMConItemBean returns
 * whatever was last set, or null before that. Inflate calls without a component forward with
 * DataBindingUtil's default one to the deprecated forms, which call
 * ViewDataBinding.inflateInternal with this layout. bind wraps an already inflated view.
 */
package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.midetro.conference.meeting.data.bean.MConItemBean2;
import com.midetro.conference.meeting.R;

/**
 * Binding for R.layout.layout_item_cross_day: its id'd views as final fields, and the variable mConItemBean.
 */
public abstract class LayoutItemCrossDayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCrossDay;

  @NonNull
  public final TextView tvCrossTime;

  @NonNull
  public final TextView tvCrossTopic;

  @Bindable
  protected MConItemBean2 mMConItemBean;

  /**
   * Views arrive in the order container, time text, topic text. The subclass must keep that order
   * when it casts the bindings array.
   */
  protected LayoutItemCrossDayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCrossDay, TextView tvCrossTime, TextView tvCrossTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCrossDay = clCrossDay;
    this.tvCrossTime = tvCrossTime;
    this.tvCrossTopic = tvCrossTopic;
  }

  /**
   * A null bean is accepted; the subclass then sets both texts to null.
   */
  public abstract void setMConItemBean(@Nullable MConItemBean2 mConItemBean);

  @Nullable
  public MConItemBean2 getMConItemBean() {
    return mMConItemBean;
  }

  @NonNull
  public static LayoutItemCrossDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCrossDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCrossDayBinding>inflateInternal(inflater, R.layout.layout_item_cross_day, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCrossDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCrossDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCrossDayBinding>inflateInternal(inflater, R.layout.layout_item_cross_day, null, false, component);
  }

  public static LayoutItemCrossDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCrossDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemCrossDayBinding)bind(component, view, R.layout.layout_item_cross_day);
  }
}
