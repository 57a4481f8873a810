/*
 * Declares the view fields and the ui variable for the layout activity_group_trans, along with the
 * static entry points that create a binding for it. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those inflate or bind
 * R.layout.activity_group_trans through ViewDataBinding. ActivityGroupTransBindingImpl supplies
 * the views to the constructor and implements setUi.
 */
package cube.ware.service.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import cube.ware.service.message.info.group.transfer.GroupTransActivity;

/**
 * 转让群
 *
 */
public abstract class ActivityGroupTransBinding extends ViewDataBinding {
  public final ImageView ivEmpty;
  public final LinearLayout llContainer;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlEmpty;

  public final RelativeLayout rlTitle;

  public final EditText searchTv;

  public final TextView tvConfirm;

  @Bindable
  protected GroupTransActivity mUi;

  /**
   * The views arrive already located in the inflated tree, and _localFieldCount is the number of
   * observable fields a subclass tracks, 0 in ActivityGroupTransBindingImpl.
   */
  protected ActivityGroupTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout llContainer, RecyclerView recyclerView,
      RelativeLayout rlEmpty, RelativeLayout rlTitle, EditText searchTv, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.rlTitle = rlTitle;
    this.searchTv = searchTv;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Get the ui
   *
   */
  public GroupTransActivity getUi() {
    return mUi;
  }

  /**
   * Set the ui
   *
   */
  public abstract void setUi(@Nullable GroupTransActivity ui);

  @NonNull
  public static ActivityGroupTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default binding component, which may be null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityGroupTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<ActivityGroupTransBinding>inflateInternal(inflater, R.layout.activity_group_trans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityGroupTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityGroupTransBinding>inflateInternal(inflater, R.layout.activity_group_trans, null, false, component);
  }

  public static ActivityGroupTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view to a ViewDataBinding object using the given component.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGroupTransBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_group_trans tree; the result is cast to this
    // type.
    return (ActivityGroupTransBinding)bind(component, view, R.layout.activity_group_trans);
  }
}
