/*
 * Holds typed references to the views of the activity_con_detail layout, plus a ConDetailViewModel
 * variable, so screen code can reach those views without looking them up by id. The static inflate
 * and bind methods hand the layout resource to the data binding library. The library builds the
 * concrete subclass, walks the view tree and passes each located view to the protected
 * constructor. All view fields are final and are set once there. Only the view model can change
 * afterwards, through the abstract setViewModel.
 */
package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.ui.detail.ConDetailViewModel;

public abstract class ActivityConDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMoreOption;

  @NonNull
  public final View lineDesc;

  @NonNull
  public final View linePlace;

  @NonNull
  public final View linePsd;

  @NonNull
  public final ConstraintLayout llBot;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final LinearLayout llPsd;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rcMembers;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConNo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTxt;

  @NonNull
  public final TextView tvMasterName;

  @NonNull
  public final TextView tvMasterNameTxt;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlaceTxt;

  @NonNull
  public final TextView tvPsd;

  @NonNull
  public final TextView tvPsdTxt;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateTxt;

  @NonNull
  public final TextView tvSpan;

  @NonNull
  public final TextView tvSpanTxt;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTxt;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTxt;

  @NonNull
  public final View viewSpanLine;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewTypeLine;

  @Bindable
  protected ConDetailViewModel mViewModel;

  /**
   * Receives each view already located by the concrete subclass, so the parameter order must match
   * the argument order there. Swapping two same-typed views, such as two TextViews, would still
   * compile but would wire the wrong widget to a field. _localFieldCount is the number of
   * observable fields the binding tracks, and it is passed straight to ViewDataBinding.
   */
  protected ActivityConDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMoreOption, View lineDesc, View linePlace, View linePsd,
      ConstraintLayout llBot, LinearLayout llDesc, LinearLayout llDuration, LinearLayout llNo,
      LinearLayout llPlace, LinearLayout llPsd, LinearLayout llRate, LinearLayout llType,
      RecyclerView rcMembers, TextView tvBeginTime, TextView tvCancel, TextView tvConNo,
      TextView tvDesc, TextView tvDescTxt, TextView tvMasterName, TextView tvMasterNameTxt,
      TextView tvOk, TextView tvPlace, TextView tvPlaceTxt, TextView tvPsd, TextView tvPsdTxt,
      TextView tvRate, TextView tvRateTxt, TextView tvSpan, TextView tvSpanTxt, TextView tvState,
      TextView tvStateTxt, TextView tvTopic, TextView tvTxt, TextView tvType, TextView tvTypeTxt,
      View viewSpanLine, View viewSplit, View viewTypeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMoreOption = ivMoreOption;
    this.lineDesc = lineDesc;
    this.linePlace = linePlace;
    this.linePsd = linePsd;
    this.llBot = llBot;
    this.llDesc = llDesc;
    this.llDuration = llDuration;
    this.llNo = llNo;
    this.llPlace = llPlace;
    this.llPsd = llPsd;
    this.llRate = llRate;
    this.llType = llType;
    this.rcMembers = rcMembers;
    this.tvBeginTime = tvBeginTime;
    this.tvCancel = tvCancel;
    this.tvConNo = tvConNo;
    this.tvDesc = tvDesc;
    this.tvDescTxt = tvDescTxt;
    this.tvMasterName = tvMasterName;
    this.tvMasterNameTxt = tvMasterNameTxt;
    this.tvOk = tvOk;
    this.tvPlace = tvPlace;
    this.tvPlaceTxt = tvPlaceTxt;
    this.tvPsd = tvPsd;
    this.tvPsdTxt = tvPsdTxt;
    this.tvRate = tvRate;
    this.tvRateTxt = tvRateTxt;
    this.tvSpan = tvSpan;
    this.tvSpanTxt = tvSpanTxt;
    this.tvState = tvState;
    this.tvStateTxt = tvStateTxt;
    this.tvTopic = tvTopic;
    this.tvTxt = tvTxt;
    this.tvType = tvType;
    this.tvTypeTxt = tvTypeTxt;
    this.viewSpanLine = viewSpanLine;
    this.viewSplit = viewSplit;
    this.viewTypeLine = viewTypeLine;
  }

  /**
   * Implemented by the concrete class and declared here so that callers holding this abstract type
   * can assign the model.
   */
  public abstract void setViewModel(@Nullable ConDetailViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  @Nullable
  public ConDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root using the app-wide default binding component. With attachToRoot false,
   * root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityConDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation: inflateInternal inflates activity_con_detail and returns the
   * binding the library creates for it, cast to this type. component is handed on to that binding.
   */
  @NonNull
  @Deprecated
  public static ActivityConDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConDetailBinding>inflateInternal(inflater, R.layout.activity_con_detail, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view is detached and gets no layout parameters from a
   * parent until it is added somewhere.
   */
  @NonNull
  public static ActivityConDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConDetailBinding>inflateInternal(inflater, R.layout.activity_con_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. It must be the root of an activity_con_detail tree,
   * because the library uses the layout id to choose the binding class.
   */
  public static ActivityConDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the library's bind to this type; component is passed through unchanged.
   */
  @Deprecated
  public static ActivityConDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConDetailBinding)bind(component, view, R.layout.activity_con_detail);
  }
}
