/*
 * Exposes seven LinearLayouts of R.layout.c_fragment_conference_video as public final fields: an
 * outer one, a top one, a bottom one and four numbered items. The protected constructor takes them
 * in alphabetical order of field name, which differs from the slot order the concrete binding
 * uses, so a subclass must match each argument to the right view. Static factories inflate the
 * layout or bind an existing view of it through ViewDataBinding.
 */
package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.midetro.conference.meeting.R;

/**
 * Binding for R.layout.c_fragment_conference_video: its id'd views as final fields.
 */
public abstract class CFragmentConferenceVideoBinding extends ViewDataBinding {
  /**
   * Each field is final and set only in the constructor, so a binding's view references never
   * change.
   */
  @NonNull
  public final LinearLayout conferenceVideoBottomLl;

  @NonNull
  public final LinearLayout conferenceVideoItem1Ll;

  @NonNull
  public final LinearLayout conferenceVideoItem2Ll;

  @NonNull
  public final LinearLayout conferenceVideoItem3Ll;

  @NonNull
  public final LinearLayout conferenceVideoItem4Ll;

  @NonNull
  public final LinearLayout conferenceVideoLl;

  @NonNull
  public final LinearLayout conferenceVideoTopLl;

  /**
   * Arguments are positional and all of one type, so swapping two still compiles but wires the
   * wrong view to a field; for example, conferenceVideoBottomLl comes first here.
   */
  protected CFragmentConferenceVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout conferenceVideoBottomLl, LinearLayout conferenceVideoItem1Ll, LinearLayout conferenceVideoItem2Ll, LinearLayout conferenceVideoItem3Ll, LinearLayout conferenceVideoItem4Ll, LinearLayout conferenceVideoLl, LinearLayout conferenceVideoTopLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conferenceVideoBottomLl = conferenceVideoBottomLl;
    this.conferenceVideoItem1Ll = conferenceVideoItem1Ll;
    this.conferenceVideoItem2Ll = conferenceVideoItem2Ll;
    this.conferenceVideoItem3Ll = conferenceVideoItem3Ll;
    this.conferenceVideoItem4Ll = conferenceVideoItem4Ll;
    this.conferenceVideoLl = conferenceVideoLl;
    this.conferenceVideoTopLl = conferenceVideoTopLl;
  }

  @NonNull
  public static CFragmentConferenceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CFragmentConferenceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach choice, then builds the binding for
    // c_fragment_conference_video.
    return ViewDataBinding.<CFragmentConferenceVideoBinding>inflateInternal(inflater, R.layout.c_fragment_conference_video, root, attachToRoot, component);
  }

  @NonNull
  public static CFragmentConferenceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CFragmentConferenceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CFragmentConferenceVideoBinding>inflateInternal(inflater, R.layout.c_fragment_conference_video, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static CFragmentConferenceVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CFragmentConferenceVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CFragmentConferenceVideoBinding)bind(component, view, R.layout.c_fragment_conference_video);
  }
}
