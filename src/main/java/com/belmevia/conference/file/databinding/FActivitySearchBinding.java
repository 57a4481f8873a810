/*
 * Declares the typed handle for the search layout: four views with ids as final fields and a
 * bindable FFileSearchActivity kept in mUi, whose setter the subclass supplies. The static inflate
 * and bind methods create or attach an instance through ViewDataBinding using
 * R.layout.f_activity_search. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.belmevia.conference.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belmevia.conference.file.ui.search.FFileSearchActivity;

import com.belmevia.conference.file.R;

/**
 * Holds the views of f_activity_search that have ids, plus the bindable ui (FFileSearchActivity).
 */
public abstract class FActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected FFileSearchActivity mUi;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the
     * views arrive already located.
     */
    protected FActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivBack, ImageView ivEmpty, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.recyclerView = recyclerView;
    }

    public abstract void setUi(@Nullable FFileSearchActivity ui);

    @Nullable
    public FFileSearchActivity getUi() {
        return mUi;
    }

    @NonNull
    public static FActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FActivitySearchBinding>inflateInternal(inflater, R.layout.f_activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static FActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent and nothing is attached, so the caller must add the returned root to
        // a container.
        return ViewDataBinding.<FActivitySearchBinding>inflateInternal(inflater, R.layout.f_activity_search, null, false, component);
    }

    public static FActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast expects it to come from f_activity_search.
        return (FActivitySearchBinding)bind(component, view, R.layout.f_activity_search);
    }
}
