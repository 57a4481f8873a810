/*
 * Declares the typed handle for the video view layout, whose only view with an id is flContainer.
 * The layout declares no variables, so the class adds no setter. inflate and bind route through
 * ViewDataBinding with R.layout.f_activity_video_view, and fill in DataBindingUtil's default
 * component when the caller gives none.
 */
package com.belmevia.conference.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevia.conference.file.R;

/**
 * Holds the views of f_activity_video_view that have ids; the layout has no variables.
 */
public abstract class FActivityVideoViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    /**
     * The container arrives already located by the subclass. _localFieldCount is the number of
     * observed fields.
     */
    protected FActivityVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    @NonNull
    public static FActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FActivityVideoViewBinding>inflateInternal(inflater, R.layout.f_activity_video_view, root, attachToRoot, component);
    }

    @NonNull
    public static FActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is not attached to anything.
        return ViewDataBinding.<FActivityVideoViewBinding>inflateInternal(inflater, R.layout.f_activity_video_view, null, false, component);
    }

    public static FActivityVideoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FActivityVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from f_activity_video_view.
        return (FActivityVideoViewBinding)bind(component, view, R.layout.f_activity_video_view);
    }
}
