/*
 * Declares the binding for the home drawer layout. It holds the nine id'd views: the title,
 * contact, scan, setting and state rows as SuperTextView, the avatar and arrow images, and the
 * name and logout texts. It also holds two bindable variables, the HomeDrawerFragment and the
 * DrawerViewModel, with getters here and setters left to a concrete subclass. The static inflate
 * and bind factories create or attach that subclass for R.layout.u_fragment_home_drawer and return
 * it as this type. Callers that pass no component get the default from DataBindingUtil.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.drawer.DrawerViewModel;
import com.midetro.conference.user.ui.drawer.HomeDrawerFragment;

public abstract class UFragmentHomeDrawerBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView drawerStvTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SuperTextView stvContact;

  @NonNull
  public final SuperTextView stvScanQr;

  @NonNull
  public final SuperTextView stvSetting;

  @NonNull
  public final SuperTextView stvState;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected HomeDrawerFragment mView;

  @Bindable
  protected DrawerViewModel mViewModel;

  /**
   * A concrete subclass calls this with its views already cast, and their order must match the
   * parameter list. _localFieldCount goes to the base class to size its table of observed fields.
   */
  protected UFragmentHomeDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView drawerStvTitle, ImageView ivArrow, ImageView ivAvatar, SuperTextView stvContact,
      SuperTextView stvScanQr, SuperTextView stvSetting, SuperTextView stvState, TextView tvLogout,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerStvTitle = drawerStvTitle;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.stvContact = stvContact;
    this.stvScanQr = stvScanQr;
    this.stvSetting = stvSetting;
    this.stvState = stvState;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
  }

  /**
   * Abstract, so the concrete binding decides which dirty bits a new fragment sets and whether it
   * requests a rebind.
   */
  public abstract void setView(@Nullable HomeDrawerFragment View);

  @Nullable
  public HomeDrawerFragment getView() {
    return mView;
  }

  /**
   * Abstract like setView; the stored value is read back through getViewModel.
   */
  public abstract void setViewModel(@Nullable DrawerViewModel ViewModel);

  @Nullable
  public DrawerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UFragmentHomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as the four-argument form
    // with the app-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UFragmentHomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the drawer layout under root, attaching it only when attachToRoot is true, and
    // casts the result to this binding type.
    return (UFragmentHomeDrawerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.u_fragment_home_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentHomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UFragmentHomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return (UFragmentHomeDrawerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.u_fragment_home_drawer, null, false, component);
  }

  public static UFragmentHomeDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentHomeDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from the drawer layout.
    return (UFragmentHomeDrawerBinding)bind(component, view, R.layout.u_fragment_home_drawer);
  }
}
