/*
 * Inflates or binds u_fragment_about and exposes the version TextView. It holds two bindable
 * variables: the AboutFragment, which handles the agreement and privacy rows, and the
 * SettingViewModel, which handles the update check. Both setters are abstract; the subclass stores
 * the value and schedules a rebind. Neither value drives any text, so they matter only when a row
 * is clicked. The static inflate and bind overloads forward to ViewDataBinding with the
 * u_fragment_about id and fall back to the default component.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.setting.AboutFragment;
import com.midetro.conference.user.ui.setting.SettingViewModel;

/**
 * Binding for u_fragment_about: the version line, the update check and the agreement and privacy
 * links.
 */
public abstract class UFragmentAboutBinding extends ViewDataBinding {
  /**
   * Has no expression, so it is found by its id and filled by code outside the binding.
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * Read by the subclass's click handler; null until setView.
   */
  @Bindable
  protected AboutFragment mView;

  /**
   * Target of the update row's click; clicks do nothing while it is null.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  protected UFragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
  }

  /**
   * Takes the fragment as a variable so rows can call its methods.
   */
  public abstract void setView(@Nullable AboutFragment view);

  @Nullable
  public AboutFragment getView() {
    // Returns the last fragment set, or null.
    return mView;
  }

  /**
   * Storing a new model affects only later clicks.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UFragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is a parent only when attachToRoot is true; otherwise it supplies layout parameters.
    return ViewDataBinding.<UFragmentAboutBinding>inflateInternal(inflater, R.layout.u_fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UFragmentAboutBinding>inflateInternal(inflater, R.layout.u_fragment_about, null, false, component);
  }

  public static UFragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from u_fragment_about, the id used for the lookup.
    return (UFragmentAboutBinding)bind(component, view, R.layout.u_fragment_about);
  }
}
