/*
 * Concrete binding for the password-reset page. It keeps five views privately: the root, the
 * password EditText, the clear icon, the visibility icon and the submit TextView. On its single
 * full pass it attaches the input helpers, the visibility toggle and one click callback with id 1.
 * A click reads mViewModel at that moment and passes the password field's text to resetPwd.
 * setViewModel sets bit 0x1 and requests a rebind, but executeBindings acts only on bit 0x2, which
 * comes from invalidateAll.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;

/**
 * Binds u_fragment_reset_psd. The input helpers are set up once on the password field; the button
 * hands its text to viewModel.resetPwd(mboundView1.getText()).
 */
public class UFragmentResetPsdBindingImpl extends UFragmentResetPsdBinding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener {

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
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    // dirty flag: 0x1 viewModel, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public UFragmentResetPsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 password EditText, 2 clear icon, 3 visibility icon, 4 submit
        // TextView, the order the casts below depend on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UFragmentResetPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields and no view arguments, since the base declares no public views.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // The visibility icon keeps "true" as its tag: changePwdVisible reads it.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag("true");
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback111 is created, so the scheduled pass never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1, which executeBindings ignores anyway.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.setting.account.forget.ForgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mViewModel is read only at click time, so bit 0x1 triggers no view update.
     */
    public void setViewModel(@Nullable com.midetro.conference.user.ui.setting.account.forget.ForgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding that BR.viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        // The pass this schedules finds only bit 0x1 and binds nothing.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so nothing can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock so that a concurrent invalidateAll is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2: the helpers and the listener are set up once.
        if ((dirtyFlags & 0x2L) != 0) {
            com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(this.mboundView1, true);
            // inputClose ties the clear icon to the password field.
            com.midetro.conference.user.ui.BindingAdapter.inputClose(this.mboundView2, this.mboundView1);
            // changePwdVisible gets the icon and the field it toggles.
            com.midetro.conference.user.ui.BindingAdapter.changePwdVisible(this.mboundView3, this.mboundView1);
            com.midetro.conference.user.ui.BindingAdapter.textBgWhenInput(this.mboundView4, this.mboundView1);
            com.midetro.conference.user.ui.BindingAdapter.textColorWhenInput(this.mboundView4, this.mboundView1);
            // The same mCallback111 instance is attached on every full pass.
            this.mboundView4.setOnClickListener(mCallback111);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.midetro.conference.user.ui.setting.account.forget.ForgetViewModel viewModel = mViewModel;
        // A click before setViewModel does nothing.
        if (viewModel != null) {
            // The text is read at click time, so it is whatever is in the field when the button is
            // pressed.
            viewModel.resetPwd(mboundView1.getText());
        }
    }
}
