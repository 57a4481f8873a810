/*
 * Implements the email-step binding by resolving the u_fragment_step_email views into six slots.
 * On the first pass it installs BindingAdapter behaviours and three click listeners, and it routes
 * clicks by source id to clearing the input, checking the email or skipping. invalidateAll sets
 * bit 0x4, while setUi and setViewModel set 0x1 and 0x2, notify observers and request a rebind.
 * executeBindings takes and clears all flags under the instance lock but acts only on 0x4. The
 * listeners therefore read mUi and mViewModel when clicked, not when bound, and use whichever
 * objects were set last.
 */
package com.midetro.conference.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.login.register.StepEmailFragment;
import com.midetro.conference.user.ui.login.register.StepViewModel;

public class UFragmentStepEmailBindingImpl extends UFragmentStepEmailBinding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the ll container is found by id, in slot 5; the root and the tagged views take
        // slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public UFragmentStepEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UFragmentStepEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.stvBt.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment, so pending 0x1 or 0x2 bits are dropped; only 0x4 drives
                // executeBindings, so no view update is lost.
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
        // Returns true only for the ui and viewModel ids; any other id leaves both fields
        // untouched and returns false.
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((com.midetro.conference.user.ui.login.register.StepEmailFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.login.register.StepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable StepEmailFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // For example, after setUi and setViewModel from a clean state the flags are 0x3, so
            // hasPendingBindings is true, and the next pass clears them without touching any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midetro.conference.user.ui.login.register.StepEmailFragment ui = mUi;
        com.midetro.conference.user.ui.login.register.StepViewModel viewModel = mViewModel;
        // Every listener and adapter is installed inside this one branch, so a pass without bit
        // 0x4 leaves the views' handlers as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(this.etInput, true);
            this.mboundView2.setOnClickListener(mCallback2);
            com.midetro.conference.user.ui.BindingAdapter.inputClose(this.mboundView2, this.etInput);
            com.midetro.conference.user.ui.BindingAdapter.textColorWhenInput(this.stvBt, this.etInput);
            com.midetro.conference.user.ui.BindingAdapter.textBgWhenInput(this.stvBt, this.etInput);
            this.stvBt.setOnClickListener(mCallback3);
            this.tvSkip.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with; an id outside 1 to 3 matches no case
        // and does nothing.
        switch(sourceId) {
            case 2: {
                com.midetro.conference.user.ui.login.register.StepViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // No email check runs if no view model is set at click time.
                if (viewModelJavaLangObjectNull && this.etInput != null) {
                    viewModel.checkEmail(((android.widget.EditText)this.etInput).getText());
                }
                break;
            }
            case 3: {
                com.midetro.conference.user.ui.login.register.StepEmailFragment ui = mUi;
                // ui != null
                boolean uiJavaLangObjectNull = false;
                uiJavaLangObjectNull = (ui) != (null);
                // Skip is attempted only when a fragment was set through setUi or setVariable.
                if (uiJavaLangObjectNull) {
                    ui.skip();
                }
                break;
            }
            case 1: {
                android.widget.EditText etInput = this.etInput;
                if (etInput != null) {
                    // read etInput.getText()
                    android.text.Editable etInputGetText = etInput.getText();
                    // The Editable is checked for null before clear empties it, which leaves the
                    // input blank.
                    if (etInputGetText != null) {
                        // read etInput.getText()
                        android.text.Editable etInputGetText1 = etInput.getText();
                        // invoke etInputGetText1.clear()
                        etInputGetText1.clear();
                    }
                }
                break;
            }
        }
    }
    // dirty flag; 0x1L: ui, 0x2L: viewModel, 0x4L: one-time bindings applied in executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
