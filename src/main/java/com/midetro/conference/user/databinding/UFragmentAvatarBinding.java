/*
 * Inflates or binds u_fragment_avatar and holds the AvatarFragment as its one bindable variable.
 * The layout reads the user's avatar through that fragment, so showing it depends on setView
 * having been called. setView is abstract: the subclass stores the fragment and schedules the
 * rebind. The static inflate and bind overloads forward to ViewDataBinding with the
 * u_fragment_avatar id and use the default component when none is given.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.info.AvatarFragment;

/**
 * Binding for u_fragment_avatar: the user's avatar, large, from view.userInfo.
 */
public abstract class UFragmentAvatarBinding extends ViewDataBinding {
  /**
   * The subclass reads this variable in its bind pass; it is null until setView is called.
   */
  @Bindable
  protected AvatarFragment mView;

  /**
   * No views are exposed as fields, so the constructor takes none.
   */
  protected UFragmentAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the fragment and requests a rebind, so the avatar reflects the new
   * fragment.
   */
  public abstract void setView(@Nullable AvatarFragment view);

  @Nullable
  public AvatarFragment getView() {
    // Returns the last fragment set, or null.
    return mView;
  }

  @NonNull
  public static UFragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only for layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<UFragmentAvatarBinding>inflateInternal(inflater, R.layout.u_fragment_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UFragmentAvatarBinding>inflateInternal(inflater, R.layout.u_fragment_avatar, null, false, component);
  }

  public static UFragmentAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by the u_fragment_avatar id, so the view must be that layout's root for the cast to
    // hold.
    return (UFragmentAvatarBinding)bind(component, view, R.layout.u_fragment_avatar);
  }
}
