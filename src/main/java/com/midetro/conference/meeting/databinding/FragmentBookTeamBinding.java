/*
 * Gives typed access to a layout whose one id'd view is the RecyclerView teamMembersRv, built on
 * the AndroidX ViewDataBinding base. Every inflate and bind overload ends in inflateInternal or
 * the base bind, passing the fragment_book_team layout id. The forms without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins.
 * FragmentBookTeamBindingImpl finds the view and hands it to the protected constructor.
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
 * Binding for R.layout.fragment_book_team: its id'd views as final fields.
 */
public abstract class FragmentBookTeamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView teamMembersRv;

  /**
   * The view arrives already found and cast, so this only stores it; _localFieldCount goes to the
   * base class unchanged.
   */
  protected FragmentBookTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView teamMembersRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamMembersRv = teamMembersRv;
  }

  @NonNull
  public static FragmentBookTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, but a non-null root still supplies
    // its layout params.
    return ViewDataBinding.<FragmentBookTeamBinding>inflateInternal(inflater, R.layout.fragment_book_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookTeamBinding>inflateInternal(inflater, R.layout.fragment_book_team, null, false, component);
  }

  public static FragmentBookTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookTeamBinding)bind(component, view, R.layout.fragment_book_team);
  }
}
