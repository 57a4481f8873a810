/*
 * Declares the typed handle for the upload layout, exposing llEmpty and recyclerView as final
 * fields that the subclass locates. The layout has no variables, so there is no setter. The static
 * inflate and bind methods go through ViewDataBinding with R.layout.f_activity_upload, and use
 * DataBindingUtil's default component when none is passed.
 */
package com.belmevia.conference.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevia.conference.file.R;

/**
 * Holds the views of f_activity_upload that have ids; the layout has no variables.
 */
public abstract class FActivityUploadBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views are handed in already located; _localFieldCount is the number of observed fields,
     * which is 0 in FActivityUploadBindingImpl.
     */
    protected FActivityUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FActivityUploadBinding>inflateInternal(inflater, R.layout.f_activity_upload, root, attachToRoot, component);
    }

    @NonNull
    public static FActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root to a container.
        return ViewDataBinding.<FActivityUploadBinding>inflateInternal(inflater, R.layout.f_activity_upload, null, false, component);
    }

    public static FActivityUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FActivityUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast expects it to come from f_activity_upload.
        return (FActivityUploadBinding)bind(component, view, R.layout.f_activity_upload);
    }
}
