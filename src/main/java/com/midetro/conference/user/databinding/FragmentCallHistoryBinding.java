/*
 * Exposes the call history screen's search field, list, and empty-state image and text as final
 * public fields, set once in the constructor, so the fragment can drive them directly. Nothing is
 * observed or bound from data. The inflate and bind overloads all end in inflateInternal or bind
 * with R.layout.fragment_call_history; the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midetro.conference.user.R;

/**
 * Binding for fragment_call_history: the search box, the call history list and the view shown
 * when it is empty. It has no variables.
 */
public abstract class FragmentCallHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCallHistory;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvCallHistory;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The views arrive in field order (etCallHistory, ivEmpty, rvCallHistory, tvEmpty), which
   * differs from the slot order the subclass maps them in: 1, 3, 2, 4.
   */
  protected FragmentCallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCallHistory,
      ImageView ivEmpty,
      RecyclerView rvCallHistory,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCallHistory = etCallHistory;
    this.ivEmpty = ivEmpty;
    this.rvCallHistory = rvCallHistory;
    this.tvEmpty = tvEmpty;
  }

  /**
   * attachToRoot true adds the view to root at once; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallHistoryBinding>inflateInternal(inflater, R.layout.fragment_call_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallHistoryBinding>inflateInternal(inflater, R.layout.fragment_call_history, null, false, component);
  }

  public static FragmentCallHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of an inflated fragment_call_history layout.
   */
  @Deprecated
  public static FragmentCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallHistoryBinding)bind(component, view, R.layout.fragment_call_history);
  }
}
