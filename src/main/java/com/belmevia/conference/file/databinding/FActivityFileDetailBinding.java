/*
 * Declares typed references to the views of the file-detail layout that have ids, plus the ui
 * variable. It also offers static factories that inflate that layout or bind an already inflated
 * view. Every view field is final and set once by the constructor from the arguments a subclass
 * passes. Storing ui is left to the subclass's setUi, which must write mUi so that getUi returns
 * it.
 */
package com.belmevia.conference.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belmevia.conference.file.ui.detail.FFileDetailActivity;

import com.belmevia.conference.file.R;

/**
 * Holds the views of f_activity_file_detail that have ids, plus the bindable ui (FFileDetailActivity).
 */
public abstract class FActivityFileDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivStop;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlDownload;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvDownloadPrompt;

    @NonNull
    public final TextView tvName;

    /**
     * Null until setUi runs, so getUi returns null before the activity is bound.
     */
    @Bindable
    protected FFileDetailActivity mUi;

    /**
     * Subclasses must pass views in this order; ivIcon and ivStop are both ImageViews, so swapping
     * them compiles but wires the wrong view.
     */
    protected FActivityFileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivStop, ProgressBar progressBar, RelativeLayout rlDownload, TextView tvDownload, TextView tvDownloadPrompt, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivStop = ivStop;
        this.progressBar = progressBar;
        this.rlDownload = rlDownload;
        this.tvDownload = tvDownload;
        this.tvDownloadPrompt = tvDownloadPrompt;
        this.tvName = tvName;
    }

    public abstract void setUi(@Nullable FFileDetailActivity ui);

    @Nullable
    public FFileDetailActivity getUi() {
        return mUi;
    }

    /**
     * Uses the default component from DataBindingUtil; with attachToRoot false, a non-null root
     * only supplies layout params and the view is not added to it.
     */
    @NonNull
    public static FActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FActivityFileDetailBinding>inflateInternal(inflater, R.layout.f_activity_file_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root is neither attached nor given layout params from a
        // container.
        return ViewDataBinding.<FActivityFileDetailBinding>inflateInternal(inflater, R.layout.f_activity_file_detail, null, false, component);
    }

    public static FActivityFileDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FActivityFileDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from f_activity_file_detail; the cast assumes the
        // library returns this layout's binding.
        return (FActivityFileDetailBinding)bind(component, view, R.layout.f_activity_file_detail);
    }
}
