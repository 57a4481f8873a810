/*
 * Maps the three views that carry ids to slots 1 to 3 and the root to slot 0, then passes all four
 * to the base binding. contactBean is accepted but no expression reads it, so the binding's only
 * work is clearing the dirty flags that invalidateAll set.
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
 * Binds layout_item_call_contact, which has no expressions: contactBean is stored, the adapter sets
 * the name, the avatar and the online state.
 */
public class LayoutItemCallContactBindingImpl extends LayoutItemCallContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so the three ids start at slot 1 and mapBindings is asked for
     * four slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ivOnlineStatus, 2);
        sViewsWithIds.put(R.id.tvContactName, 3);
    }

    public LayoutItemCallContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemCallContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container; its cast and the three after it fail at construction if
        // the layout's view types change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the root, so a
        // later bind on the same view finds this instance.
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces the all-ones start value; hasPendingBindings stays
                // true until the next pass.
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
        // Only the contactBean id is accepted; any other id returns false.
        if (BR.contactBean == variableId) {
            setContactBean((com.midetro.conference.user.data.bean.Contacts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record without setting a dirty bit or requesting a rebind, since no expression
     * reads it.
     */
    public void setContactBean(@Nullable com.midetro.conference.user.data.bean.Contacts ContactBean) {
        this.mContactBean = ContactBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports that nothing changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings turns false after the pass.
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
        flag 0 (0x1L): contactBean
        flag 1 (0x2L): null
    flag mapping end*/
}
