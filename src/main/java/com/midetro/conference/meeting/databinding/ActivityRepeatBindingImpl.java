/*
 * Binds the repeat screen to a PreorderViewModel, showing either a custom repeat rule or none from
 * the view model's repeatState LiveData. Setting the view model, a LiveData change and
 * invalidateAll each set their own bit in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears the bits under the lock, re-subscribes to the current repeatState and sets four
 * visibilities.
 */
package com.midetro.conference.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.BR;
import com.midetro.conference.meeting.R;

public class ActivityRepeatBindingImpl extends ActivityRepeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 0, 5, 9, 10 and 11 have no id entry. Index 0 is the root LinearLayout kept in
        // mboundView0, and the constructor clears its tag along with those of the four views whose
        // visibility executeBindings sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.llNoRepeat, 3);
        sViewsWithIds.put(R.id.tvNoRepeat, 4);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.llCustomRepeat, 7);
        sViewsWithIds.put(R.id.tvCustomRepeat, 8);
        sViewsWithIds.put(R.id.llRepeatRate, 12);
        sViewsWithIds.put(R.id.tvRate, 13);
        sViewsWithIds.put(R.id.llRepeatType, 14);
        sViewsWithIds.put(R.id.tvType, 15);
        sViewsWithIds.put(R.id.llRepeatSome, 16);
        sViewsWithIds.put(R.id.tvSome, 17);
        sViewsWithIds.put(R.id.llRepeatDeadline, 18);
        sViewsWithIds.put(R.id.tvDeadline, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed data slots; slot 0 holds the repeatState LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clRepeat.setTag(null);
        this.ivCustomeRepeat.setTag(null);
        this.ivNoRepeat.setTag(null);
        this.line2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, separate from the 0x1 LiveData bit and the 0x2
                // view-model bit but still inside the 0x7 mask that executeBindings tests.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller setting a variable this binding lacks learns it
        // was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.meeting.ui.preorder.PreorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.midetro.conference.meeting.ui.preorder.PreorderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed, so the next pass reads repeatState from the new
            // model and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change of the LiveData in slot 0 sets bit 0x1. Any other
                // slot or field id returns false and reports no change.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a flag set while the views are being updated
        // stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midetro.conference.meeting.ui.preorder.PreorderViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRepeatState = null;
        boolean repeatStateUnboxed = false;
        // For example, after invalidateAll the flags are 0x4, and 0x4 & 0x7 = 0x4, so the views
        // are refreshed; with 0, nothing runs.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.repeatState
                viewModelRepeatState = viewModel.getRepeatState();
            }
            // Registers the LiveData in slot 0, replacing any earlier one, or unregisters when it
            // is null. Its changes reach onFieldChange only while the binding has a lifecycle
            // owner.
            updateLiveDataRegistration(0, viewModelRepeatState);
            if (viewModelRepeatState != null) {
                // safeUnbox turns a null value into false, so with no view model or no value yet,
                // the no-repeat state is shown.
                repeatStateUnboxed = ViewDataBinding.safeUnbox(viewModelRepeatState.getValue());
            }
            // a custom rule shows its tick and the rule rows; no rule shows the other tick
            this.ivCustomeRepeat.setVisibility(repeatStateUnboxed ? View.VISIBLE : View.GONE);
            this.clRepeat.setVisibility(repeatStateUnboxed ? View.VISIBLE : View.GONE);
            this.ivNoRepeat.setVisibility(repeatStateUnboxed ? View.GONE : View.VISIBLE);
            this.line2.setVisibility(repeatStateUnboxed ? View.GONE : View.VISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
