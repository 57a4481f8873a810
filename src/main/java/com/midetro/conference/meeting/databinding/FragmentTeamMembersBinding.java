/*
 * Provides the static entry points that inflate or bind fragment_team_members, whose binding
 * exposes no views or variables. Every inflate form ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_team_members; the forms without a component add DataBindingUtil's default one
 * first. bind attaches a binding to a view already inflated from this layout.
 */
package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.R;

/**
 * Binding for R.layout.fragment_team_members: no views of its own.
 */
public abstract class FragmentTeamMembersBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete class
   * passes 0.
   */
  protected FragmentTeamMembersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamMembersBinding>inflateInternal(inflater, R.layout.fragment_team_members, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return ViewDataBinding.<FragmentTeamMembersBinding>inflateInternal(inflater, R.layout.fragment_team_members, null, false, component);
  }

  public static FragmentTeamMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamMembersBinding)bind(component, view, R.layout.fragment_team_members);
  }
}
