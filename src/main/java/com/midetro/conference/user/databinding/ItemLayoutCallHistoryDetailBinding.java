/*
 * Exposes the row container clCallLine and the CallHistoryDB record bound to it, and offers
 * factories that inflate item_layout_call_history_detail or wrap a view that is already inflated.
 * The record is held in mCallDetailBean, which getCallDetailBean returns. The concrete subclass
 * stores the record there and turns it into text when it rebinds.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.database.bean.CallHistoryDB;
import com.midetro.conference.user.R;

/**
 * Binding for item_layout_call_history_detail, one call of a call history entry: its time, its
 * direction and how long it lasted, read from callDetailBean.
 */
public abstract class ItemLayoutCallHistoryDetailBinding extends ViewDataBinding {
  /**
   * The row's root container, annotated non-null once construction completes.
   */
  @NonNull
  public final ConstraintLayout clCallLine;

  /**
   * Null until setCallDetailBean runs; the concrete binding then falls back to default values when
   * it formats the row.
   */
  @Bindable
  protected CallHistoryDB mCallDetailBean;

  protected ItemLayoutCallHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCallLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallLine = clCallLine;
  }

  /**
   * In the concrete binding, setting a record only queues a rebind, so the views change on the
   * next pass rather than at once.
   */
  public abstract void setCallDetailBean(@Nullable CallHistoryDB callDetailBean);

  @Nullable
  public CallHistoryDB getCallDetailBean() {
    return mCallDetailBean;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated row is added to root or
   * only takes root's layout params.
   */
  @NonNull
  public static ItemLayoutCallHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCallHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutCallHistoryDetailBinding>inflateInternal(inflater, R.layout.item_layout_call_history_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ItemLayoutCallHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCallHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutCallHistoryDetailBinding>inflateInternal(inflater, R.layout.item_layout_call_history_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast holds only for a view of
   * item_layout_call_history_detail.
   */
  public static ItemLayoutCallHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutCallHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutCallHistoryDetailBinding)bind(component, view, R.layout.item_layout_call_history_detail);
  }
}
