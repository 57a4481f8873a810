/*
 * Concrete binding for the select-team-conference layout. A static table assigns eight id'd views,
 * tvBack through selectViewPager, slots 1 to 8, and mapBindings fills a nine-slot array with the
 * root LinearLayout at 0. The private constructor casts each slot and hands it to the parent. One
 * dirty bit drives rebinds, set in invalidateAll and cleared in executeBindings, and no variables
 * or observable fields are bound.
 */
package com.midetro.conference.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.R;

public class FragmentSelectTeamConferenceBindingImpl extends FragmentSelectTeamConferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers, not the order of the put calls, decide where each view lands in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.tvInviteMem, 2);
        sViewsWithIds.put(R.id.tvJoin, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.selectTabLayout, 6);
        sViewsWithIds.put(R.id.splitV, 7);
        sViewsWithIds.put(R.id.selectViewPager, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSelectTeamConferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 9 covers the eight id'd slots plus the root at 0; it must exceed every slot number
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectTeamConferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names alphabetically rather than slot numbers, so divider from
        // slot 5 comes first and tvJoin from slot 3 last. divider and splitV are both plain View
        // and the three TextViews share a type, so a swap among them would compile unnoticed. A
        // cast that does not match the layout's widget throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.midetro.conference.meeting.widgit.searchview.IconSearchView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initializer's all-ones value with 0x1, the one bit this class uses.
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
            // No variable is declared, so any id is reported as set and nothing is stored.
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
            // Reading and zeroing in one locked step keeps a concurrent invalidateAll from being
            // lost, since a later one requests its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
