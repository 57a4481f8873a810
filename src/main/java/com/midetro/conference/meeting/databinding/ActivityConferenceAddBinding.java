/*
 * Holds typed references to the views of the activity_conference_add layout: two RelativeLayouts,
 * an EditText, a PasswordView, a TextureView, and several images and labels. The static inflate
 * and bind methods hand the layout resource to the data binding library, which builds the concrete
 * subclass and passes each located view to the protected constructor. The final fields are set
 * once there. The binding has no variables, so it only gives access to views.
 */
package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.widgit.PasswordView;

public abstract class ActivityConferenceAddBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout conferenceNumInput;

  @NonNull
  public final RelativeLayout conferencePwdInput;

  @NonNull
  public final EditText etConferenceNo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View maskLayer;

  @NonNull
  public final TextView pwdTitle;

  @NonNull
  public final PasswordView pwdView;

  @NonNull
  public final TextView tvCloseCam;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvJoinConference;

  @NonNull
  public final TextView tvOpenMic;

  @NonNull
  public final TextureView viewFinder;

  /**
   * Parameter order must match the casts in the concrete class. The two RelativeLayouts and the
   * several TextViews share types, so swapping them would still compile but wire the wrong views.
   */
  protected ActivityConferenceAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout conferenceNumInput, RelativeLayout conferencePwdInput,
      EditText etConferenceNo, ImageView ivBg, ImageView ivClose, View maskLayer, TextView pwdTitle,
      PasswordView pwdView, TextView tvCloseCam, TextView tvError, TextView tvJoinConference,
      TextView tvOpenMic, TextureView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conferenceNumInput = conferenceNumInput;
    this.conferencePwdInput = conferencePwdInput;
    this.etConferenceNo = etConferenceNo;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.maskLayer = maskLayer;
    this.pwdTitle = pwdTitle;
    this.pwdView = pwdView;
    this.tvCloseCam = tvCloseCam;
    this.tvError = tvError;
    this.tvJoinConference = tvJoinConference;
    this.tvOpenMic = tvOpenMic;
    this.viewFinder = viewFinder;
  }

  /**
   * Uses the default binding component. Root supplies layout parameters, and the view is added to
   * it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityConferenceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_conference_add and returns the binding the library creates
   * for it, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityConferenceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConferenceAddBinding>inflateInternal(inflater, R.layout.activity_conference_add, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view comes back detached.
   */
  @NonNull
  public static ActivityConferenceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConferenceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConferenceAddBinding>inflateInternal(inflater, R.layout.activity_conference_add, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_conference_add tree, because the layout id
   * decides which binding the library builds.
   */
  public static ActivityConferenceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConferenceAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConferenceAddBinding)bind(component, view, R.layout.activity_conference_add);
  }
}
