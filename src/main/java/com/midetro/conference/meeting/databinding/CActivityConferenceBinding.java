/*
 * Holds the three id'd views of R.layout.c_activity_conference as public final fields and offers
 * the usual factories for that layout. The subclass hands the views to the protected constructor,
 * which assigns each field once. Callers then use binding.conferenceTabLayout and the others
 * directly instead of looking them up. Non-deprecated factories add the default component and
 * forward to the deprecated ones.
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

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.midetro.conference.meeting.R;

/**
 * Binding for R.layout.c_activity_conference: tabs over the pages of a team's conferences, and the search entry.
 */
public abstract class CActivityConferenceBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout conferenceTabLayout;

  @NonNull
  public final ViewPager fragmentViewPager;

  @NonNull
  public final TextView tvSearch;

  /**
   * The three view arguments must already be resolved from the layout; this constructor only
   * stores them.
   */
  protected CActivityConferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout conferenceTabLayout, ViewPager fragmentViewPager, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conferenceTabLayout = conferenceTabLayout;
    this.fragmentViewPager = fragmentViewPager;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static CActivityConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CActivityConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CActivityConferenceBinding>inflateInternal(inflater, R.layout.c_activity_conference, root, attachToRoot, component);
  }

  @NonNull
  public static CActivityConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CActivityConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are dropped and the view is returned
    // detached.
    return ViewDataBinding.<CActivityConferenceBinding>inflateInternal(inflater, R.layout.c_activity_conference, null, false, component);
  }

  public static CActivityConferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CActivityConferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for c_activity_conference, so view must come from that layout.
    return (CActivityConferenceBinding)bind(component, view, R.layout.c_activity_conference);
  }
}
