/*
 * Declares typed references to the views of the other-file layout that have ids, plus the ui
 * variable. It offers static factories that inflate that layout or bind an already inflated view.
 * The constructor fills each final field once from a subclass. setUi is left to the subclass,
 * which must store mUi for getUi to return it.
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
import com.belmevia.conference.file.ui.detail.other.FOtherFileActivity;

import com.belmevia.conference.file.R;

/**
 * Holds the views of f_activity_file_other that have ids, plus the bindable ui (FOtherFileActivity).
 */
public abstract class FActivityFileOtherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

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
     * Null until setUi runs; getUi returns this field as it stands.
     */
    @Bindable
    protected FOtherFileActivity mUi;

    /**
     * Subclasses must pass views in this order; tvDownload, tvDownloadPrompt and tvName are all
     * TextViews, so a swap compiles but wires the wrong view.
     */
    protected FActivityFileOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ProgressBar progressBar, RelativeLayout rlDownload, TextView tvDownload, TextView tvDownloadPrompt, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.progressBar = progressBar;
        this.rlDownload = rlDownload;
        this.tvDownload = tvDownload;
        this.tvDownloadPrompt = tvDownloadPrompt;
        this.tvName = tvName;
    }

    public abstract void setUi(@Nullable FOtherFileActivity ui);

    @Nullable
    public FOtherFileActivity getUi() {
        return mUi;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false, a non-null root only
     * supplies layout params.
     */
    @NonNull
    public static FActivityFileOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FActivityFileOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FActivityFileOtherBinding>inflateInternal(inflater, R.layout.f_activity_file_other, root, attachToRoot, component);
    }

    @NonNull
    public static FActivityFileOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FActivityFileOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent: the root is neither attached nor given a container's layout params.
        return ViewDataBinding.<FActivityFileOtherBinding>inflateInternal(inflater, R.layout.f_activity_file_other, null, false, component);
    }

    public static FActivityFileOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FActivityFileOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from f_activity_file_other; the cast assumes the
        // library returns this layout's binding.
        return (FActivityFileOtherBinding)bind(component, view, R.layout.f_activity_file_other);
    }
}
