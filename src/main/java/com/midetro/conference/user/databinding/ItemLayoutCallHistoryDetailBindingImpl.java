/*
 * Turns one CallHistoryDB record into three texts and one visibility. Under the 0x3 dirty mask the
 * record's fields are read, each is passed through a CallHistoryFormat method, and the results are
 * written to the three TextViews. setCallDetailBean sets bit 0x1 and invalidateAll sets bit 0x2;
 * either bit makes the next executeBindings recompute every view. A pass clears all bits before it
 * reads anything, so a change made during the pass schedules another one.
 */
package com.midetro.conference.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.BR;

/**
 * Binds item_layout_call_history_detail from callDetailBean through CallHistoryFormat: the call's
 * time, its direction (hidden for a conference) and how long it lasted.
 */
public class ItemLayoutCallHistoryDetailBindingImpl extends ItemLayoutCallHistoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the bound views are found by the tags they carry in the layout, not by id;
     * mapBindings fills slots 0 to 3 with the container and the three TextViews.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLayoutCallHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutCallHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each bound view's tag is cleared after lookup, so it no longer marks the view for
        // binding.
        this.clCallLine.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidate, so the first pass fills the views even if no
        // record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the full-rebind bit.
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
        // Only this one variable id is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.callDetailBean == variableId) {
            // The cast throws ClassCastException if the value passed is not a CallHistoryDB.
            setCallDetailBean((com.midetro.conference.database.bean.CallHistoryDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallDetailBean(@Nullable com.midetro.conference.database.bean.CallHistoryDB CallDetailBean) {
        this.mCallDetailBean = CallDetailBean;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and reset the
            // flags, so a change between that read and that reset is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear that callDetailBean changed before the rebind is queued.
        notifyPropertyChanged(BR.callDetailBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are never handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock; a setter call that races with this
            // pass sets a bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midetro.conference.database.bean.CallHistoryDB callDetailBean = mCallDetailBean;
        long callDetailBeanCreateTime = 0;
        int callDetailBeanCallType = 0;
        long callDetailBeanTalkTime = 0;
        java.lang.String callDetailBeanCube = null;
        java.lang.String callHistoryFormatFormat2ShowTimeCallDetailBeanCreateTime = null;
        java.lang.String callHistoryFormatFormatCallTypeCallDetailBeanCallType = null;
        int callHistoryFormatChangeVisibilityCallDetailBeanCube = 0;
        java.lang.String callHistoryFormatFormatSecondsCallDetailBeanTalkTime = null;

        // Example: after construction and one setCallDetailBean the flags are 0x2 | 0x1 = 0x3. Any
        // nonzero result of this mask recomputes every value below, not only the one that changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the locals keep their defaults (0 for createTime, callType
                // and talkTime, null for cube), and these still go through the formatters below.
                if (callDetailBean != null) {
                    // read callDetailBean.createTime
                    callDetailBeanCreateTime = callDetailBean.getCreateTime();
                    // read callDetailBean.callType
                    callDetailBeanCallType = callDetailBean.getCallType();
                    // read callDetailBean.talkTime
                    callDetailBeanTalkTime = callDetailBean.getTalkTime();
                    // read callDetailBean.cube
                    callDetailBeanCube = callDetailBean.getCube();
                }


                // read CallHistoryFormat.INSTANCE.format2ShowTime(callDetailBean.createTime)
                callHistoryFormatFormat2ShowTimeCallDetailBeanCreateTime = com.midetro.conference.user.ui.callhistory.CallHistoryFormat.INSTANCE.format2ShowTime(callDetailBeanCreateTime);
                // read CallHistoryFormat.INSTANCE.formatCallType(callDetailBean.callType)
                callHistoryFormatFormatCallTypeCallDetailBeanCallType = com.midetro.conference.user.ui.callhistory.CallHistoryFormat.INSTANCE.formatCallType(callDetailBeanCallType);
                // read CallHistoryFormat.INSTANCE.changeVisibility(callDetailBean.cube)
                callHistoryFormatChangeVisibilityCallDetailBeanCube = com.midetro.conference.user.ui.callhistory.CallHistoryFormat.INSTANCE.changeVisibility(callDetailBeanCube);
                // read CallHistoryFormat.INSTANCE.formatSeconds(callDetailBean.talkTime)
                callHistoryFormatFormatSecondsCallDetailBeanTalkTime = com.midetro.conference.user.ui.callhistory.CallHistoryFormat.INSTANCE.formatSeconds(callDetailBeanTalkTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, callHistoryFormatFormat2ShowTimeCallDetailBeanCreateTime);
            // The writes sit inside the same mask check, so a pass with no dirty bits leaves the
            // previous texts and visibility as they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, callHistoryFormatFormatCallTypeCallDetailBeanCallType);
            // Visibility comes from changeVisibility applied to cube, so this text can be hidden
            // even though its content is still updated.
            this.mboundView2.setVisibility(callHistoryFormatChangeVisibilityCallDetailBeanCube);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, callHistoryFormatFormatSecondsCallDetailBeanTalkTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callDetailBean
        flag 1 (0x2L): null
    flag mapping end*/
}
