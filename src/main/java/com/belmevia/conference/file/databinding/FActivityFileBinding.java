/*
 * Base class for the data binding of layout f_activity_file. Its static inflate methods inflate
 * the layout, and bind wraps a view that is already inflated; both go through ViewDataBinding,
 * using DataBindingUtil's default component unless a component is passed. What they return is a
 * subclass instance built for this layout, which supplies setUi. getUi only reads mUi, so it
 * returns null until setUi has run.
 */
package com.belmevia.conference.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belmevia.conference.file.ui.FTeamFileActivity;

import com.belmevia.conference.file.R;

/**
 * Holds the views of f_activity_file that have ids, plus the bindable ui (FTeamFileActivity).
 */
public abstract class FActivityFileBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so each view reference stays fixed for the life
     * of the binding.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout llOperate;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvMove;

    @Bindable
    protected FTeamFileActivity mUi;

    /**
     * The view arguments come in the same order as the fields, alphabetical by id.
     * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observable-field
     * tracking by it.
     */
    protected FActivityFileBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivEmpty, LinearLayout llOperate, RecyclerView recyclerView, TextView tvDel, TextView tvDownload, TextView tvMove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivEmpty = ivEmpty;
        this.llOperate = llOperate;
        this.recyclerView = recyclerView;
        this.tvDel = tvDel;
        this.tvDownload = tvDownload;
        this.tvMove = tvMove;
    }

    /**
     * Left abstract for the class that inflate and bind return; passing null clears the variable.
     */
    public abstract void setUi(@Nullable FTeamFileActivity ui);

    @Nullable
    public FTeamFileActivity getUi() {
        return mUi;
    }

    @NonNull
    public static FActivityFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FActivityFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.f_activity_file, attaching it to root only when
        // attachToRoot is true, and returns the binding for that layout.
        return ViewDataBinding.<FActivityFileBinding>inflateInternal(inflater, R.layout.f_activity_file, root, attachToRoot, component);
    }

    @NonNull
    public static FActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the layout's root view get no parent
        // to apply them.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FActivityFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FActivityFileBinding>inflateInternal(inflater, R.layout.f_activity_file, null, false, component);
    }

    public static FActivityFileBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FActivityFileBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by the layout id and casts it to this type.
        return (FActivityFileBinding)bind(component, view, R.layout.f_activity_file);
    }
}
