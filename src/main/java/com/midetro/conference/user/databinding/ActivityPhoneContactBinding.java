/*
 * Binds the phone-contact layout, holding final references to seven views and a bindable view
 * model that subclasses store via setViewModel. The views are the search field, the search and
 * empty icons, the contact list, the index bar, the empty text and the border. Every static
 * inflate and bind method resolves to R.layout.activity_phone_contact. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which call
 * inflateInternal or the component-aware bind.
 */
package com.midetro.conference.user.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.addcontact.PhoneContactViewModel;
import com.midetro.lib_common.view.indexbar.CubeIndexBar;

public abstract class ActivityPhoneContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhoneSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvPhoneContact;

  @NonNull
  public final CubeIndexBar sidebar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View viewBorder;

  /**
   * This field is written only through the subclass's setViewModel and stays null until a caller
   * supplies one.
   */
  @Bindable
  protected PhoneContactViewModel mViewModel;

  /**
   * The view arguments come from the subclass, which casts them out of the array built by
   * mapBindings. _localFieldCount is the number of observable fields the subclass can register.
   */
  protected ActivityPhoneContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhoneSearch, ImageView ivEmpty, ImageView ivSearch, RecyclerView rvPhoneContact,
      CubeIndexBar sidebar, TextView tvEmpty, View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneSearch = etPhoneSearch;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.rvPhoneContact = rvPhoneContact;
    this.sidebar = sidebar;
    this.tvEmpty = tvEmpty;
    this.viewBorder = viewBorder;
  }

  public abstract void setViewModel(@Nullable PhoneContactViewModel viewModel);

  @Nullable
  public PhoneContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree comes back without being added to root, which
    // then only supplies layout parameters.
    return ViewDataBinding.<ActivityPhoneContactBinding>inflateInternal(inflater, R.layout.activity_phone_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent is passed, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityPhoneContactBinding>inflateInternal(inflater, R.layout.activity_phone_contact, null, false, component);
  }

  public static ActivityPhoneContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_phone_contact
    // layout.
    return (ActivityPhoneContactBinding)bind(component, view, R.layout.activity_phone_contact);
  }
}
