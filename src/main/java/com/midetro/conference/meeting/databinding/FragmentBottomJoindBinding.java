/*
 * Holds the fragment_bottom_joind layout's views as final fields: one RecyclerView and four
 * TextViews. The subclass finds the views and passes them to the protected constructor, which
 * stores them. All six static factories end in inflateInternal or the base bind with this layout
 * id. The forms without a component argument pass DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.fragment_bottom_joind: the joined members, invite, and mute or unmute all.
 */
public abstract class FragmentBottomJoindBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView teamMembersRv;

  @NonNull
  public final TextView tvAddMem;

  @NonNull
  public final TextView tvAllAudioAble;

  @NonNull
  public final TextView tvAllAudioDisable;

  @NonNull
  public final TextView tvJoinedCount;

  /**
   * The parameter order must match the argument order in the subclass constructor. Swapping two of
   * the four TextView arguments would still compile and silently point a field at the wrong view.
   */
  protected FragmentBottomJoindBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView teamMembersRv, TextView tvAddMem, TextView tvAllAudioAble, TextView tvAllAudioDisable, TextView tvJoinedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamMembersRv = teamMembersRv;
    this.tvAddMem = tvAddMem;
    this.tvAllAudioAble = tvAllAudioAble;
    this.tvAllAudioDisable = tvAllAudioDisable;
    this.tvJoinedCount = tvJoinedCount;
  }

  @NonNull
  public static FragmentBottomJoindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomJoindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays detached and root only supplies layout params.
    return ViewDataBinding.<FragmentBottomJoindBinding>inflateInternal(inflater, R.layout.fragment_bottom_joind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomJoindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomJoindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent inflates the view detached and without parent layout params, leaving the
    // caller to add getRoot() somewhere.
    return ViewDataBinding.<FragmentBottomJoindBinding>inflateInternal(inflater, R.layout.fragment_bottom_joind, null, false, component);
  }

  public static FragmentBottomJoindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomJoindBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so view should be the root of an inflated
    // fragment_bottom_joind.
    return (FragmentBottomJoindBinding)bind(component, view, R.layout.fragment_bottom_joind);
  }
}
