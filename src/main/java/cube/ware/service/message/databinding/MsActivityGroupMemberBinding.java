/*
 * Abstract base for the group-member screen's binding: it holds the laid-out views as final
 * fields, keeps the GroupMemberActivity in the bindable mUi, and offers static inflate and bind
 * entry points tied to R.layout.ms_activity_group_member. Each shorter overload fills in
 * DataBindingUtil's default component and calls the deprecated overload that takes an explicit
 * component, which does the actual inflation or binding through ViewDataBinding. setUi is left
 * abstract, and MsActivityGroupMemberBindingImpl supplies it along with the listener wiring.
 */
package cube.ware.service.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cube.ware.service.message.R;
import cube.ware.service.message.info.group.member.GroupMemberActivity;

public abstract class MsActivityGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final EditText searchTv;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected GroupMemberActivity mUi;

  /**
   * Views arrive already found and cast by the subclass, in an order that must match its bindings
   * array; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected MsActivityGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llConfirm, LinearLayout llContainer, RecyclerView recyclerView,
      RelativeLayout rlTitle, EditText searchTv, TextView tvClear, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llConfirm = llConfirm;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.searchTv = searchTv;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Subclasses decide how the activity is stored and when a rebind is requested.
   */
  public abstract void setUi(@Nullable GroupMemberActivity Ui);

  @Nullable
  public GroupMemberActivity getUi() {
    return mUi;
  }

  @NonNull
  public static MsActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MsActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the parent-less variant below, always with the same layout
    // id.
    return ViewDataBinding.<MsActivityGroupMemberBinding>inflateInternal(inflater, R.layout.ms_activity_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static MsActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MsActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsActivityGroupMemberBinding>inflateInternal(inflater, R.layout.ms_activity_group_member, null, false, component);
  }

  @NonNull
  public static MsActivityGroupMemberBinding bind(@NonNull View view) {
    // For a view already inflated from ms_activity_group_member, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static MsActivityGroupMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MsActivityGroupMemberBinding)bind(component, view, R.layout.ms_activity_group_member);
  }
}
