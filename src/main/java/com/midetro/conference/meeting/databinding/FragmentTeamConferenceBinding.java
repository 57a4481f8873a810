/*
 * Exposes the single RecyclerView of fragment_team_conference and the static ways to obtain a
 * binding for it. The three-argument and one-argument inflate calls forward to their
 * component-taking forms with DataBindingUtil's default component. Those forms, marked deprecated,
 * pass R.layout.fragment_team_conference to ViewDataBinding.inflateInternal; the one-argument path
 * uses no parent and does not attach. bind wraps a view that was already inflated from the same
 * layout.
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
 * Binding for R.layout.fragment_team_conference: the team tree to pick invitees from.
 */
public abstract class FragmentTeamConferenceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView teamMembersRv;

  /**
   * Called by the concrete subclass after it has found the RecyclerView in the inflated tree. The
   * field stays fixed for the binding's life.
   */
  protected FragmentTeamConferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView teamMembersRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamMembersRv = teamMembersRv;
  }

  @NonNull
  public static FragmentTeamConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, root only supplies layout params and the inflated
    // tree is not added to it.
    return ViewDataBinding.<FragmentTeamConferenceBinding>inflateInternal(inflater, R.layout.fragment_team_conference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamConferenceBinding>inflateInternal(inflater, R.layout.fragment_team_conference, null, false, component);
  }

  public static FragmentTeamConferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamConferenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamConferenceBinding)bind(component, view, R.layout.fragment_team_conference);
  }
}
