/*
 * Concrete binding for activity_conference_add. A static table gives 13 view ids the slots 1 to 13
 * of the array that mapBindings fills, and slot 0 holds the root FrameLayout. The private
 * constructor casts those slots into the base class fields. With no variables and no observed
 * fields, the dirty-bit methods only track whether the first rebind has run.
 */
package com.midetro.conference.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.R;

public class ActivityConferenceAddBindingImpl extends ActivityConferenceAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.pwd_view maps to 8, so bindings[8] is cast to PasswordView and becomes
        // pwdView.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.view_finder, 3);
        sViewsWithIds.put(R.id.maskLayer, 4);
        sViewsWithIds.put(R.id.conference_pwd_input, 5);
        sViewsWithIds.put(R.id.pwd_title, 6);
        sViewsWithIds.put(R.id.tv_error, 7);
        sViewsWithIds.put(R.id.pwd_view, 8);
        sViewsWithIds.put(R.id.conference_num_input, 9);
        sViewsWithIds.put(R.id.et_conference_no, 10);
        sViewsWithIds.put(R.id.tv_join_conference, 11);
        sViewsWithIds.put(R.id.tv_open_mic, 12);
        sViewsWithIds.put(R.id.tv_close_cam, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityConferenceAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityConferenceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.midetro.conference.meeting.widgit.PasswordView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.TextureView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag now that mapBindings has used it.
        this.mboundView0.setTag(null);
        // Lets the library find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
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
        // Returns true for any id; there is no variable field to hold the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending bit; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
