package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.widgit.FadingRecyclerView;
import com.midetro.conference.meeting.widgit.ViewPagerIndicator;

/**
 * Use one of the following:
 *
 * * {@link ActivityConferenceVideoBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 * * {@link ActivityConferenceVideoBinding#inflate(LayoutInflater)}
 */
public abstract class ActivityConferenceVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatBtn;

  @NonNull
  public final LinearLayout chatInputLl;

  @NonNull
  public final FadingRecyclerView chatMsgsRv;

  @NonNull
  public final DrawerLayout conferenceDrawer;

  @NonNull
  public final ViewPager conferenceVp;

  @NonNull
  public final TextView confereneNum;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final ViewPagerIndicator indicatorLine;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMem;

  @NonNull
  public final ImageView ivNoAudio;

  @NonNull
  public final ImageView ivNoCam;

  @NonNull
  public final ImageView ivQuit;

  @NonNull
  public final ImageView ivSwithCam;

  @NonNull
  public final ImageView ivToScreenshare;

  /**
   * The binding of the included conference_left_menu layout. It is marked nullable although the
   * subclass always uses it without a null check.
   */
  @Nullable
  public final ConferenceLeftMenuBinding leftMenu;

  @NonNull
  public final LinearLayout llToolBtn;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvLive;

  /**
   * _localFieldCount counts observed fields; the subclass passes 1, which covers leftMenu.
   */
  protected ActivityConferenceVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chatBtn, LinearLayout chatInputLl, FadingRecyclerView chatMsgsRv,
      DrawerLayout conferenceDrawer, ViewPager conferenceVp, TextView confereneNum,
      FrameLayout container, TextView etContent, ViewPagerIndicator indicatorLine, ImageView ivHide,
      ImageView ivInfo, ImageView ivMem, ImageView ivNoAudio, ImageView ivNoCam, ImageView ivQuit,
      ImageView ivSwithCam, ImageView ivToScreenshare, ConferenceLeftMenuBinding leftMenu,
      LinearLayout llToolBtn, RelativeLayout rlVideo, TextView tvLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBtn = chatBtn;
    this.chatInputLl = chatInputLl;
    this.chatMsgsRv = chatMsgsRv;
    this.conferenceDrawer = conferenceDrawer;
    this.conferenceVp = conferenceVp;
    this.confereneNum = confereneNum;
    this.container = container;
    this.etContent = etContent;
    this.indicatorLine = indicatorLine;
    this.ivHide = ivHide;
    this.ivInfo = ivInfo;
    this.ivMem = ivMem;
    this.ivNoAudio = ivNoAudio;
    this.ivNoCam = ivNoCam;
    this.ivQuit = ivQuit;
    this.ivSwithCam = ivSwithCam;
    this.ivToScreenshare = ivToScreenshare;
    this.leftMenu = leftMenu;
    // Registers leftMenu as a child of this binding so that the child's pending bindings and
    // changes are tied to this one.
    setContainedBinding(this.leftMenu);
    this.llToolBtn = llToolBtn;
    this.rlVideo = rlVideo;
    this.tvLive = tvLive;
  }

  @NonNull
  public static ActivityConferenceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityConferenceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_conference_video, including the left menu layout. Attaching to root
    // follows attachToRoot.
    return ViewDataBinding.<ActivityConferenceVideoBinding>inflateInternal(inflater, R.layout.activity_conference_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConferenceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityConferenceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ActivityConferenceVideoBinding>inflateInternal(inflater, R.layout.activity_conference_video, null, false, component);
  }

  public static ActivityConferenceVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConferenceVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_conference_video.
    return (ActivityConferenceVideoBinding)bind(component, view, R.layout.activity_conference_video);
  }
}
