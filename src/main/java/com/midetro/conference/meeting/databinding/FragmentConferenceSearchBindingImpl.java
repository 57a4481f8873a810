/*
 * Fills the search layout's binding from the inflated view tree and runs its single binding
 * expression. Slots 2 to 8 come from the id table, slot 0 is the root LinearLayout exposed as
 * clSearch, and slot 1 is ivClear. executeBindings passes ivClear and etContent to
 * BindingAdapter.inputClose whenever bit 0x2 is dirty, and invalidateAll sets that bit. The view
 * model is stored, but no binding reads it.
 */
package com.midetro.conference.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.meeting.BR;
import com.midetro.conference.meeting.R;

public class FragmentConferenceSearchBindingImpl extends FragmentConferenceSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 hold the root and ivClear, which have no
        // entry here.
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.etContent, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.rv_result, 6);
        sViewsWithIds.put(R.id.ivEmpty, 7);
        sViewsWithIds.put(R.id.tvEmpty, 8);
    }

    public FragmentConferenceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConferenceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags of the two views outside the id table, now that mapBindings has placed
        // them.
        this.clSearch.setTag(null);
        this.ivClear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.midetro.conference.meeting.ui.search.ConferenceSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.midetro.conference.meeting.ui.search.ConferenceSearchViewModel ViewModel) {
        // Stores the view model without marking anything dirty, so no rebind follows.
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
            // Copies and clears the flags inside the lock, so an invalidation that arrives while
            // bindings run sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs inputClose only after invalidateAll, for example once after construction, and not
        // when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            com.midetro.conference.meeting.BindingAdapter.inputClose(this.ivClear, this.etContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
