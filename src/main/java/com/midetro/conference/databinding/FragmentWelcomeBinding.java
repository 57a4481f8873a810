/*
 * Creates the binding of fragment_welcome, or attaches it to an inflated tree, and exposes its
 * nine views as final, non-null fields: five image views and four text views. The subclass
 * supplies the views in constructor order. inflate and bind go through ViewDataBinding with the
 * default DataBindingComponent.
 */
package com.midetro.conference.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.R;

/**
 * Binding of fragment_welcome: one welcome page.
 */
public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBot;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final TextView tvEntry;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments are positional and share types, so the subclass must pass them in exactly this
   * order. Swapping two ImageViews or two TextViews still compiles but wires the wrong view.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivBot, ImageView ivDot1, ImageView ivDot2, ImageView ivDot3,
      TextView tvEntry, TextView tvSkip, TextView tvSub, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivBot = ivBot;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.tvEntry = tvEntry;
    this.tvSkip = tvSkip;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  /**
   * As with LayoutInflater, passing the parent as root lets the layout parameters of
   * fragment_welcome's root be resolved against it even when attachToRoot is false.
   */
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return (FragmentWelcomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_welcome);
  }
}
