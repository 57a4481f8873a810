/*
 * Gives typed access to the two RecyclerViews of fragment_team_members_conference and provides the
 * static methods that produce that access. Inflate calls without a component forward, with
 * DataBindingUtil's default component, to the deprecated forms, which pass the layout id to
 * ViewDataBinding.inflateInternal. The one-argument path inflates with no parent and does not
 * attach. bind wraps a view already inflated from this layout instead of inflating a new one, and
 * the concrete subclass supplies both views through the protected constructor.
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
 * Binding for R.layout.fragment_team_members_conference: contacts to pick invitees from, and the search results.
 */
public abstract class FragmentTeamMembersConferenceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchTeamMembersRv;

  @NonNull
  public final RecyclerView teamMembersRv;

  /**
   * Parameter order is the search list first, then the main list. The subclass passes bindings[2]
   * and bindings[1] in that order.
   */
  protected FragmentTeamMembersConferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView searchTeamMembersRv, RecyclerView teamMembersRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTeamMembersRv = searchTeamMembersRv;
    this.teamMembersRv = teamMembersRv;
  }

  @NonNull
  public static FragmentTeamMembersConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamMembersConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentTeamMembersConferenceBinding>inflateInternal(inflater, R.layout.fragment_team_members_conference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamMembersConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamMembersConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamMembersConferenceBinding>inflateInternal(inflater, R.layout.fragment_team_members_conference, null, false, component);
  }

  public static FragmentTeamMembersConferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamMembersConferenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamMembersConferenceBinding)bind(component, view, R.layout.fragment_team_members_conference);
  }
}
