/*
 * Drives the first registration step screen. Typing in etInput is reported to
 * StepViewModel.inputIsPhone, the action button sends the current text to checkPhone, the image
 * beside the field clears it, and the prompt text forwards a tap to RegisterFragment.clickPrompt.
 * The button's background and text color follow the view model's btnEnable LiveData, which is
 * observed in local field slot 0, so each value change sets dirty bit 0x1 and schedules a rebind.
 * Listeners are attached once on the full-invalidation pass, while the button look is recomputed
 * whenever the view model or btnEnable changes.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;

public class UFragmentStep1BindingImpl extends UFragmentStep1Binding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener, com.midetro.conference.user.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5–9 hold views found only by id. Together with tagged slots 0–4 they make up the
        // ten slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.htv_title, 5);
        sViewsWithIds.put(R.id.htv_subtitle, 6);
        sViewsWithIds.put(R.id.tv_email, 7);
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.tv_update, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the clear-input image in tagged slot 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public UFragmentStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UFragmentStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, which observes viewModel.btnEnable.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.midetro.lib_common.view.text.ScaleTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Removes the binding tags that mapBindings matched on.
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.stvBt.setTag(null);
        this.tvPrompt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.midetro.conference.user.generated.callback.OnTextChanged(this, 1);
        mCallback24 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-invalidation bit. Assignment drops other pending bits, but 0x8
                // alone already falls inside the 0xd mask that recomputes the button.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. Values for BR.ui and BR.viewModel are cast, so a value of the
        // wrong type throws.
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((com.midetro.conference.user.ui.login.register.RegisterFragment) variable);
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
    public void setUi(@Nullable com.midetro.conference.user.ui.login.register.RegisterFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x2 is outside every mask in executeBindings, so this pass updates no view; the
            // callbacks pick up the new fragment directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.midetro.conference.user.ui.login.register.StepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so the next pass re-reads btnEnable and moves the
            // slot 0 observer to the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the btnEnable LiveData registered in executeBindings, and it is the only
            // slot.
            case 0 :
                return onChangeViewModelBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnEnable, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true makes the base class schedule a
        // rebind, and bit 0x1 tells executeBindings to recompute the button.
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
        // Takes a snapshot of the flags and clears them under the lock, so changes made during
        // binding are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBtnEnableAndroidColorWhiteViewModelBtnEnableViewGetColorGet6 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnEnable = null;
        com.midetro.conference.user.ui.login.register.RegisterFragment ui = mUi;
        android.graphics.drawable.Drawable viewModelBtnEnableAndroidBackgroundDrawableUShapeRegisterBtnSelectedViewModelBtnEnableViewGetBackgroundDrawableUShapeRegisterBtnUnselected = null;
        java.lang.Boolean viewModelBtnEnableGetValue = null;
        com.midetro.conference.user.ui.login.register.StepViewModel viewModel = mViewModel;

        boolean viewModelBtnEnableGetValueJavaLangObjectNull = false;

        // The 0xd mask covers btnEnable (0x1), viewModel (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.btnEnable
                    viewModelBtnEnable = viewModel.getBtnEnable();
                }
                // Registers the current LiveData in slot 0 in place of any previous one. With a
                // null view model this passes null and stops observing.
                updateLiveDataRegistration(0, viewModelBtnEnable);


                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false, and false selects the unselected look.
                if (viewModelBtnEnable != null) {
                    // read viewModel.btnEnable.getValue()
                    viewModelBtnEnableGetValue = viewModelBtnEnable.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnEnable.getValue())
                viewModelBtnEnableGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnEnableGetValue);
            // Worked case: when btnEnable holds true, the button gets white text on
            // u_shape_register_btn_selected. False, null or no view model gives grey6 text on
            // u_shape_register_btn_unselected. Both the color and the drawable are resolved
            // through stvBt.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelBtnEnableGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnEnable.getValue())) ? @color/white : @color/grey6
                viewModelBtnEnableAndroidColorWhiteViewModelBtnEnableViewGetColorGet6 = ((viewModelBtnEnableGetValueJavaLangObjectNull) ? (getColorFromResource(stvBt, R.color.white)) : (getColorFromResource(stvBt, R.color.grey6)));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnEnable.getValue())) ? @drawable/u_shape_register_btn_selected : @drawable/u_shape_register_btn_unselected
                viewModelBtnEnableAndroidBackgroundDrawableUShapeRegisterBtnSelectedViewModelBtnEnableViewGetBackgroundDrawableUShapeRegisterBtnUnselected = ((viewModelBtnEnableGetValueJavaLangObjectNull) ? (getDrawableFromResource(stvBt, R.drawable.u_shape_register_btn_selected)) : (getDrawableFromResource(stvBt, R.drawable.u_shape_register_btn_unselected)));
        }
        // One-time wiring on full invalidation sets up the keyboard and clear-button adapters for
        // etInput, a text watcher that carries only onTextChanged, and the three click listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(this.etInput, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback21, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView2.setOnClickListener(mCallback22);
            com.midetro.conference.user.ui.BindingAdapter.inputClose(this.mboundView2, this.etInput);
            this.stvBt.setOnClickListener(mCallback23);
            this.tvPrompt.setOnClickListener(mCallback24);
        }
        // Applies the values computed above. A pass with only 0x2 set skips this block, so the
        // button keeps its look.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.stvBt, viewModelBtnEnableAndroidBackgroundDrawableUShapeRegisterBtnSelectedViewModelBtnEnableViewGetBackgroundDrawableUShapeRegisterBtnUnselected);
            this.stvBt.setTextColor(viewModelBtnEnableAndroidColorWhiteViewModelBtnEnableViewGetColorGet6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ui != null
        boolean uiJavaLangObjectNull = false;
        // ui
        com.midetro.conference.user.ui.login.register.RegisterFragment ui = mUi;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.midetro.conference.user.ui.login.register.StepViewModel viewModel = mViewModel;



        // The locals above let each case null-check and call the same objects even if a setter
        // runs meanwhile.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Passes the field's live Editable, so checkPhone sees the text as it stands when
                // the button is tapped.
                if (viewModelJavaLangObjectNull && etInput != null) {




                    // viewModel.checkPhone(etInput.text)
                    viewModel.checkPhone(etInput.getText());
                }
                break;
            }
            case 4: {
                // ui != null
                uiJavaLangObjectNull = (ui) != (null);
                // A prompt tap is dropped when no fragment is set.
                if (uiJavaLangObjectNull) {

                    ui.clickPrompt();
                }
                break;
            }
            case 2: {
                // etInput.getText() != null
                boolean etInputJavaLangObjectNull1 = false;

                // etInput.getText() != null
                etInputJavaLangObjectNull1 = ((etInput != null) ? (etInput.getText()) : (null)) != (null);
                // Clears the field's own Editable in place rather than replacing the text object.
                if (etInputJavaLangObjectNull1) {

                    // etInput.text.clear()
                    etInput.getText().clear();
                }
                break;
            }
        }
    }
    /**
     * Only one text callback exists, so sourceId is not checked. Of the text, start, before and
     * count values, only the text reaches inputIsPhone, and this happens on every change when a
     * view model is set.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.midetro.conference.user.ui.login.register.StepViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.inputIsPhone(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnEnable
        flag 1 (0x2L): ui
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 5 (0x20L): viewModel.btnEnable.getValue() false / true, text color
        flag 6 (0x40L), flag 7 (0x80L): viewModel.btnEnable.getValue() false / true, background
    flag mapping end*/
}
