/*
 * Exposes the fragment_single_state layout's six id'd views as final fields and holds a bindable
 * SingleSearchViewModel. The views are an EditText, an ImageView, a RecyclerView and three
 * TextViews. The concrete subclass supplies the views, implements setViewModel and routes the
 * variable through setVariable; getViewModel reads the protected field back. The inflate and bind
 * factories pass this layout id to inflateInternal or the base bind. Where none is given, they use
 * the default component.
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

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midetro.conference.meeting.ui.search.SingleSearchViewModel;
import com.midetro.conference.meeting.R;

/**
 * Binding for R.layout.fragment_single_state: its id'd views as final fields, and the variable viewModel.
 */
public abstract class FragmentSingleStateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContentSingle;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView reResultSingle;

  @NonNull
  public final TextView tvCancelSingle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvStatusSingle;

  @Bindable
  protected SingleSearchViewModel mViewModel;

  /**
   * Parameter order must match the subclass's argument order. tvCancelSingle, tvEmpty and
   * tvStatusSingle share the TextView type, so swapping two of them would compile and bind the
   * wrong views.
   */
  protected FragmentSingleStateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContentSingle, ImageView ivEmpty, RecyclerView reResultSingle, TextView tvCancelSingle, TextView tvEmpty, TextView tvStatusSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContentSingle = etContentSingle;
    this.ivEmpty = ivEmpty;
    this.reResultSingle = reResultSingle;
    this.tvCancelSingle = tvCancelSingle;
    this.tvEmpty = tvEmpty;
    this.tvStatusSingle = tvStatusSingle;
  }

  /**
   * Accepts null; the subclass stores the value and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable SingleSearchViewModel viewModel);

  /**
   * Returns the field directly, null until a model has been set.
   */
  @Nullable
  public SingleSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSingleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, which only supplies layout params.
    return ViewDataBinding.<FragmentSingleStateBinding>inflateInternal(inflater, R.layout.fragment_single_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until the caller adds it.
    return ViewDataBinding.<FragmentSingleStateBinding>inflateInternal(inflater, R.layout.fragment_single_state, null, false, component);
  }

  public static FragmentSingleStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_single_state layout id, so view should be that layout's
    // root.
    return (FragmentSingleStateBinding)bind(component, view, R.layout.fragment_single_state);
  }
}
