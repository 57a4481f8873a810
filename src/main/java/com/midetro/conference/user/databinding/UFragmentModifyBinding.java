/*
 * Holds typed references to two EditTexts and two TextViews of R.layout.u_fragment_modify, plus
 * two bindable variables, an AccountViewModel and a ModifyFragment, whose setters a concrete
 * subclass must supply. Every inflate and bind factory here ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.setting.account.AccountViewModel;
import com.midetro.conference.user.ui.setting.account.ModifyFragment;

public abstract class UFragmentModifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvKefu;

  @Bindable
  protected AccountViewModel mViewModel;

  @Bindable
  protected ModifyFragment mView;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the four views
   * are stored as given.
   */
  protected UFragmentModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, TextView tvBtn, TextView tvKefu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvBtn = tvBtn;
    this.tvKefu = tvKefu;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable ModifyFragment view);

  @Nullable
  public ModifyFragment getView() {
    return mView;
  }

  @NonNull
  public static UFragmentModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UFragmentModifyBinding>inflateInternal(inflater, R.layout.u_fragment_modify, root, attachToRoot, component);
  }

  /**
   * With no parent, inflation passes a null root and false, so the new view is not attached
   * anywhere.
   */
  @NonNull
  public static UFragmentModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UFragmentModifyBinding>inflateInternal(inflater, R.layout.u_fragment_modify, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, and casts the binding that ViewDataBinding
   * returns to this type.
   */
  public static UFragmentModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentModifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (UFragmentModifyBinding)bind(component, view, R.layout.u_fragment_modify);
  }
}
