/*
 * Declares the typed view handles and factory methods for the group detail layout,
 * activity_group_detail. Each inflate overload loads that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a root that is already inflated. The concrete
 * subclass fills the final view fields from its constructor and implements setUi. Its click
 * handlers call the GroupDetailActivity in mUi.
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
import androidx.recyclerview.widget.RecyclerView;

import cube.ware.service.message.R;
import cube.ware.service.message.info.group.GroupDetailActivity;

/**
 * Holds one public final field per layout view that has an id. Views the layout leaves without an
 * id, such as the three clickable ones the subclass keeps privately, get no field here.
 */
public abstract class ActivityGroupDetailBinding extends ViewDataBinding {

  @NonNull public final LinearLayout detailGroupLayout;
  @NonNull public final TextView groupFileTv;
  @NonNull public final LinearLayout groupMemberLl;
  @NonNull public final ImageView ivAvatar;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivEdit;
  @NonNull public final ImageView ivQr;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final RelativeLayout rlMgrInvite;
  @NonNull public final RelativeLayout rlMgrVerify;
  @NonNull public final RelativeLayout rlTitle;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final ImageView switchInvite;
  @NonNull public final ImageView switchJoin;
  @NonNull public final ImageView switchMdr;
  @NonNull public final ImageView switchTop;
  @NonNull public final TextView tvClear;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvNum;
  @NonNull public final TextView tvTitle;
  @NonNull public final View viewLine;
  /**
   * Bindable, so notifyPropertyChanged(BR.ui) in setUi reports changes; read it through getUi.
   */
  @Bindable
  protected GroupDetailActivity mUi;

  protected ActivityGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailGroupLayout, TextView groupFileTv, LinearLayout groupMemberLl,
      ImageView ivAvatar, ImageView ivBack, ImageView ivEdit, ImageView ivQr,
      RecyclerView recyclerView, RelativeLayout rlMgrInvite, RelativeLayout rlMgrVerify,
      RelativeLayout rlTitle, NestedScrollView scrollView, ImageView switchInvite,
      ImageView switchJoin, ImageView switchMdr, ImageView switchTop, TextView tvClear,
      TextView tvName, TextView tvNum, TextView tvTitle, View viewLine) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailGroupLayout = detailGroupLayout;
    this.groupFileTv = groupFileTv;
    this.groupMemberLl = groupMemberLl;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivQr = ivQr;
    this.recyclerView = recyclerView;
    this.rlMgrInvite = rlMgrInvite;
    this.rlMgrVerify = rlMgrVerify;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.switchInvite = switchInvite;
    this.switchJoin = switchJoin;
    this.switchMdr = switchMdr;
    this.switchTop = switchTop;
    this.tvClear = tvClear;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * The subclass stores the activity and schedules a rebind.
   */
  public abstract void setUi(GroupDetailActivity Ui);

  public GroupDetailActivity getUi() {
    return mUi;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view comes back detached, ready for the caller to
    // place.
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, null, false, component);
  }

  public static ActivityGroupDetailBinding bind(View view) {
    // view must be the root of an inflated activity_group_detail layout, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDetailBinding bind(View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (ActivityGroupDetailBinding)bind(component, view, R.layout.activity_group_detail);
  }
}
