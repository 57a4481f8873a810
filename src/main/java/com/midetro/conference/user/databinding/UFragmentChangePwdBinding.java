/*
 * Abstract base for the change-password layout's binding: it exposes the old and new EditTexts,
 * the visibility ImageView and the submit TextView as public final fields. It also holds bindable
 * ChangePwdFragment and AccountViewModel references, which only the subclass setters assign. Every
 * static inflate and bind overload resolves to R.layout.u_fragment_change_pwd through
 * ViewDataBinding, which returns the subclass registered for that layout.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.setting.account.AccountViewModel;
import com.midetro.conference.user.ui.setting.account.ChangePwdFragment;

/**
 * Binding for u_fragment_change_pwd: the old and the new password, the visibility icon of the new
 * one and the submit button.
 */
public abstract class UFragmentChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etOld;

  @NonNull
  public final ImageView ivVisible;

  @NonNull
  public final TextView tvBtn;

  /**
   * Set only through the abstract setView; it is null until then, and so is what getView returns.
   */
  @Bindable
  protected ChangePwdFragment mView;

  /**
   * Set only through the abstract setViewModel and null until then.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  protected UFragmentChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNew, EditText etOld, ImageView ivVisible, TextView tvBtn) {
    // _localFieldCount tells the base how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNew = etNew;
    this.etOld = etOld;
    this.ivVisible = ivVisible;
    this.tvBtn = tvBtn;
  }

  /**
   * The implementing class decides whether setting the fragment schedules a rebind.
   */
  public abstract void setView(@Nullable ChangePwdFragment view);

  @Nullable
  public ChangePwdFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UFragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<UFragmentChangePwdBinding>inflateInternal(inflater, R.layout.u_fragment_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds getRoot() to a container itself.
    return ViewDataBinding.<UFragmentChangePwdBinding>inflateInternal(inflater, R.layout.u_fragment_change_pwd, null, false, component);
  }

  public static UFragmentChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated u_fragment_change_pwd layout for the cast to hold.
    return (UFragmentChangePwdBinding)bind(component, view, R.layout.u_fragment_change_pwd);
  }
}
