/*
 * Declares typed references to the views of the move layout that have ids, plus the FMoveActivity
 * ui variable. It offers static factories that inflate that layout or bind an already inflated
 * view. Each view field is final and set once by the constructor from a subclass. setUi is left to
 * a subclass, which must store mUi so that getUi returns it.
 */
package com.belmevia.conference.file.databinding;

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
import com.belmevia.conference.file.ui.move.FMoveActivity;

import com.belmevia.conference.file.R;

/**
 * Holds the views of f_activity_move that have ids, plus the bindable ui (FMoveActivity).
 */
public abstract class FActivityMoveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvMove;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvTop;

    /**
     * Null until setUi runs, so getUi returns null before a ui is bound.
     */
    @Bindable
    protected FMoveActivity mUi;

    /**
     * Subclasses must pass views in this order; the last four arguments are all TextViews, so a
     * swap compiles but wires the wrong view.
     */
    protected FActivityMoveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmpty, RecyclerView recyclerView, TextView tvEmpty, TextView tvMove, TextView tvNew, TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        this.tvMove = tvMove;
        this.tvNew = tvNew;
        this.tvTop = tvTop;
    }

    public abstract void setUi(@Nullable FMoveActivity ui);

    @Nullable
    public FMoveActivity getUi() {
        return mUi;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false, a non-null root only
     * supplies layout params.
     */
    @NonNull
    public static FActivityMoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FActivityMoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FActivityMoveBinding>inflateInternal(inflater, R.layout.f_activity_move, root, attachToRoot, component);
    }

    @NonNull
    public static FActivityMoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FActivityMoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent: the root is neither attached nor given a container's layout params.
        return ViewDataBinding.<FActivityMoveBinding>inflateInternal(inflater, R.layout.f_activity_move, null, false, component);
    }

    public static FActivityMoveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FActivityMoveBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from f_activity_move; the cast assumes the library
        // returns this layout's binding.
        return (FActivityMoveBinding)bind(component, view, R.layout.f_activity_move);
    }
}
