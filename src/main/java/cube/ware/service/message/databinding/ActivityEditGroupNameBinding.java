/*
 * Declares the binding for the edit group name screen. It exposes the name field, back icon, count
 * and submit texts, three plain views, and a bindable EditGroupNameActivity. Static inflate and
 * bind methods create or attach an instance for layout activity_edit_group_name, and a subclass
 * supplies setUi and the binding logic.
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
import cube.ware.service.message.info.group.name.EditGroupNameActivity;

public abstract class ActivityEditGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTop;

  @Bindable
  protected EditGroupNameActivity mUi;

  /**
   * Takes the views in the order the subclass resolved them. There is no included layout here, so
   * no child binding is registered.
   */
  protected ActivityEditGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGroupName, ImageView ivBack, TextView tvCount, TextView tvSubmit, View viewLine,
      View viewTitle, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGroupName = etGroupName;
    this.ivBack = ivBack;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
    this.viewLine = viewLine;
    this.viewTitle = viewTitle;
    this.viewTop = viewTop;
  }

  /**
   * Implementations store the activity; getUi then returns whatever was last set, possibly null.
   */
  public abstract void setUi(@Nullable EditGroupNameActivity ui);

  @Nullable
  public EditGroupNameActivity getUi() {
    return mUi;
  }

  @NonNull
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params for the new root.
    return ViewDataBinding.<ActivityEditGroupNameBinding>inflateInternal(inflater, R.layout.activity_edit_group_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root takes its layout params only from the XML.
    return ViewDataBinding.<ActivityEditGroupNameBinding>inflateInternal(inflater, R.layout.activity_edit_group_name, null, false, component);
  }

  public static ActivityEditGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_edit_group_name layout.
    return (ActivityEditGroupNameBinding)bind(component, view, R.layout.activity_edit_group_name);
  }
}
