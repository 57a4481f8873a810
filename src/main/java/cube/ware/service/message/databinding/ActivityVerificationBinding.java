/*
 * Declares the view fields and the ui variable for the layout activity_verification, and the
 * static inflate and bind entry points for it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which go through
 * ViewDataBinding with R.layout.activity_verification. A subclass that is not shown here supplies
 * the views to the constructor and implements setUi.
 */
package cube.ware.service.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wang.avi.AVLoadingIndicatorView;

import cube.ware.service.message.R;
import cube.ware.service.message.verification.VerificationActivity;

/**
 * 查看验证消息界面
 *
 */
public abstract class ActivityVerificationBinding extends ViewDataBinding {
  public final TextView clearTv;

  /**
   * loadingProgress is a loading indicator view, and loadingView is the FrameLayout field held
   * beside it.
   */
  public final AVLoadingIndicatorView loadingProgress;

  public final FrameLayout loadingView;

  public final TextView logPrompt;

  /**
   * refreshLayout is the SwipeRefreshLayout of this layout; verificationRv is its RecyclerView.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final ImageView titleBack;

  public final TextView titleTv;

  public final RelativeLayout toolbarLayout;

  public final RecyclerView verificationRv;

  @Bindable
  protected VerificationActivity mUi;

  /**
   * Each view is stored exactly as passed; _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected ActivityVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clearTv, AVLoadingIndicatorView loadingProgress,
      FrameLayout loadingView, TextView logPrompt, SwipeRefreshLayout refreshLayout,
      ImageView titleBack, TextView titleTv, RelativeLayout toolbarLayout, RecyclerView verificationRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearTv = clearTv;
    this.loadingProgress = loadingProgress;
    this.loadingView = loadingView;
    this.logPrompt = logPrompt;
    this.refreshLayout = refreshLayout;
    this.titleBack = titleBack;
    this.titleTv = titleTv;
    this.toolbarLayout = toolbarLayout;
    this.verificationRv = verificationRv;
  }

  /**
   * Get the ui
   *
   */
  public VerificationActivity getUi() {
    return mUi;
  }

  /**
   * Set the ui
   *
   */
  public abstract void setUi(@Nullable VerificationActivity ui);

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and carries no container layout
    // parameters.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, null, false, component);
  }

  public static ActivityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view to a ViewDataBinding object using the given component.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_verification tree, and the result is cast to this
    // type.
    return (ActivityVerificationBinding)bind(component, view, R.layout.activity_verification);
  }
}
