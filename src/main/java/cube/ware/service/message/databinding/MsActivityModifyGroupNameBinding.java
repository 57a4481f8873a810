/*
 * Abstract binding for the modify-group-name layout: it exposes the text field, the clear icon and
 * the length label as final fields, keeps the GroupNameActivity in the bindable mUi, and provides
 * static inflate and bind methods fixed to R.layout.ms_activity_modify_group_name. The
 * non-deprecated overloads add DataBindingUtil's default component and defer to the overloads that
 * take one explicitly. MsActivityModifyGroupNameBindingImpl supplies setUi and attaches the
 * listeners.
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
import cube.ware.service.message.info.group.name.GroupNameActivity;

public abstract class MsActivityModifyGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvLength;

  @Bindable
  protected GroupNameActivity mUi;

  /**
   * Views are handed in by the subclass from its bindings array, so the parameter order must match
   * its indexes.
   */
  protected MsActivityModifyGroupNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView ivClear, TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.tvLength = tvLength;
  }

  /**
   * Implementations store the activity and request a rebind.
   */
  public abstract void setUi(@Nullable GroupNameActivity Ui);

  @Nullable
  public GroupNameActivity getUi() {
    return mUi;
  }

  @NonNull
  public static MsActivityModifyGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the view out of root, which only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MsActivityModifyGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsActivityModifyGroupNameBinding>inflateInternal(inflater, R.layout.ms_activity_modify_group_name, root, attachToRoot, component);
  }

  @NonNull
  public static MsActivityModifyGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MsActivityModifyGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the root view comes back unattached.
    return ViewDataBinding.<MsActivityModifyGroupNameBinding>inflateInternal(inflater, R.layout.ms_activity_modify_group_name, null, false, component);
  }

  @NonNull
  public static MsActivityModifyGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static MsActivityModifyGroupNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout.
    return (MsActivityModifyGroupNameBinding)bind(component, view, R.layout.ms_activity_modify_group_name);
  }
}
