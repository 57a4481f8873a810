package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;

/**
 * Binds u_fragment_reset_pwd. The input helpers are set up once on etPwd, ivVisible switches the
 * password between masked and shown; the button hands the typed password to
 * ui.checkPwd(etPwd.getText()).
 */
public class UFragmentResetPwdBindingImpl extends UFragmentResetPwdBinding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag: 0x1 ui, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public UFragmentResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UFragmentResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.etPwd.setTag(null);
        // ivVisible keeps its layout tag "true": changePwdVisible reads it as the shown state.
        this.ivVisible.setTag("true");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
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
            setUi((com.midetro.conference.user.ui.login.reset.ResetPwdFragment) variable);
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
     * mUi is read only at click time, so bit 0x1 triggers no view update.
     */
    public void setUi(@Nullable com.midetro.conference.user.ui.login.reset.ResetPwdFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    /**
     * No expression reads the view model, so it is only stored.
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
        // Only invalidateAll sets 0x4: the helpers and the listener are set up once.
        if ((dirtyFlags & 0x4L) != 0) {
            com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(this.etPwd, true);
            com.midetro.conference.user.ui.BindingAdapter.changePwdVisible(this.ivVisible, this.etPwd);
            com.midetro.conference.user.ui.BindingAdapter.inputClose(this.mboundView2, this.etPwd);
            com.midetro.conference.user.ui.BindingAdapter.textBgWhenInput(this.mboundView4, this.etPwd);
            com.midetro.conference.user.ui.BindingAdapter.textColorWhenInput(this.mboundView4, this.etPwd);
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ui
        com.midetro.conference.user.ui.login.reset.ResetPwdFragment ui = mUi;
        // ui != null
        boolean uiJavaLangObjectNull = false;

        // A click before setUi does nothing.
        uiJavaLangObjectNull = (ui) != (null);
        if (uiJavaLangObjectNull && etPwd != null) {


            ui.checkPwd(etPwd.getText());
        }
    }
}
