/*
 * Gives typed access to the dialog_input_text layout's send TextView, chat EditText, button
 * LinearLayout and outer RelativeLayout, with static inflate and bind factories. Overloads without
 * a component fetch DataBindingUtil's default component and delegate to the deprecated
 * Object-typed versions. Those versions inflate through ViewDataBinding.inflateInternal, while
 * bind wraps a view already inflated from that layout.
 */
package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.R;

public abstract class DialogInputTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSendChat;

  @NonNull
  public final EditText editChat;

  @NonNull
  public final LinearLayout llButtonEdit;

  @NonNull
  public final RelativeLayout rlOutsideView;

  /**
   * The subclass passes views already cast: DialogInputTextBindingImpl hands over bindings[3],
   * [2], [1] and [0] in this order, with the RelativeLayout being the layout root.
   */
  protected DialogInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSendChat, EditText editChat, LinearLayout llButtonEdit,
      RelativeLayout rlOutsideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendChat = btnSendChat;
    this.editChat = editChat;
    this.llButtonEdit = llButtonEdit;
    this.rlOutsideView = rlOutsideView;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_input_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the inflater unchanged: when true, the new views are added to root.
    return ViewDataBinding.<DialogInputTextBinding>inflateInternal(inflater, R.layout.dialog_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_input_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached and without container layout
    // params.
    return ViewDataBinding.<DialogInputTextBinding>inflateInternal(inflater, R.layout.dialog_input_text, null, false, component);
  }

  public static DialogInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the implementation for this layout.
    return (DialogInputTextBinding)bind(component, view, R.layout.dialog_input_text);
  }
}
