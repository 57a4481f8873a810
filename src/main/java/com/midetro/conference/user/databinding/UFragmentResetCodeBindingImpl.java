/*
 * Binds the reset-code layout. Its only bound behaviour is a click listener on tvPrompt that calls
 * resendSmsCode on the ResetCodeFragment held in ui. The listener is attached on the first full
 * rebind after construction and reads ui at click time, so a fragment set later is still used. The
 * view model is stored but drives no view.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;

/**
 * Implements the click listener interface so that mCallback89, created with source id 1, routes
 * tvPrompt clicks back into _internalCallbackOnClick.
 */
public class UFragmentResetCodeBindingImpl extends UFragmentResetCodeBinding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.htv_title, 2);
        sViewsWithIds.put(R.id.tv_des, 3);
        sViewsWithIds.put(R.id.iv_code, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback89;
    // dirty flag: 0x1 ui, 0x4 full rebind
    private  long mDirtyFlags = -1L;

    public UFragmentResetCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array. Slots 2-4 come from sViewsWithIds, and slots 0 and
        // 1 come from the marker tags cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UFragmentResetCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no LiveData is registered and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.midetro.lib_common.view.input.InputView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrompt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with 0x4, the only bit executeBindings tests, so the first pass
        // attaches the listener.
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
        if (BR.ui == variableId) {
            setUi((com.midetro.conference.user.ui.login.reset.ResetCodeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.login.reset.ResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 causes a rebind, but executeBindings acts only on 0x4, so no view changes; the new
     * ui is picked up at the next click.
     */
    public void setUi(@Nullable com.midetro.conference.user.ui.login.reset.ResetCodeFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no flag, sends no property notification and requests no
     * rebind.
     */
    public void setViewModel(@Nullable com.midetro.conference.user.ui.login.reset.ResetViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x4 is set only by invalidateAll, so the listener is attached once after construction
        // and again after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
                this.tvPrompt.setOnClickListener(mCallback89);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ui
        com.midetro.conference.user.ui.login.reset.ResetCodeFragment ui = mUi;
        // ui != null
        boolean uiJavaLangObjectNull = false;

        // sourceId is ignored because tvPrompt is the only click source. A click before ui is set
        // does nothing.
        uiJavaLangObjectNull = (ui) != (null);
        if (uiJavaLangObjectNull) {


            ui.resendSmsCode();
        }
    }
}
