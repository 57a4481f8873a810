/*
 * Binding type for the ms_multi_chat_search_result layout. It holds the back icon, list, hint and
 * title views as final fields, and every static inflate and bind overload loads that one layout,
 * falling back to DataBindingUtil's default component.
 */
package cube.ware.service.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cube.ware.service.message.R;

public abstract class MsMultiChatSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
   */
  protected MsMultiChatSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, TextView tvHint,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MsMultiChatSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsMultiChatSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsMultiChatSearchResultBinding>inflateInternal(inflater, R.layout.ms_multi_chat_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static MsMultiChatSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsMultiChatSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsMultiChatSearchResultBinding>inflateInternal(inflater, R.layout.ms_multi_chat_search_result, null, false, component);
  }

  @NonNull
  public static MsMultiChatSearchResultBinding bind(@NonNull View view) {
    // view must be the root of an inflated ms_multi_chat_search_result layout; the layout id tells
    // data binding which binding class to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsMultiChatSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MsMultiChatSearchResultBinding)bind(component, view, R.layout.ms_multi_chat_search_result);
  }
}
