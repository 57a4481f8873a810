/*
 * Binds the query-by-phone layout, holding final references to ten views and two bindable
 * variables: the screen's activity as ui, and its view model. The views are the input field,
 * avatar, clear icon, divider, header, result panel, cancel text, name text, status text and box.
 * Subclasses store the variables via setUi and setViewModel. Every static inflate and bind
 * overload targets R.layout.activity_query_info_by_phone, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.addcontact.queryphone.QueryInfoByPhoneActivity;
import com.midetro.conference.user.ui.addcontact.queryphone.QueryInfoByPhoneViewModel;

public abstract class ActivityQueryInfoByPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ConstraintLayout rlResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewBox;

  /**
   * Holds the activity given through setUi; getUi returns it as stored, which may be null.
   */
  @Bindable
  protected QueryInfoByPhoneActivity mUi;

  /**
   * Source of the search text and search result that the subclass's bindings read.
   */
  @Bindable
  protected QueryInfoByPhoneViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount, one slot each for the observed search-content and
   * search-result LiveData.
   */
  protected ActivityQueryInfoByPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView ivAvatar, ImageView ivClear, View line,
      LinearLayout llHeader, ConstraintLayout rlResult, TextView tvCancel, TextView tvName,
      TextView tvStatus, View viewBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivAvatar = ivAvatar;
    this.ivClear = ivClear;
    this.line = line;
    this.llHeader = llHeader;
    this.rlResult = rlResult;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.viewBox = viewBox;
  }

  public abstract void setUi(@Nullable QueryInfoByPhoneActivity ui);

  @Nullable
  public QueryInfoByPhoneActivity getUi() {
    return mUi;
  }

  public abstract void setViewModel(@Nullable QueryInfoByPhoneViewModel viewModel);

  @Nullable
  public QueryInfoByPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQueryInfoByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so any component-supplied
    // binding adapters come from DataBindingUtil's global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryInfoByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryInfoByPhoneBinding>inflateInternal(inflater, R.layout.activity_query_info_by_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryInfoByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryInfoByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityQueryInfoByPhoneBinding>inflateInternal(inflater, R.layout.activity_query_info_by_phone, null, false, component);
  }

  public static ActivityQueryInfoByPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryInfoByPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_query_info_by_phone layout, or the cast of the
    // looked-up binding fails.
    return (ActivityQueryInfoByPhoneBinding)bind(component, view, R.layout.activity_query_info_by_phone);
  }
}
