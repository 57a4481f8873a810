/*
 * Declares the typed handle for the fragment_select_team_conference layout: eight final view
 * references, including an IconSearchView, a TabLayout and a ViewPager. There is no bindable
 * variable, so there is no view model setter or getter. The static inflate overloads end in
 * inflateInternal with that layout id, and the shorter ones use DataBindingUtil's default
 * component. bind wraps a view that was already inflated.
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
import com.midetro.conference.meeting.widgit.searchview.IconSearchView;

public abstract class FragmentSelectTeamConferenceBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final IconSearchView searchView;

  @NonNull
  public final TabLayout selectTabLayout;

  @NonNull
  public final ViewPager selectViewPager;

  @NonNull
  public final View splitV;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvInviteMem;

  @NonNull
  public final TextView tvJoin;

  /**
   * Views must be passed in exactly this order, as each parameter is stored in the field of the
   * same name; _localFieldCount tells the base class how many observables the subclass tracks.
   */
  protected FragmentSelectTeamConferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, IconSearchView searchView, TabLayout selectTabLayout,
      ViewPager selectViewPager, View splitV, TextView tvBack, TextView tvInviteMem,
      TextView tvJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.searchView = searchView;
    this.selectTabLayout = selectTabLayout;
    this.selectViewPager = selectViewPager;
    this.splitV = splitV;
    this.tvBack = tvBack;
    this.tvInviteMem = tvInviteMem;
    this.tvJoin = tvJoin;
  }

  @NonNull
  public static FragmentSelectTeamConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTeamConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectTeamConferenceBinding>inflateInternal(inflater, R.layout.fragment_select_team_conference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectTeamConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTeamConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentSelectTeamConferenceBinding>inflateInternal(inflater, R.layout.fragment_select_team_conference, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_select_team_conference and returns the binding for it,
   * using the default component.
   */
  public static FragmentSelectTeamConferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTeamConferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectTeamConferenceBinding)bind(component, view, R.layout.fragment_select_team_conference);
  }
}
