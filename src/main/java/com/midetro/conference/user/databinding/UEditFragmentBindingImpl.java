/*
 * Wires u_edit_fragment to an InfoViewModel through one long of dirty bits. setViewModel sets 0x2,
 * a change to the observed length LiveData sets 0x1, and invalidateAll sets 0x4. executeBindings
 * takes and clears these bits under the lock, then rereads and reregisters length whenever any of
 * 0x7 is set. It adds the text watcher and the helper adapters only on 0x4. Text edits return
 * through _internalCallbackOnTextChanged, which reads the current model at call time.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.generated.callback.OnTextChanged;

/**
 * Binds u_edit_fragment. Every edit of etContent goes to viewModel.inputChanged(etContent.getText());
 * the counter shows viewModel.length, observed as LiveData (local field 0).
 */
public class UEditFragmentBindingImpl extends UEditFragmentBinding implements OnTextChanged.Listener {

    /**
     * There are no includes and no id-only views; every mapped view has an expression, so slots
     * follow the layout's own order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2, the clear icon, is wired to etContent in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Slot 3, the counter, gets the string value of viewModel.length.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback21;

    public UEditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 root, 1 etContent, 2 the icon, 3 the counter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UEditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 observes viewModel.length, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnTextChanged(this, 1);
        // Runs after mCallback21 exists, because the first bind installs that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4 alone, which runs both blocks of executeBindings on
                // the next bind.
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
        // Returns false for any other id so a caller can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.info.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.midetro.conference.user.ui.info.InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2. In executeBindings, 0x2 & 0x7 = 0x2, so length is reread, but 0x2 &
            // 0x4 = 0, so the watcher is not added again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Rebinding is scheduled, not run here, so several sets in a row end up in one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, as registered by updateLiveDataRegistration(0,
                // ...).
                return onChangeViewModelLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLength(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLength, int fieldId) {
        // A LiveData change arrives with BR._all; any other field id is ignored and the view is
        // left as is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared in one locked step, so a change that arrives during the
            // bind sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.midetro.conference.user.ui.info.InfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLength = null;
        java.lang.String viewModelLengthGetValue = null;

        // 0x7 = length changed, a new view model set, or everything invalidated.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no model, viewModelLength stays null; the registration below then observes
                // nothing, and the counter is given null.
                if (viewModel != null) {
                    // read viewModel.length
                    viewModelLength = viewModel.getLength();
                }
                // Registering slot 0 replaces any earlier observed LiveData. Updates arrive only
                // when the binding has a lifecycle owner set.
                updateLiveDataRegistration(0, viewModelLength);
                if (viewModelLength != null) {
                    // Reads the current value once; later values come through
                    // onChangeViewModelLength and a new pass.
                    viewModelLengthGetValue = viewModelLength.getValue();
                }
        }
        // Only invalidateAll sets 0x4: the watcher and the helpers are set up once.
        if ((dirtyFlags & 0x4L) != 0) {
            // The helpers and the watcher are attached once per invalidateAll, so setting a new
            // model does not stack watchers.
            com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(this.etContent, true);
            // Only the on-text-changed hook is set; the before and after hooks and the inverse
            // listener are null, so there is no two-way binding of the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback21, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.midetro.conference.user.ui.BindingAdapter.inputClose(this.mboundView2, this.etContent);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: if length holds "3/20", the counter shows "3/20"; if there is no model, the
            // counter's text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLengthGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.midetro.conference.user.ui.info.InfoViewModel viewModel = mViewModel;
        // Edits before setViewModel are not counted.
        if (viewModel != null && etContent != null) {
            // Passes the EditText's whole current text rather than the callback's CharSequence
            // argument or the changed range.
            viewModel.inputChanged(etContent.getText());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.length
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
