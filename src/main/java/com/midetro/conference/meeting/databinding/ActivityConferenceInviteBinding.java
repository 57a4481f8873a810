package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.R;

/**
 * Use one of the following:
 *
 * * {@link ActivityConferenceInviteBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 * * {@link ActivityConferenceInviteBinding#inflate(LayoutInflater)}
 */
public abstract class ActivityConferenceInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHideWindow;

  @NonNull
  public final ImageView ivMasterHead;

  @NonNull
  public final View maskLayer;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAcceptVoice;

  @NonNull
  public final TextView tvMasterName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextureView viewFinder;

  /**
   * Stores views already resolved from the layout; every field is final and assigned once, so each
   * view reference stays fixed for the life of this binding. _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected ActivityConferenceInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivHideWindow, ImageView ivMasterHead, View maskLayer,
      TextView tvAccept, TextView tvAcceptVoice, TextView tvMasterName, TextView tvRefuse,
      TextView tvTopic, TextureView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivHideWindow = ivHideWindow;
    this.ivMasterHead = ivMasterHead;
    this.maskLayer = maskLayer;
    this.tvAccept = tvAccept;
    this.tvAcceptVoice = tvAcceptVoice;
    this.tvMasterName = tvMasterName;
    this.tvRefuse = tvRefuse;
    this.tvTopic = tvTopic;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public static ActivityConferenceInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityConferenceInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with root null the layout
    // params of the XML root are not resolved against a parent.
    return ViewDataBinding.<ActivityConferenceInviteBinding>inflateInternal(inflater, R.layout.activity_conference_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConferenceInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityConferenceInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityConferenceInviteBinding>inflateInternal(inflater, R.layout.activity_conference_invite, null, false, component);
  }

  public static ActivityConferenceInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConferenceInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_conference_invite.
    return (ActivityConferenceInviteBinding)bind(component, view, R.layout.activity_conference_invite);
  }
}
