/*
 * Declares the binding for the contact detail screen. It holds references to the layout's views,
 * the included contact detail binding, and a bindable ContactDetailActivity that receives clicks.
 * Static inflate and bind methods create or attach an instance for layout
 * activity_contact_details, and a concrete subclass supplies setUi and the binding logic.
 */
package cube.ware.service.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cube.ware.service.message.R;
import cube.ware.service.message.info.ContactDetailActivity;

public abstract class ActivityContactDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final IncludeContactDetailBinding content;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final ImageView faceIv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ContactDetailActivity mUi;

  /**
   * Stores the views the subclass resolved from the layout; they must arrive in exactly this
   * parameter order.
   */
  protected ActivityContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, IncludeContactDetailBinding content, TextView displayNameTv,
      ImageView faceIv, ImageView ivBack, ImageView ivMore, ImageView ivQr,
      RelativeLayout rlTitle, NestedScrollView scrollView, TextView tvCall, TextView tvDuty,
      TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.content = content;
    // Makes this binding the container of the included one, so the child's rebind requests are
    // routed through it.
    setContainedBinding(this.content);
    this.displayNameTv = displayNameTv;
    this.faceIv = faceIv;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivQr = ivQr;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvCall = tvCall;
    this.tvDuty = tvDuty;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the activity and schedule a rebind; clicks reach the activity only while
   * one is set.
   */
  public abstract void setUi(@Nullable ContactDetailActivity ui);

  @Nullable
  public ContactDetailActivity getUi() {
    return mUi;
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the returned binding's
    // root stays detached.
    return ViewDataBinding.<ActivityContactDetailsBinding>inflateInternal(inflater, R.layout.activity_contact_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view takes its layout params only from the XML.
    return ViewDataBinding.<ActivityContactDetailsBinding>inflateInternal(inflater, R.layout.activity_contact_details, null, false, component);
  }

  public static ActivityContactDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_contact_details layout.
    return (ActivityContactDetailsBinding)bind(component, view, R.layout.activity_contact_details);
  }
}
