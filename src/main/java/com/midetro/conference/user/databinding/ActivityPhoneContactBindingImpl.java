/*
 * Fills the phone-contact binding: the nine mapped views go to the parent's fields plus two
 * private ones, the root and an image view in slot 1. On an invalidating pass, that image view is
 * wired to the search field through BindingAdapter.inputClose. setVariable routes BR.viewModel to
 * setViewModel, which only stores the reference. executeBindings snapshots and clears the dirty
 * flags under the lock, then acts only on bit 0x2, which invalidateAll sets.
 */
package com.midetro.conference.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;

public class ActivityPhoneContactBindingImpl extends ActivityPhoneContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 and 1 hold the root and mboundView1, which the constructor reads without an id
        // entry here. The highest index, 8, gives the array size 9 passed to mapBindings.
        sViewsWithIds.put(R.id.viewBorder, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.etPhoneSearch, 4);
        sViewsWithIds.put(R.id.rvPhoneContact, 5);
        sViewsWithIds.put(R.id.sidebar, 6);
        sViewsWithIds.put(R.id.ivEmpty, 7);
        sViewsWithIds.put(R.id.tvEmpty, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityPhoneContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.midetro.lib_common.view.indexbar.CubeIndexBar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so a full invalidation re-runs the inputClose wiring and
                // marks no view-model change.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // An argument of another type fails this cast with a ClassCastException.
            setViewModel((com.midetro.conference.user.ui.addcontact.PhoneContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.midetro.conference.user.ui.addcontact.PhoneContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while the update runs stay for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only after invalidateAll, including the call made by the constructor,
            // because no other method in this class sets bit 0x2.
            com.midetro.conference.user.ui.BindingAdapter.inputClose(this.mboundView1, this.etPhoneSearch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
