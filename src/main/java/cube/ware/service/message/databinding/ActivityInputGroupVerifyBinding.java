/*
 * Declares the view fields and the ui variable for the layout activity_input_group_verify, and the
 * static inflate and bind entry points for it. Every overload without a component adds
 * DataBindingUtil.getDefaultComponent() and reaches the deprecated overload, which calls
 * ViewDataBinding with R.layout.activity_input_group_verify. ActivityInputGroupVerifyBindingImpl
 * fills the fields through the constructor and implements setUi.
 */
package cube.ware.service.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cube.ware.service.message.R;
import cube.ware.service.message.info.group.verify.InputGroupVerifyActivity;

/**
 * 填写验证消息的界面
 *
 */
public abstract class ActivityInputGroupVerifyBinding extends ViewDataBinding {
  public final EditText etVerifyMsg;

  public final ImageView ivBack;

  /**
   * line and viewTitle are held as plain View, so only View methods are available without a cast.
   */
  public final View line;

  public final TextView tvCount;

  public final TextView tvTitleS;

  public final View viewTitle;

  /**
   * Stays null until setUi; bound callbacks skip their work while it is null.
   */
  @Bindable
  protected InputGroupVerifyActivity mUi;

  /**
   * _localFieldCount counts observable fields a subclass tracks;
   * ActivityInputGroupVerifyBindingImpl passes 0.
   */
  protected ActivityInputGroupVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etVerifyMsg, ImageView ivBack, View line, TextView tvCount,
      TextView tvTitleS, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerifyMsg = etVerifyMsg;
    this.ivBack = ivBack;
    this.line = line;
    this.tvCount = tvCount;
    this.tvTitleS = tvTitleS;
    this.viewTitle = viewTitle;
  }

  /**
   * Get the ui
   *
   */
  public InputGroupVerifyActivity getUi() {
    return mUi;
  }

  /**
   * Set the ui
   *
   */
  public abstract void setUi(@Nullable InputGroupVerifyActivity ui);

  @NonNull
  public static ActivityInputGroupVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityInputGroupVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityInputGroupVerifyBinding>inflateInternal(inflater, R.layout.activity_input_group_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputGroupVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityInputGroupVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is detached and has no container layout parameters.
    return ViewDataBinding.<ActivityInputGroupVerifyBinding>inflateInternal(inflater, R.layout.activity_input_group_verify, null, false, component);
  }

  public static ActivityInputGroupVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view to a ViewDataBinding object using the given component.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityInputGroupVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an activity_input_group_verify tree, and the result is cast
    // to this type.
    return (ActivityInputGroupVerifyBinding)bind(component, view, R.layout.activity_input_group_verify);
  }
}
