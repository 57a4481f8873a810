/*
 * Exposes the RecyclerView of R.layout.c_fragment_conference as the final field conferenceRv, and
 * provides factories that inflate the layout or bind an existing view of it. The protected
 * constructor receives the view already resolved by a subclass. The static methods route through
 * ViewDataBinding with this layout id, using the default component unless one is given.
 */
package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.midetro.conference.meeting.R;

/**
 * Binding for R.layout.c_fragment_conference: its id'd views as final fields.
 */
public abstract class CFragmentConferenceBinding extends ViewDataBinding {
  /**
   * Final, so the reference cannot change after construction; it is whatever view the subclass
   * found for id conferenceRv.
   */
  @NonNull
  public final RecyclerView conferenceRv;

  protected CFragmentConferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView conferenceRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conferenceRv = conferenceRv;
  }

  @NonNull
  public static CFragmentConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CFragmentConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root gets root's layout params but is not added to it.
    return ViewDataBinding.<CFragmentConferenceBinding>inflateInternal(inflater, R.layout.c_fragment_conference, root, attachToRoot, component);
  }

  @NonNull
  public static CFragmentConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CFragmentConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CFragmentConferenceBinding>inflateInternal(inflater, R.layout.c_fragment_conference, null, false, component);
  }

  /**
   * Binds an existing view with DataBindingUtil's default component.
   */
  public static CFragmentConferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CFragmentConferenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (CFragmentConferenceBinding)bind(component, view, R.layout.c_fragment_conference);
  }
}
