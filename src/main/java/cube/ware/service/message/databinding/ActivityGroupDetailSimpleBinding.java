/*
 * Declares the typed view handles and factory methods for the simpler group detail layout,
 * activity_group_detail_simple, with a GroupDetailSimpleActivity as its ui variable. The inflate
 * overloads load that layout through ViewDataBinding.inflateInternal, bind wraps a root that is
 * already inflated, and a subclass fills the final fields and implements setUi.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cube.ware.service.message.R;
import cube.ware.service.message.info.group.GroupDetailSimpleActivity;

/**
 * One public final field per view with an id in the layout; each is set once in the constructor.
 */
public abstract class ActivityGroupDetailSimpleBinding extends ViewDataBinding {

  @NonNull public final LinearLayout detailGroupLayout;
  @NonNull public final LinearLayout groupMemberLl;
  @NonNull public final ImageView ivAvatar;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivEdit;
  @NonNull public final ImageView ivQr;
  @NonNull public final RelativeLayout rlTitle;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvNum;
  @Bindable
  protected GroupDetailSimpleActivity mUi;

  protected ActivityGroupDetailSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout detailGroupLayout, LinearLayout groupMemberLl,
      ImageView ivAvatar, ImageView ivBack, ImageView ivEdit, ImageView ivQr,
      RelativeLayout rlTitle, TextView tvName, TextView tvNum) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailGroupLayout = detailGroupLayout;
    this.groupMemberLl = groupMemberLl;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivQr = ivQr;
    this.rlTitle = rlTitle;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  public abstract void setUi(GroupDetailSimpleActivity Ui);

  public GroupDetailSimpleActivity getUi() {
    return mUi;
  }

  @NonNull
  public static ActivityGroupDetailSimpleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailSimpleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters.
    return ViewDataBinding.<ActivityGroupDetailSimpleBinding>inflateInternal(inflater, R.layout.activity_group_detail_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDetailSimpleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailSimpleBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached.
    return ViewDataBinding.<ActivityGroupDetailSimpleBinding>inflateInternal(inflater, R.layout.activity_group_detail_simple, null, false, component);
  }

  public static ActivityGroupDetailSimpleBinding bind(View view) {
    // view must be the root of an inflated activity_group_detail_simple layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDetailSimpleBinding bind(View view, @Nullable Object component) {
    // The cast assumes the layout id maps to a binding of this type.
    return (ActivityGroupDetailSimpleBinding)bind(component, view, R.layout.activity_group_detail_simple);
  }
}
