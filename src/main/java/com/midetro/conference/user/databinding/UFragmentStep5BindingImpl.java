/*
 * Implements the step-5 binding by resolving the u_fragment_step5 views into eight slots and
 * installing BindingAdapter behaviours on the input, the clear icon and the stvBt button. A click
 * on stvBt becomes a name check on the view model. invalidateAll sets bit 0x4, and the following
 * executeBindings pass takes and clears the flags under the instance lock, then applies the
 * adapters and attaches the click listener. setViewModel sets bit 0x2, notifies observers and
 * requests a rebind, but executeBindings acts only on 0x4. The click handler reads mViewModel at
 * click time, so the model set most recently is the one called.
 */
package com.midetro.conference.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;
import com.midetro.conference.user.ui.login.register.RegisterFragment;
import com.midetro.conference.user.ui.login.register.StepViewModel;

public class UFragmentStep5BindingImpl extends UFragmentStep5Binding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids but no binding tag go to slots 4 to 7, while the root and the
        // tagged views fill slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.ll, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public UFragmentStep5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UFragmentStep5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.stvBt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.login.register.StepViewModel) variable);
        }
        else if (BR.ui == variableId) {
            setUi((com.midetro.conference.user.ui.login.register.RegisterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable RegisterFragment Ui) {
        // Only stores the reference; unlike setViewModel, it sets no dirty bit and requests no
        // rebind.
        this.mUi = Ui;
    }

    @Override
    public void setViewModel(@Nullable StepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes hasPendingBindings report true until the next pass clears it, even
            // though that pass changes no view for it.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's viewModel property are told before the rebind is queued.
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
        com.midetro.conference.user.ui.login.register.StepViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(this.etInput, true);
            com.midetro.conference.user.ui.BindingAdapter.inputClose(this.mboundView2, this.etInput);
            com.midetro.conference.user.ui.BindingAdapter.textBgWhenInput(this.stvBt, this.etInput);
            com.midetro.conference.user.ui.BindingAdapter.textColorWhenInput(this.stvBt, this.etInput);
            // The same listener instance is reused, so each later 0x4 pass attaches that one
            // object again rather than a new one.
            this.stvBt.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time rather than keeping it from bind time, so a click before
        // any setViewModel does nothing.
        com.midetro.conference.user.ui.login.register.StepViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && this.etInput != null) {
            // Hands checkName the EditText's Editable as returned by getText.
            viewModel.checkName(((android.widget.EditText)this.etInput).getText());
        }
    }
    // dirty flag; 0x2L: viewModel, 0x4L: one-time bindings applied in executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
