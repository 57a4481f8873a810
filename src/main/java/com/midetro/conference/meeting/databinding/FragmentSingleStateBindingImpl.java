/*
 * Concrete binding for the fragment_single_state layout with one variable, viewModel. Its views
 * come from a seven-slot mapBindings array, with the root LinearLayout at 0 and the six id'd views
 * at 1 to 6. Two dirty bits are used: 0x1 marks a changed view model and 0x2 a full invalidation.
 * setVariable routes BR.viewModel to setViewModel, which stores the model, sets 0x1, notifies
 * listeners and requests a rebind; executeBindings clears both bits.
 */
package com.midetro.conference.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.BR;
import com.midetro.conference.meeting.R;

public class FragmentSingleStateBindingImpl extends FragmentSingleStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStatusSingle, 1);
        sViewsWithIds.put(R.id.etContentSingle, 2);
        sViewsWithIds.put(R.id.tvCancelSingle, 3);
        sViewsWithIds.put(R.id.reResultSingle, 4);
        sViewsWithIds.put(R.id.ivEmpty, 5);
        sViewsWithIds.put(R.id.tvEmpty, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSingleStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 7 is the root at slot 0 plus six id'd views at slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSingleStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in parameter order, not slot order, so etContentSingle from slot 2 is
        // first and tvStatusSingle from slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit here because 0x1 belongs to the view model; this
                // call replaces the all-ones initial value.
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
        // Only BR.viewModel is accepted, and a value of another type throws ClassCastException at
        // the cast. Every other id returns false, telling the caller the variable is not part of
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.meeting.ui.search.SingleSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.midetro.conference.meeting.ui.search.SingleSearchViewModel ViewModel) {
        // The model is stored before 0x1 is ORed in, and the OR keeps any pending 0x2. For
        // example, setting a model right after construction leaves the flags at 0x3 until
        // executeBindings zeroes them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for BR.viewModel are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Both bits are taken and cleared together, so one pass covers a model change and a full
        // invalidation alike.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing in the layout reads the view model; it is kept for the fragment
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
