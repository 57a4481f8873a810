/*
 * Maps the call fragment's layout into its binding. mapBindings fills three slots: the root
 * LinearLayout at 0, then the tab layout and view pager at 1 and 2 by id, and the constructor
 * hands slots 1 and 2 to the superclass. setVariable routes BR.viewModel and BR.input to their
 * setters, which only store the values. invalidateAll sets flag 0x4 and schedules executeBindings,
 * which clears the flags and binds nothing, so after that pass hasPendingBindings returns false.
 */
package com.midetro.conference.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;

/**
 * Binds fragment_call, which has no expressions: viewModel and input are stored, the tabs and the
 * pages are set from code.
 */
public class FragmentCallBindingImpl extends FragmentCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observables are tracked, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SegmentTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel and BR.input. The cast throws ClassCastException if the
     * value has the wrong type, for example a non-String for input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.call.CallViewModel) variable);
        }
        else if (BR.input == variableId) {
            setInput((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: there is no dirty bit, no notifyPropertyChanged and no rebind, so
     * listeners on this binding hear nothing of the change.
     */
    public void setViewModel(@Nullable com.midetro.conference.user.ui.call.CallViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Works like setViewModel; null is stored as given.
     */
    public void setInput(@Nullable java.lang.String Input) {
        this.mInput = Input;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): input
        flag 2 (0x4L): null
    flag mapping end*/
}
