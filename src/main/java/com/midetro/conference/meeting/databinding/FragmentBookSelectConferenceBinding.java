/*
 * Gives typed access to the fragment_book_select_conference layout's search view, TabLayout,
 * ViewPager and two plain View separators, plus static inflate and bind factories. Factories
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * Object-typed overloads. Those overloads inflate via ViewDataBinding.inflateInternal or wrap an
 * existing view via bind, after which callers reach the views through the public final fields.
 */
package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.widgit.searchview.IconSearchView;

public abstract class FragmentBookSelectConferenceBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final IconSearchView searchView;

  @NonNull
  public final TabLayout selectTabLayout;

  /**
   * This binding does not link the pager to selectTabLayout.
   */
  @NonNull
  public final ViewPager selectViewPager;

  @NonNull
  public final View splitV;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the views
   * arrive already cast by the subclass.
   */
  protected FragmentBookSelectConferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, IconSearchView searchView, TabLayout selectTabLayout,
      ViewPager selectViewPager, View splitV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.searchView = searchView;
    this.selectTabLayout = selectTabLayout;
    this.selectViewPager = selectViewPager;
    this.splitV = splitV;
  }

  @NonNull
  public static FragmentBookSelectConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may be null when none was set; that null is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_book_select_conference, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBookSelectConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root even when attachToRoot is false.
    return ViewDataBinding.<FragmentBookSelectConferenceBinding>inflateInternal(inflater, R.layout.fragment_book_select_conference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookSelectConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_book_select_conference, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBookSelectConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentBookSelectConferenceBinding>inflateInternal(inflater, R.layout.fragment_book_select_conference, null, false, component);
  }

  public static FragmentBookSelectConferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBookSelectConferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given to the base bind selects the binding class for this layout.
    return (FragmentBookSelectConferenceBinding)bind(component, view, R.layout.fragment_book_select_conference);
  }
}
