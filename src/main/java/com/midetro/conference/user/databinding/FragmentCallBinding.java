/*
 * Binds the call fragment layout, holding final references to a SegmentTabLayout and a ViewPager
 * plus two bindable variables, a CallViewModel and an input string. Subclasses store the variables
 * via setViewModel and setInput. Every static inflate and bind overload targets
 * R.layout.fragment_call, and the shorter ones pass DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.call.CallViewModel;

public abstract class FragmentCallBinding extends ViewDataBinding {
  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected CallViewModel mViewModel;

  /**
   * Bindable text stored through setInput. getInput returns it as stored, and it is null until
   * set.
   */
  @Bindable
  protected String mInput;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the two views come
   * from its mapped bindings array.
   */
  protected FragmentCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentTabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable CallViewModel viewModel);

  @Nullable
  public CallViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setInput(@Nullable String input);

  @Nullable
  public String getInput() {
    return mInput;
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree comes back unattached, and root only shapes its layout
    // parameters.
    return ViewDataBinding.<FragmentCallBinding>inflateInternal(inflater, R.layout.fragment_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallBinding>inflateInternal(inflater, R.layout.fragment_call, null, false, component);
  }

  public static FragmentCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_call layout.
    return (FragmentCallBinding)bind(component, view, R.layout.fragment_call);
  }
}
