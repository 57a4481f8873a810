/*
 * Creates the binding of activity_welcome, or attaches it to an inflated tree, and holds its pager
 * in a final field. The subclass passes the pager in, and inflate and bind route through
 * ViewDataBinding with the default DataBindingComponent.
 */
package com.midetro.conference.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.midetro.conference.R;

/**
 * Binding of activity_welcome: the pager of the welcome pages.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * The pager is assigned once here and the field is final, so callers may keep it for the
   * binding's whole life.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    // Pass only a view inflated from activity_welcome; the layout id selects the binding class.
    return (ActivityWelcomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_welcome);
  }
}
