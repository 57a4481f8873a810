/*
 * Declares the typed handle for the image fragment layout: five views with ids as final fields and
 * a bindable FImageViewModel kept in mViewModel. The subclass supplies setViewModel, and
 * getViewModel returns the stored value. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding using R.layout.f_fragment_image, and pass DataBindingUtil's
 * default component when none is given.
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
import com.belmevia.conference.file.ui.detail.image.FImageViewModel;

import com.belmevia.conference.file.R;

/**
 * Holds the views of f_fragment_image that have ids, plus the bindable viewModel (FImageViewModel).
 */
public abstract class FFragmentImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlDownload;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvDownloadPrompt;

    @Bindable
    protected FImageViewModel mViewModel;

    /**
     * _localFieldCount reserves observer slots; FFragmentImageBindingImpl passes 2, one for each
     * LiveData it watches.
     */
    protected FFragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ProgressBar progressBar, RelativeLayout rlDownload, TextView tvDownload, TextView tvDownloadPrompt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.progressBar = progressBar;
        this.rlDownload = rlDownload;
        this.tvDownload = tvDownload;
        this.tvDownloadPrompt = tvDownloadPrompt;
    }

    public abstract void setViewModel(@Nullable FImageViewModel viewModel);

    @Nullable
    public FImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FFragmentImageBinding>inflateInternal(inflater, R.layout.f_fragment_image, root, attachToRoot, component);
    }

    @NonNull
    public static FFragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<FFragmentImageBinding>inflateInternal(inflater, R.layout.f_fragment_image, null, false, component);
    }

    public static FFragmentImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FFragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from f_fragment_image.
        return (FFragmentImageBinding)bind(component, view, R.layout.f_fragment_image);
    }
}
