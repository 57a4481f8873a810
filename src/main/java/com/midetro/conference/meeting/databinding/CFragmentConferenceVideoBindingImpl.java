/*
 * Concrete binding for c_fragment_conference_video, whose root is a FrameLayout. mapBindings fills
 * eight slots, the root plus seven id'd LinearLayouts. The private constructor reorders them from
 * slot order into the parent's argument order. It holds no variables and only tracks a dirty flag
 * under a lock on this.
 */
package com.midetro.conference.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.R;

public class CFragmentConferenceVideoBindingImpl extends CFragmentConferenceVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow put order: conferenceVideoLl 1, TopLl 2, Item1Ll 3, Item2Ll 4, BottomLl 5,
        // Item3Ll 6, Item4Ll 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conferenceVideoLl, 1);
        sViewsWithIds.put(R.id.conferenceVideoTopLl, 2);
        sViewsWithIds.put(R.id.conferenceVideoItem1Ll, 3);
        sViewsWithIds.put(R.id.conferenceVideoItem2Ll, 4);
        sViewsWithIds.put(R.id.conferenceVideoBottomLl, 5);
        sViewsWithIds.put(R.id.conferenceVideoItem3Ll, 6);
        sViewsWithIds.put(R.id.conferenceVideoItem4Ll, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CFragmentConferenceVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CFragmentConferenceVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's order, not slot order: bottom is slot 5, item1 is 3, item2
        // is 4, item3 is 6, item4 is 7, the outer layout is 1 and top is 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Slot 0 is the root, cast to FrameLayout; a root of another type would fail this cast.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resetting to 0x1 replaces the all-ones initial value; any non-zero value reads as
        // pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
