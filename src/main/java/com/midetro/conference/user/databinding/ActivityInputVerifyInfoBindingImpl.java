/*
 * Keeps the verify-message EditText and viewModel.content in step in both directions. setViewModel
 * or invalidateAll marks dirty bits and schedules executeBindings, which reads content, moves the
 * LiveData observer to it as local field 0 and writes its value into the field. A later change of
 * that LiveData comes back through onFieldChange and sets bit 0x1 for the next pass. In the other
 * direction, the watcher attached on the first pass calls _internalCallbackOnTextChanged, which
 * hands the new text to contentChanged. LiveData updates reach the binding only once a
 * LifecycleOwner is set on it.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;
import com.midetro.conference.user.generated.callback.OnTextChanged;

/**
 * Binds activity_input_verify_info. The message field shows viewModel.content, observed as LiveData
 * (local field 0), and hands every edit to viewModel.contentChanged; tvCount is filled by the
 * activity.
 */
public class ActivityInputVerifyInfoBindingImpl extends ActivityInputVerifyInfoBinding implements OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 holds tv_count. The root and the EditText are found by their binding tags and
        // take slots 0 and 1, so mapBindings needs three slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;

    public ActivityInputVerifyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityInputVerifyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the content LiveData, watched under index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnTextChanged(this, 1);
        // This runs after the field initialiser, so mDirtyFlags becomes 0x4. The first pass
        // therefore fills the text, which is null until a view model is set, and attaches the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Lets generic code such as setVariable(BR.viewModel, vm) reach setViewModel; any other id
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.verifyinfo.InputVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.midetro.conference.user.ui.verifyinfo.InputVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 makes the next pass call getContent again, so a new view model also moves the
        // LiveData observer. notifyPropertyChanged tells listeners on this binding that
        // BR.viewModel changed.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true makes the base class schedule a
        // rebind, which then runs the 0x1 branch.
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.midetro.conference.user.ui.verifyinfo.InputVerifyViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGetValue = null;

        // 0x7 = content changed, a new view model set, or everything invalidated.
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: after setViewModel, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so content
                // is read and shown, while 0x2 & 0x4 is zero, so the watcher is left as it is.
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // Passing null, as when there is no view model, drops the observer on the previous
                // LiveData; a new LiveData replaces the old one under the same index.
                updateLiveDataRegistration(0, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGetValue = viewModelContent.getValue();
                }
            // setText skips text equal to what is shown, so the edit that set content is not
            // written back over the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelContentGetValue);
        }
        // Only invalidateAll sets 0x4: the watcher is attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.midetro.conference.user.ui.verifyinfo.InputVerifyViewModel viewModel = mViewModel;
        // Edits before setViewModel are dropped.
        if (viewModel != null) {
            // Only the text is forwarded; the start, before and count values from the text watcher
            // are ignored.
            viewModel.contentChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
