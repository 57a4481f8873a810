/*
 * Gives the web view screen a typed way to inflate or attach to l_activity_web_view through
 * Android data binding, using the app's default binding component.
 */
package com.midetro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetro.lib_common.R;

/**
 * Binding of l_activity_web_view, an empty column that WebViewActivity hands to AgentWeb; it
 * binds no views and no variables.
 */
public abstract class LActivityWebViewBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes zero.
   */
  protected LActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LActivityWebViewBinding>inflateInternal(inflater, R.layout.l_activity_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LActivityWebViewBinding bind(@NonNull View view) {
    // Used when the layout is already inflated; the view must be the root of l_activity_web_view.
    return (LActivityWebViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.l_activity_web_view);
  }
}
