/*
 * Gives typed access to the job-list view tree through its recyclerView field, which the caller
 * fills with an adapter. The static inflate overloads create the views and the binding together,
 * and bind wraps a tree already inflated from this layout. Overloads without a component pass
 * DataBindingUtil's default one, so the deprecated overloads are the only way to supply another.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midetro.conference.user.R;

/**
 * Binding for u_fragment_user_job: the list of jobs.
 */
public abstract class UFragmentUserJobBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; UFragmentUserJobBindingImpl passes the view it located by the
   * recycler_view id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed slots the base class tracks; the concrete binding
   * passes 0 because nothing in this layout is observed.
   */
  protected UFragmentUserJobBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static UFragmentUserJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentUserJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UFragmentUserJobBinding>inflateInternal(inflater, R.layout.u_fragment_user_job, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached until the caller
   * adds it to a container.
   */
  @NonNull
  public static UFragmentUserJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentUserJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UFragmentUserJobBinding>inflateInternal(inflater, R.layout.u_fragment_user_job, null, false, component);
  }

  public static UFragmentUserJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentUserJobBinding bind(@NonNull View view, @Nullable Object component) {
    return (UFragmentUserJobBinding)bind(component, view, R.layout.u_fragment_user_job);
  }
}
