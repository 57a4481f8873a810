/*
 * Abstract binding for the search-result layout: it keeps the screen's views, including a
 * ClearEditText search field and a result RecyclerView, as final fields, and holds the
 * SearchResultActivity in the bindable mUi. Static inflate and bind methods are tied to
 * R.layout.ms_activity_search_result. Each non-deprecated overload adds DataBindingUtil's default
 * component and delegates to the deprecated overload taking a component explicitly, which does the
 * work through ViewDataBinding. setUi is abstract here, so connecting view events to the activity
 * is up to a subclass.
 */
package cube.ware.service.message.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import cube.ware.service.message.R;
import cube.ware.service.message.search.search.result.SearchResultActivity;
import cube.ware.widget.ClearEditText;

public abstract class MsActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SearchResultActivity mUi;

  /**
   * The subclass passes views already cast from its bindings array, in this parameter order.
   */
  protected MsActivitySearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, TextView cancelBtn, ClearEditText etSearch,
      ImageView ivSearch, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.cancelBtn = cancelBtn;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to a subclass, which decides how the activity is stored and wired to the views.
   */
  public abstract void setUi(@Nullable SearchResultActivity Ui);

  @Nullable
  public SearchResultActivity getUi() {
    return mUi;
  }

  @NonNull
  public static MsActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot false: root only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MsActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsActivitySearchResultBinding>inflateInternal(inflater, R.layout.ms_activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static MsActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MsActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated root is returned detached.
    return ViewDataBinding.<MsActivitySearchResultBinding>inflateInternal(inflater, R.layout.ms_activity_search_result, null, false, component);
  }

  @NonNull
  public static MsActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static MsActivitySearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from ms_activity_search_result.
    return (MsActivitySearchResultBinding)bind(component, view, R.layout.ms_activity_search_result);
  }
}
