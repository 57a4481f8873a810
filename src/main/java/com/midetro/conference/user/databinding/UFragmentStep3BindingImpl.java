/*
 * Implements the step-3 binding by mapping the inflated u_fragment_step3 views into slots and
 * clearing their lookup tags. On the first binding pass it wires fixed behaviours from the app's
 * BindingAdapter onto the input, the visibility icon, the clear icon and the next button. The
 * constructor calls invalidateAll, which sets dirty bit 0x4 and requests a rebind. executeBindings
 * then takes and clears the flags under the instance lock and applies the adapters only while that
 * bit is set. The isConfirm and viewModel variables are stored but set no dirty bit, and
 * executeBindings reads neither of them.
 */
package com.midetro.conference.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.login.register.StepViewModel;

public class UFragmentStep3BindingImpl extends UFragmentStep3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the layout's view ids to binding slots 5 to 8 so mapBindings can find views that
        // carry an id but no binding tag; the root and the tagged views fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
        sViewsWithIds.put(R.id.tv_email, 7);
        sViewsWithIds.put(R.id.ll, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public UFragmentStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 9 slots, indexes 0 to 8, matching the highest index the constructor below
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UFragmentStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.etInput.setTag(null);
        // Unlike the other bound views, ivVisible is given the string tag "true" rather than
        // having its tag cleared.
        this.ivVisible.setTag("true");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Schedules the first pass that installs the adapters; without this call they would not be
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other pending bits are dropped and only the
                // adapter pass remains pending.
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
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StepViewModel) variable);
        }
        else if (BR.isConfirm == variableId) {
            setIsConfirm((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StepViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so nothing on
        // screen reacts to the change.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setIsConfirm(@Nullable Boolean IsConfirm) {
        this.mIsConfirm = IsConfirm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a bit set by another thread
            // after this point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applies the adapters only after invalidateAll has set this bit; a rebind with the bit
        // clear skips all of them.
        if ((dirtyFlags & 0x4L) != 0) {
            com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(this.etInput, true);
            com.midetro.conference.user.ui.BindingAdapter.changePwdVisible(this.ivVisible, this.etInput);
            com.midetro.conference.user.ui.BindingAdapter.inputClose(this.mboundView2, this.etInput);
            com.midetro.conference.user.ui.BindingAdapter.textBgWhenInput(this.tvNext, this.etInput);
            com.midetro.conference.user.ui.BindingAdapter.textColorWhenInput(this.tvNext, this.etInput);
        }
    }
    // dirty flag; 0x4L marks the one-time bindings applied in executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
