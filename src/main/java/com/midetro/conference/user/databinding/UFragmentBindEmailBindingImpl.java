/*
 * Concrete binding for the email-binding layout. The constructor maps four views, keeps the root
 * and the clear icon privately, and schedules a single full pass. executeBindings then ties the
 * BindingAdapter helpers to etEmail. No expression observes data, so onFieldChange always returns
 * false, and after the first pass mDirtyFlags changes only through invalidateAll.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;

/**
 * Binds u_fragment_bind_email. The input helpers are set up once on etEmail; the fragment sets the
 * button's listener itself, so the view model is only stored.
 */
public class UFragmentBindEmailBindingImpl extends UFragmentBindEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // dirty flag: 0x1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public UFragmentBindEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the LinearLayout root, 1 etEmail, 2 the ImageView and 3 tvBtn, the
        // order the casts below depend on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UFragmentBindEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBtn.setTag(null);
        setRootTag(root);
        // Schedules the one pass that installs the input helpers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.setting.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No expression reads the view model, so it is only stored.
     */
    public void setViewModel(@Nullable com.midetro.conference.user.ui.setting.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock so that a concurrent invalidateAll is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1: the helpers are set up once.
        if ((dirtyFlags & 0x1L) != 0) {
            // The true flag is passed straight to hideKeyboardWhenClickBlank along with etEmail.
            com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(this.etEmail, true);
            // inputClose ties the ImageView to etEmail.
            com.midetro.conference.user.ui.BindingAdapter.inputClose(this.mboundView2, this.etEmail);
            // tvBtn's background and text colour both follow etEmail's input; another
            // invalidateAll reruns these calls on the same views.
            com.midetro.conference.user.ui.BindingAdapter.textBgWhenInput(this.tvBtn, this.etEmail);
            com.midetro.conference.user.ui.BindingAdapter.textColorWhenInput(this.tvBtn, this.etEmail);
        }
    }
}
