/*
 * Declares the single view of the image layout that has an id, rlRoot, with static factories that
 * inflate that layout or bind an already inflated view. The layout has no variables, so there is
 * no ui field, setter or getter, and the constructor only stores rlRoot.
 */
package com.belmevia.conference.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevia.conference.file.R;

/**
 * Holds the views of f_activity_image that have ids; the layout has no variables.
 */
public abstract class FActivityImageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlRoot;

    /**
     * rlRoot is the only view argument; subclasses pass the view mapped for rl_root.
     */
    protected FActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlRoot = rlRoot;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false, a non-null root only
     * supplies layout params.
     */
    @NonNull
    public static FActivityImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FActivityImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FActivityImageBinding>inflateInternal(inflater, R.layout.f_activity_image, root, attachToRoot, component);
    }

    @NonNull
    public static FActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FActivityImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent: the root is neither attached nor given a container's layout params.
        return ViewDataBinding.<FActivityImageBinding>inflateInternal(inflater, R.layout.f_activity_image, null, false, component);
    }

    public static FActivityImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from f_activity_image; the cast assumes the library
        // returns this layout's binding.
        return (FActivityImageBinding)bind(component, view, R.layout.f_activity_image);
    }
}
