/*
 * Gives typed access to the two RecyclerViews of the fragment_team_book_members layout, and
 * provides the static methods that create that access. Each inflate overload without a component
 * passes DataBindingUtil's default component to the overload that takes one. That overload hands
 * the layout id to ViewDataBinding.inflateInternal. The bind overloads follow the same path for a
 * view that is already inflated. The object returned is the concrete subclass for this layout,
 * which fills both fields through the protected constructor.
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
 * Binding for R.layout.fragment_team_book_members: its id'd views as final fields.
 */
public abstract class FragmentTeamBookMembersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchTeamMembersRv;

  @NonNull
  public final RecyclerView teamMembersRv;

  /**
   * Only subclasses call this, and they pass both views already looked up. The fields are final,
   * so they never change after construction.
   */
  protected FragmentTeamBookMembersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView searchTeamMembersRv, RecyclerView teamMembersRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTeamMembersRv = searchTeamMembersRv;
    this.teamMembersRv = teamMembersRv;
  }

  @NonNull
  public static FragmentTeamBookMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamBookMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamBookMembersBinding>inflateInternal(inflater, R.layout.fragment_team_book_members, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamBookMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamBookMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamBookMembersBinding>inflateInternal(inflater, R.layout.fragment_team_book_members, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from fragment_team_book_members.
   */
  public static FragmentTeamBookMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamBookMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamBookMembersBinding)bind(component, view, R.layout.fragment_team_book_members);
  }
}
