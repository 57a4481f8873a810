/*
 * Gives typed access to the conference_left_menu layout's RecyclerView and two TextViews, plus
 * static factories that produce the binding. The overloads without a component fetch
 * DataBindingUtil's default component and fall through to the deprecated Object-typed overloads,
 * which inflate through ViewDataBinding.inflateInternal. bind does the same for a view that is
 * already inflated.
 */
package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midetro.conference.meeting.R;

public abstract class ConferenceLeftMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView conferenceDiscussRv;

  @NonNull
  public final TextView etLeftContent;

  @NonNull
  public final TextView leftTv;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ConferenceLeftMenuBindingImpl passes 0.
   */
  protected ConferenceLeftMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView conferenceDiscussRv, TextView etLeftContent, TextView leftTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conferenceDiscussRv = conferenceDiscussRv;
    this.etLeftContent = etLeftContent;
    this.leftTv = leftTv;
  }

  @NonNull
  public static ConferenceLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when no default has been set; that value is passed on as
    // is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.conference_left_menu, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConferenceLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConferenceLeftMenuBinding>inflateInternal(inflater, R.layout.conference_left_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ConferenceLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.conference_left_menu, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConferenceLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root attached nowhere and without layout
    // params from a container.
    return ViewDataBinding.<ConferenceLeftMenuBinding>inflateInternal(inflater, R.layout.conference_left_menu, null, false, component);
  }

  public static ConferenceLeftMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConferenceLeftMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the implementation for this layout.
    return (ConferenceLeftMenuBinding)bind(component, view, R.layout.conference_left_menu);
  }
}
