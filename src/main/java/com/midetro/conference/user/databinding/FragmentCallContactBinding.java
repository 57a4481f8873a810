/*
 * Gives the contacts fragment direct handles on its search field, contact list and index bar, plus
 * a slot for its ContactViewModel. The three view fields are final and set once by the constructor
 * from the subclass's mapped views. The view model is stored by the subclass's setViewModel and
 * read back by getViewModel, which returns null until one is set. All inflate and bind overloads
 * end in inflateInternal or bind with R.layout.fragment_call_contact; the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.midetro.conference.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.contact.ContactViewModel;
import com.midetro.lib_common.view.indexbar.CubeIndexBar;

/**
 * Binding for fragment_call_contact: the search box, the contact list and its index bar.
 */
public abstract class FragmentCallContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final CubeIndexBar sidebar;

  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass watches; the subclass
   * passes 0.
   */
  protected FragmentCallContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      RecyclerView rvContact,
      CubeIndexBar sidebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvContact = rvContact;
    this.sidebar = sidebar;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view,
   * which is what a fragment's onCreateView needs.
   */
  @NonNull
  public static FragmentCallContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallContactBinding>inflateInternal(inflater, R.layout.fragment_call_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallContactBinding>inflateInternal(inflater, R.layout.fragment_call_contact, null, false, component);
  }

  public static FragmentCallContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallContactBinding)bind(component, view, R.layout.fragment_call_contact);
  }
}
