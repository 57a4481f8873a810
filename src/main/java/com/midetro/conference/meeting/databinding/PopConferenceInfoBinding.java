/*
 * Holds typed references to the conference-info popup's views and the ConferenceViewModel bound as
 * popInfo. The constructor only stores the views the subclass hands in. The text they show comes
 * from the subclass's setPopInfo and from the layout, not from this class. Each static factory
 * resolves R.layout.pop_conference_info and passes it to ViewDataBinding. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.ui.ConferenceViewModel;

/**
 * Binding for R.layout.pop_conference_info: the conference's topic, number, password, creator, type and running time, with share.
 */
public abstract class PopConferenceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCid;

  @NonNull
  public final TextView tvCidText;

  @NonNull
  public final TextView tvConCreater;

  @NonNull
  public final TextView tvConCreaterText;

  @NonNull
  public final TextView tvConInfo;

  @NonNull
  public final TextView tvConPwd;

  @NonNull
  public final TextView tvConPwdText;

  @NonNull
  public final TextView tvConShare;

  @NonNull
  public final TextView tvConType;

  @NonNull
  public final TextView tvConTypeText;

  @NonNull
  public final TextView tvKeepTime;

  /**
   * Unlike its neighbours this is a Chronometer, which counts up from its base only between
   * start() and stop(). Nothing in this class starts it.
   */
  @NonNull
  public final Chronometer tvKeepTimeText;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicText;

  @Bindable
  protected ConferenceViewModel mPopInfo;

  /**
   * Views are assigned by position. A subclass that passes two of them in the wrong order would
   * swap those fields with no error, because most of them share the TextView type.
   */
  protected PopConferenceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCid, TextView tvCidText, TextView tvConCreater, TextView tvConCreaterText, TextView tvConInfo, TextView tvConPwd, TextView tvConPwdText, TextView tvConShare, TextView tvConType, TextView tvConTypeText, TextView tvKeepTime, Chronometer tvKeepTimeText, TextView tvTopic, TextView tvTopicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCid = tvCid;
    this.tvCidText = tvCidText;
    this.tvConCreater = tvConCreater;
    this.tvConCreaterText = tvConCreaterText;
    this.tvConInfo = tvConInfo;
    this.tvConPwd = tvConPwd;
    this.tvConPwdText = tvConPwdText;
    this.tvConShare = tvConShare;
    this.tvConType = tvConType;
    this.tvConTypeText = tvConTypeText;
    this.tvKeepTime = tvKeepTime;
    this.tvKeepTimeText = tvKeepTimeText;
    this.tvTopic = tvTopic;
    this.tvTopicText = tvTopicText;
  }

  /**
   * The subclass stores the model and requests a rebind, so the views update on the next binding
   * pass rather than during this call.
   */
  public abstract void setPopInfo(@Nullable ConferenceViewModel popInfo);

  @Nullable
  public ConferenceViewModel getPopInfo() {
    return mPopInfo;
  }

  @NonNull
  public static PopConferenceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopConferenceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the popup's
    // view where it is shown.
    return ViewDataBinding.<PopConferenceInfoBinding>inflateInternal(inflater, R.layout.pop_conference_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopConferenceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopConferenceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's top view are not applied until the view is
    // placed in a container.
    return ViewDataBinding.<PopConferenceInfoBinding>inflateInternal(inflater, R.layout.pop_conference_info, null, false, component);
  }

  public static PopConferenceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopConferenceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated pop_conference_info layout.
    return (PopConferenceInfoBinding)bind(component, view, R.layout.pop_conference_info);
  }
}
