/*
 * Gives typed access to the f_video_view_fragment layout, whose only exposed view is the
 * PlayerView with id video_view. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps a view that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills videoView
 * through the protected constructor.
 */
package com.belmevia.conference.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

import com.belmevia.conference.file.R;

/**
 * Holds the views of f_video_view_fragment that have ids; the layout has no variables.
 */
public abstract class FVideoViewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final PlayerView videoView;

    /**
     * Subclasses pass the view found for video_view, and _localFieldCount is the number of
     * observed local fields handed to ViewDataBinding.
     */
    protected FVideoViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }

    @NonNull
    public static FVideoViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FVideoViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FVideoViewFragmentBinding>inflateInternal(inflater, R.layout.f_video_view_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FVideoViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FVideoViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, nothing is attached and the layout root's
        // params are not resolved against any parent.
        return ViewDataBinding.<FVideoViewFragmentBinding>inflateInternal(inflater, R.layout.f_video_view_fragment, null, false, component);
    }

    public static FVideoViewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FVideoViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so that the lookup builds the binding for f_video_view_fragment.
        return (FVideoViewFragmentBinding)bind(component, view, R.layout.f_video_view_fragment);
    }
}
