/*
 * Binds the phone-verification layout to an AccountViewModel. It keeps the layout's views and
 * observes the model's countLD LiveData to show its value on one TextView. It also turns two
 * clicks into calls on the model. Setters, the LiveData observer and executeBindings share one bit
 * mask, mDirtyFlags, guarded by synchronized(this): setters and change callbacks set bits and
 * request a rebind, and executeBindings later takes and clears the mask and updates only what the
 * bits select. The constructor calls invalidateAll, so the first pass also wires the click
 * listeners and input adapters.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;

public class UFragmentPhoneBindingImpl extends UFragmentPhoneBinding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts. Only tv_title is looked up by id, into slot 5 of the
        // six slots that mapBindings fills; slots 0 to 4 are the tagged views whose tags the
        // constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback55;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public UFragmentPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the six views by slot; the private
        // constructor then casts and stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UFragmentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the model's countLD LiveData. Slot 1 is the
        // EditText etCode, and slots 4 and 5 are TextViews handed to the parent.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's binding tag is cleared once lookup is done, and setRootTag then stores
        // this binding on the root view.
        this.etCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id, 1 or 2, which _internalCallbackOnClick switches on to
        // tell which view was clicked.
        mCallback55 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that only invalidateAll sets. It forces the one-time listener and
                // adapter setup, and because 0xd contains it, it also refreshes the count text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a binding pass is still owed, whichever setter or change set
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so a caller can tell that this layout does not
        // declare them.
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((com.midetro.conference.user.ui.setting.account.PhoneFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.setting.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUi(@Nullable com.midetro.conference.user.ui.setting.account.PhoneFragment Ui) {
        this.mUi = Ui;
    }
    public void setViewModel(@Nullable com.midetro.conference.user.ui.setting.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model. The next pass re-reads countLD from it and moves the
            // LiveData observation to the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, by updateLiveDataRegistration(0, ...)
                // in executeBindings. Any other id returns false, so no rebind is requested.
                return onChangeViewModelCountLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountLD, int fieldId) {
        // A change notice for the LiveData arrives as BR._all. Setting 0x1 and returning true lets
        // the base class schedule a pass that refreshes the count text.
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
            // The mask is taken and cleared under the lock. A change that lands while this pass
            // runs therefore sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.midetro.conference.user.ui.setting.account.AccountViewModel viewModel = mViewModel;
        java.lang.String viewModelCountLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountLD = null;

        // 0xd is 0x1 | 0x4 | 0x8: a count change, a new view model or a full invalidation. For
        // example, after setViewModel the mask is 0x4, and 0x4 & 0xd is 4, so countLD is read
        // again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.countLD
                    viewModelCountLD = viewModel.getCountLD();
                }
                // Called even with null, so that a null model drops the observer on the previous
                // LiveData. The value then stays null, and the TextView is given null.
                updateLiveDataRegistration(0, viewModelCountLD);


                if (viewModelCountLD != null) {
                    // read viewModel.countLD.getValue()
                    viewModelCountLDGetValue = viewModelCountLD.getValue();
                }
        }
        // Runs only when invalidateAll has set 0x8, because these listeners and adapters depend on
        // no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(this.etCode, true);
            com.midetro.conference.user.ui.BindingAdapter.inputClose(this.mboundView2, this.etCode);
            this.mboundView3.setOnClickListener(mCallback55);
            this.tvBtn.setOnClickListener(mCallback56);
            com.midetro.conference.user.ui.BindingAdapter.textBgWhenInput(this.tvBtn, this.etCode);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCountLDGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listeners built in the constructor: 1 is mboundView3's listener
        // and 2 is tvBtn's.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.midetro.conference.user.ui.setting.account.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // While no view model is set, a click on mboundView3 does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendCheckCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.midetro.conference.user.ui.setting.account.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // etCode != null
                boolean viewModelJavaLangObjectNull1 = false;
                // etCode.getText()
                android.text.Editable etCodeGetText = null;
                // etCode
                android.widget.EditText etCode = this.etCode;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelJavaLangObjectNull1 = (etCode) != (null);
                    if (viewModelJavaLangObjectNull1) {


                        etCodeGetText = etCode.getText();

                            // The EditText's live Editable is passed, so phoneOkBtn sees the text
                            // as it stands at click time.
                            viewModel.phoneOkBtn(etCodeGetText);
                    }
                }
                break;
            }
        }
    }
}
