/*
 * Declares the typed handle for the fragment_conference_search layout: nine final view references
 * plus a ConferenceSearchViewModel that subclasses store through setViewModel and that
 * getViewModel returns. The static inflate overloads all end in inflateInternal with that layout
 * id, and the shorter ones fill in DataBindingUtil's default component. bind wraps a view that was
 * already inflated.
 */
package com.midetro.conference.meeting.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.ui.search.ConferenceSearchViewModel;

public abstract class FragmentConferenceSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clSearch;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Bindable and protected so that the concrete binding can write it in setViewModel; it stays
   * null until a view model is set.
   */
  @Bindable
  protected ConferenceSearchViewModel mViewModel;

  /**
   * Subclasses must pass the views in exactly this parameter order; _localFieldCount is how many
   * observable fields they will track.
   */
  protected FragmentConferenceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clSearch, EditText etContent, ImageView ivClear, ImageView ivEmpty, View line,
      LinearLayout llHeader, RecyclerView rvResult, TextView tvCancel, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.line = line;
    this.llHeader = llHeader;
    this.rvResult = rvResult;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewModel(@Nullable ConferenceSearchViewModel viewModel);

  @Nullable
  public ConferenceSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConferenceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConferenceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConferenceSearchBinding>inflateInternal(inflater, R.layout.fragment_conference_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConferenceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConferenceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root has no parent to take layout params from and
    // is not attached anywhere.
    return ViewDataBinding.<FragmentConferenceSearchBinding>inflateInternal(inflater, R.layout.fragment_conference_search, null, false, component);
  }

  /**
   * Takes a view already inflated from fragment_conference_search and returns its binding, using
   * the default component.
   */
  public static FragmentConferenceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConferenceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConferenceSearchBinding)bind(component, view, R.layout.fragment_conference_search);
  }
}
