/*
 * Concrete binding for activity_con_detail. A static table maps each view id to a slot in the
 * array that mapBindings fills from the inflated tree, and the private constructor passes those
 * slots, cast to their widget types, to the base class. Slot 0 is the root LinearLayout, kept
 * privately as mboundView0. A long of dirty bits tracks pending work: invalidateAll sets a bit and
 * schedules a rebind, hasPendingBindings reports whether any bit is set, and executeBindings
 * clears the bits. setViewModel stores the model, and setVariable reaches it by id; no view
 * property is written from the model here.
 */
package com.midetro.conference.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.BR;
import com.midetro.conference.meeting.R;

public class ActivityConDetailBindingImpl extends ActivityConDetailBinding {

    /**
     * No included layouts, so no nested bindings are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 39 are used
        // here, and slot 0 is left for the root. For example, R.id.tv_ok maps to 39, and
        // bindings[39] becomes tvOk in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivMoreOption, 2);
        sViewsWithIds.put(R.id.tv_topic, 3);
        sViewsWithIds.put(R.id.ll_no, 4);
        sViewsWithIds.put(R.id.tv_con_no, 5);
        sViewsWithIds.put(R.id.tv_begin_time, 6);
        sViewsWithIds.put(R.id.llDuration, 7);
        sViewsWithIds.put(R.id.tv_span_txt, 8);
        sViewsWithIds.put(R.id.tv_span, 9);
        sViewsWithIds.put(R.id.ll_rate, 10);
        sViewsWithIds.put(R.id.tv_rate_txt, 11);
        sViewsWithIds.put(R.id.tv_rate, 12);
        sViewsWithIds.put(R.id.view_span_line, 13);
        sViewsWithIds.put(R.id.ll_type, 14);
        sViewsWithIds.put(R.id.tv_type_txt, 15);
        sViewsWithIds.put(R.id.tv_type, 16);
        sViewsWithIds.put(R.id.view_type_line, 17);
        sViewsWithIds.put(R.id.ll_psd, 18);
        sViewsWithIds.put(R.id.tv_psd_txt, 19);
        sViewsWithIds.put(R.id.tv_psd, 20);
        sViewsWithIds.put(R.id.line_psd, 21);
        sViewsWithIds.put(R.id.ll_place, 22);
        sViewsWithIds.put(R.id.tv_place_txt, 23);
        sViewsWithIds.put(R.id.tv_place, 24);
        sViewsWithIds.put(R.id.line_desc, 25);
        sViewsWithIds.put(R.id.ll_desc, 26);
        sViewsWithIds.put(R.id.tv_desc_txt, 27);
        sViewsWithIds.put(R.id.tv_desc, 28);
        sViewsWithIds.put(R.id.line_place, 29);
        sViewsWithIds.put(R.id.tv_state_txt, 30);
        sViewsWithIds.put(R.id.tv_state, 31);
        sViewsWithIds.put(R.id.tv_master_name_txt, 32);
        sViewsWithIds.put(R.id.tv_master_name, 33);
        sViewsWithIds.put(R.id.tv_txt, 34);
        sViewsWithIds.put(R.id.rc_members, 35);
        sViewsWithIds.put(R.id.ll_bot, 36);
        sViewsWithIds.put(R.id.viewSplit, 37);
        sViewsWithIds.put(R.id.tv_cancel, 38);
        sViewsWithIds.put(R.id.tv_ok, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 40 slots, indices 0 to 39. This size, the id
     * table and the casts below must agree; otherwise slots come back null or fall out of range.
     */
    public ActivityConDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's parameter order. For example, the third argument,
     * lineDesc, takes bindings[25] because R.id.line_desc maps to 25.
     */
    private ActivityConDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, now that the mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from the
        // view.
        setRootTag(root);
        // Replaces the all-ones start value with the invalidate bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and discards any other bits. The lock orders this write
                // against executeBindings, which clears the same field.
                mDirtyFlags = 0x2L;
        }
        // Asks the library to run executeBindings later, not immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the cast throws ClassCastException if the object is
        // not a ConDetailViewModel. Any other id returns false, so the caller can tell the
        // variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.meeting.ui.detail.ConDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.midetro.conference.meeting.ui.detail.ConDetailViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so this call alone
        // triggers no view refresh.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the field count passed up is 0, so there are no observed fields whose
        // changes could dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all dirty bits. No view property is written, so this only ends the pending
            // state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
