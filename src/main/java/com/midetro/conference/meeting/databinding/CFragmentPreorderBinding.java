/*
 * Exposes the id'd views of R.layout.c_fragment_preorder as public final fields, along with a
 * PreorderViewModel variable the layout can bind to. Text entry goes through five EditTexts, with
 * ImageViews beside them and clear icons for topic, address, description and password. rvMembers,
 * the repeat row and several TextViews complete the set. The protected constructor only stores the
 * 22 views a subclass resolved. The variable is read with getPreorderViewModel and written with
 * the abstract setPreorderViewModel, and the static factories inflate or bind this layout through
 * ViewDataBinding.
 */
package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midetro.conference.meeting.ui.preorder.PreorderViewModel;
import com.midetro.conference.meeting.R;

/**
 * Binding for R.layout.c_fragment_preorder: its id'd views as final fields, and the variable preorderViewModel.
 */
public abstract class CFragmentPreorderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAdd;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etFocus;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final EditText etTopic;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAddressClear;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivDescClear;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPws;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final ImageView ivTopicClear;

  /**
   * Fields and constructor parameters are in alphabetical order of name, which a subclass must
   * follow when passing views.
   */
  @NonNull
  public final LinearLayout llPreorderBg;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  @Bindable
  protected PreorderViewModel mPreorderViewModel;

  /**
   * Takes 22 views positionally; several share a type, so an argument out of order still compiles
   * but puts a view in the wrong field.
   */
  protected CFragmentPreorderBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAdd, EditText etDesc, EditText etFocus, EditText etPsd, EditText etTopic, ImageView ivAdd, ImageView ivAddress, ImageView ivAddressClear, ImageView ivDesc, ImageView ivDescClear, ImageView ivPasswordClear, ImageView ivPws, ImageView ivTopic, ImageView ivTopicClear, LinearLayout llPreorderBg, LinearLayout llRepeat, RecyclerView rvMembers, TextView tvDuration, TextView tvRepeat, TextView tvSubmit, TextView tvTime, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAdd = etAdd;
    this.etDesc = etDesc;
    this.etFocus = etFocus;
    this.etPsd = etPsd;
    this.etTopic = etTopic;
    this.ivAdd = ivAdd;
    this.ivAddress = ivAddress;
    this.ivAddressClear = ivAddressClear;
    this.ivDesc = ivDesc;
    this.ivDescClear = ivDescClear;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPws = ivPws;
    this.ivTopic = ivTopic;
    this.ivTopicClear = ivTopicClear;
    this.llPreorderBg = llPreorderBg;
    this.llRepeat = llRepeat;
    this.rvMembers = rvMembers;
    this.tvDuration = tvDuration;
    this.tvRepeat = tvRepeat;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
  }

  /**
   * Abstract: the concrete binding decides how the value is stored and when the views are
   * refreshed.
   */
  public abstract void setPreorderViewModel(@Nullable PreorderViewModel preorderViewModel);

  /**
   * Returns the current field, which may be null if no view model was set.
   */
  @Nullable
  public PreorderViewModel getPreorderViewModel() {
    return mPreorderViewModel;
  }

  @NonNull
  public static CFragmentPreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CFragmentPreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates c_fragment_preorder and wraps it; attachToRoot chooses whether root gets the new
    // view as a child.
    return ViewDataBinding.<CFragmentPreorderBinding>inflateInternal(inflater, R.layout.c_fragment_preorder, root, attachToRoot, component);
  }

  @NonNull
  public static CFragmentPreorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CFragmentPreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CFragmentPreorderBinding>inflateInternal(inflater, R.layout.c_fragment_preorder, null, false, component);
  }

  /**
   * Binds a view already inflated from c_fragment_preorder with the default component.
   */
  public static CFragmentPreorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CFragmentPreorderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CFragmentPreorderBinding)bind(component, view, R.layout.c_fragment_preorder);
  }
}
