/*
 * Exposes the avatar, name and status views of a phone book row and the PhoneContactEntity held as
 * contactBean, and offers factories that inflate item_phone_contact or wrap a view that is already
 * inflated. The views are public so code outside the binding can fill them, and getContactBean
 * returns the stored entity.
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.R;
import com.midetro.conference.user.data.bean.PhoneContactEntity;

/**
 * Binding for item_phone_contact, one person of the phone book; the adapter fills its views.
 */
public abstract class ItemPhoneContactBinding extends ViewDataBinding {
  /**
   * The three views are annotated non-null and stay fixed for the life of the binding.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Null until setContactBean runs; in the concrete binding, setting it changes no view by itself.
   */
  @Bindable
  protected PhoneContactEntity mContactBean;

  protected ItemPhoneContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      TextView tvName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a contact triggers a rebind.
   */
  public abstract void setContactBean(@Nullable PhoneContactEntity contactBean);

  /**
   * Returns the last contact set, or null if none has been set.
   */
  @Nullable
  public PhoneContactEntity getContactBean() {
    return mContactBean;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root or only
   * takes root's layout params.
   */
  @NonNull
  public static ItemPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneContactBinding>inflateInternal(inflater, R.layout.item_phone_contact, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to resolve layout parameters against.
   */
  @NonNull
  public static ItemPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneContactBinding>inflateInternal(inflater, R.layout.item_phone_contact, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast holds only for a view of
   * item_phone_contact.
   */
  public static ItemPhoneContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhoneContactBinding)bind(component, view, R.layout.item_phone_contact);
  }
}
