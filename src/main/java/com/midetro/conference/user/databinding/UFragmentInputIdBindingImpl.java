/*
 * Keeps the login input layout in step with a LoginViewModel and a LoginFragment, covering fifteen
 * views and five LiveData fields of the view model. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the view groups whose masks they hit. The step value
 * switches the text field between a step-2 state and every other state, psdVisible switches
 * masking and the eye icon, and btnEnable restyles the main button. Clicks and text edits come
 * back through _internalCallbackOnClick and _internalCallbackOnTextChanged, keyed by the source id
 * each listener got in the constructor, and are passed to whichever view model or fragment is set
 * at that moment.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;
import com.midetro.conference.user.generated.callback.OnClickListener;
import com.midetro.conference.user.generated.callback.OnTextChanged;
import com.midetro.conference.user.ui.BindingAdapter;

/**
 * Acts as the target of its own click and text-change listener objects, which carry only a source
 * id and route every event back into this class.
 */
public class UFragmentInputIdBindingImpl extends UFragmentInputIdBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 9 to 14; none of these views is used by any bound
        // expression, while slots 0 to 8 are found during mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.tv_update, 11);
        sViewsWithIds.put(R.id.ll_bot, 12);
        sViewsWithIds.put(R.id.tv_, 13);
        sViewsWithIds.put(R.id.tv_more, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image in slot 3 with no public field; a click on it (source id 2) empties autoEt, and it is
     * also handed to BindingAdapter.inputClose together with autoEt.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each click listener is created once in the constructor with a fixed source id, and
     * _internalCallbackOnClick switches on that id to choose the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Source id 1 and the only text callback, which is why _internalCallbackOnTextChanged never
     * looks at its source id.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback66;

    /**
     * mapBindings walks the inflated root and fills a 15-slot array, indices 0 to 14, which the
     * private constructor then casts into typed view fields.
     */
    public UFragmentInputIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the parent is the number of LiveData slots registered in executeBindings, 0
     * to 4; the view casts must follow the parent constructor's parameter order.
     */
    private UFragmentInputIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.midetro.lib_common.view.text.ScaleTextView) bindings[6]
            , (com.midetro.lib_common.view.text.ScaleTextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Tags used to find the tagged views during mapBindings are cleared once each view is
        // captured.
        this.autoEt.setTag(null);
        this.ivVisible.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.stvRegister.setTag(null);
        this.stvSubtitle.setTag(null);
        this.tvBtn.setTag(null);
        this.tvNext.setTag(null);
        this.tvNext1.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback67 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 5);
        mCallback68 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 3);
        mCallback71 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 6);
        mCallback69 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 4);
        mCallback72 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 7);
        mCallback66 = new com.midetro.conference.user.generated.callback.OnTextChanged(this, 1);
        // Runs after every listener field is assigned, because the full-rebind pass it schedules
        // is the one that attaches those listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit and every mask tested in executeBindings contains
                // it, so this single bit refreshes every group; assigning it instead of OR-ing is
                // enough because it covers every other bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false and change nothing; a known id with an object of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((com.midetro.conference.user.ui.login.LoginFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.midetro.conference.user.ui.login.LoginFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x20 is in none of the masks in executeBindings: mUi is read only when a click
            // fires, so swapping the fragment needs no view updates.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.midetro.conference.user.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every group mask, so a new view model makes the next pass re-read all
            // five LiveData fields and move each observer registration to the new objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 prompt, 1 btnEnable, 2
        // psdVisible, 3 step, 4 subtitle; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrompt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPsdVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrompt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrompt, int fieldId) {
        // LiveData changes are reported with BR._all; only then is the field's bit set and true
        // returned so a rebind follows. The other four handlers do the same with bits 0x2, 0x4,
        // 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPsdVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPsdVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStepGetValueInt2StepBoolean1 = false;
        java.lang.String viewModelSubtitle = null;
        android.graphics.drawable.Drawable viewModelPsdVisibleGetValueBoolean1IvVisibleAndroidDrawableUIcVisibleIvVisibleAndroidDrawableUIcVisibleOff = null;
        com.midetro.conference.user.ui.login.LoginFragment ui = mUi;
        int viewModelBtnEnableGetValueBoolean1TvBtnAndroidColorWhiteTvBtnAndroidColorGrey6 = 0;
        java.lang.String viewModelPromptGetValue = null;
        java.lang.Boolean viewModelBtnEnableGetValueBoolean1 = null;
        boolean viewModelBtnEnableGetValueBoolean1MInt = false;
        android.graphics.drawable.Drawable viewModelBtnEnableGetValueBoolean1TvBtnAndroidDrawableUShapeLoginBtnSelectedTvBtnAndroidDrawableUShapeLoginBtnUnselected = null;
        java.lang.Boolean viewModelPsdVisibleGetValueBoolean1 = null;
        boolean viewModelPsdVisibleGetValueBoolean1InputPsdPsdinputId = false;
        int viewModelPsdVisibleGetValueBoolean1InputPsdPsdinputIdInt2129Int129 = 0;
        java.lang.Integer viewModelStepGetValueInt2 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStepGetValue = 0;
        java.lang.String viewModelStepGetValueInt2StepBoolean1AutoEtResourcesGetStringInputPsdAutoEtResourcesGetStringInputId = null;
        int viewModelStepGetValueInt2StepBoolean1Int128Int129 = 0;
        int viewModelStepGetValueInt2StepBoolean1Int0Int8 = 0;
        com.midetro.conference.user.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStep = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPsdVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrompt1 = null;

        // 0xdf is every low bit except 0x20, so a pass caused only by setUi reads nothing and
        // changes no views.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is prompt (0x1), view model (0x40) and full rebind (0x80); the other groups use
            // the same pattern with their own field bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prompt
                        viewModelPrompt1 = viewModel.getPrompt();
                    }
                    // With no view model this passes null, which drops any observer left in slot 0
                    // from an earlier view model, and the prompt value stays null.
                    updateLiveDataRegistration(0, viewModelPrompt1);


                    if (viewModelPrompt1 != null) {
                        // read viewModel.prompt.getValue()
                        viewModelPromptGetValue = viewModelPrompt1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnEnable
                        viewModelBtnEnable = viewModel.getBtnEnable();
                    }
                    updateLiveDataRegistration(1, viewModelBtnEnable);


                    if (viewModelBtnEnable != null) {
                        // read viewModel.btnEnable.getValue()
                        viewModelBtnEnableGetValueBoolean1 = viewModelBtnEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnEnable.getValue())
                    viewModelBtnEnableGetValueBoolean1MInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnEnableGetValueBoolean1);

                // These branch bits follow the flag mapping at the end of the class and are
                // written only to the local copy, since mDirtyFlags was already cleared.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelBtnEnableGetValueBoolean1MInt) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnEnable.getValue()) ? @color/white : @color/grey6
                    viewModelBtnEnableGetValueBoolean1TvBtnAndroidColorWhiteTvBtnAndroidColorGrey6 = getColorFromResource(tvBtn, (viewModelBtnEnableGetValueBoolean1MInt) ? (R.color.white) : (R.color.grey6));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnEnable.getValue()) ? @drawable/u_shape_login_btn_selected : @drawable/u_shape_login_btn_unselected
                    viewModelBtnEnableGetValueBoolean1TvBtnAndroidDrawableUShapeLoginBtnSelectedTvBtnAndroidDrawableUShapeLoginBtnUnselected = ((viewModelBtnEnableGetValueBoolean1MInt) ? (getDrawableFromResource(tvBtn, R.drawable.u_shape_login_btn_selected)) : (getDrawableFromResource(tvBtn, R.drawable.u_shape_login_btn_unselected)));
            }
            // Example: psdVisible true gives input type 0x91 and the u_ic_visible icon; false or
            // null gives 129 and u_ic_visible_off.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.psdVisible
                        viewModelPsdVisible = viewModel.getPsdVisible();
                    }
                    updateLiveDataRegistration(2, viewModelPsdVisible);


                    if (viewModelPsdVisible != null) {
                        // read viewModel.psdVisible.getValue()
                        viewModelPsdVisibleGetValueBoolean1 = viewModelPsdVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.psdVisible.getValue())
                    viewModelPsdVisibleGetValueBoolean1InputPsdPsdinputId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPsdVisibleGetValueBoolean1);

                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelPsdVisibleGetValueBoolean1InputPsdPsdinputId) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.psdVisible.getValue()) ? @drawable/u_ic_visible : @drawable/u_ic_visible_off
                    viewModelPsdVisibleGetValueBoolean1IvVisibleAndroidDrawableUIcVisibleIvVisibleAndroidDrawableUIcVisibleOff = ((viewModelPsdVisibleGetValueBoolean1InputPsdPsdinputId) ? (getDrawableFromResource(ivVisible, R.drawable.u_ic_visible)) : (getDrawableFromResource(ivVisible, R.drawable.u_ic_visible_off)));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.psdVisible.getValue()) ? 0x91 : 0x81
                    viewModelPsdVisibleGetValueBoolean1InputPsdPsdinputIdInt2129Int129 = ((viewModelPsdVisibleGetValueBoolean1InputPsdPsdinputId) ? (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (129));
            }
            // Example: step holding 2 gives hint inputPsd, threshold 100 and visibility 0
            // (View.VISIBLE) for ivVisible; any other value, including null, which unboxes to 0,
            // gives hint inputId, threshold 1 and 8 (View.GONE).
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step
                        viewModelStep = viewModel.getStep();
                    }
                    updateLiveDataRegistration(3, viewModelStep);


                    if (viewModelStep != null) {
                        // read viewModel.step.getValue()
                        viewModelStepGetValueInt2 = viewModelStep.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.step.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStepGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepGetValueInt2);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.step.getValue()) == 2
                    viewModelStepGetValueInt2StepBoolean1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelStepGetValue) == (2);

                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelStepGetValueInt2StepBoolean1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.step.getValue()) == 2 ? @string/inputPsd : @string/inputId
                    viewModelStepGetValueInt2StepBoolean1AutoEtResourcesGetStringInputPsdAutoEtResourcesGetStringInputId = ((viewModelStepGetValueInt2StepBoolean1) ? (autoEt.getResources().getString(R.string.inputPsd)) : (autoEt.getResources().getString(R.string.inputId)));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.step.getValue()) == 2 ? 100 : 1
                    viewModelStepGetValueInt2StepBoolean1Int128Int129 = ((viewModelStepGetValueInt2StepBoolean1) ? (100) : (1));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.step.getValue()) == 2 ? 0 : 8
                    viewModelStepGetValueInt2StepBoolean1Int0Int8 = ((viewModelStepGetValueInt2StepBoolean1) ? (0x0) : (0x8));
            }
            // 0xd0 is subtitle (0x10), view model (0x40) and full rebind (0x80).
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle1 = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(4, viewModelSubtitle1);


                    if (viewModelSubtitle1 != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitle = viewModelSubtitle1.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc8L) != 0) {

            // clearWhenNext receives the raw unboxed step number, not the step-2 test, so it sees
            // every step change, including a null step read as 0.
            BindingAdapter.clearWhenNext(this.autoEt, androidxDatabindingViewDataBindingSafeUnboxViewModelStepGetValue);
            // The threshold is how many typed characters AutoCompleteTextView needs before it
            // shows suggestions: 100 at step 2, 1 otherwise.
            this.autoEt.setThreshold(viewModelStepGetValueInt2StepBoolean1Int128Int129);
            this.autoEt.setHint(viewModelStepGetValueInt2StepBoolean1AutoEtResourcesGetStringInputPsdAutoEtResourcesGetStringInputId);
            this.ivVisible.setVisibility(viewModelStepGetValueInt2StepBoolean1Int0Int8);
        }
        // Listeners and one-off adapter calls run only on the full-rebind bit; the listener
        // objects never change, so swapping the view model or fragment does not attach them again.
        if ((dirtyFlags & 0x80L) != 0) {

            com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(this.autoEt, true);
            // Only the on-text-changed hook is set; the before and after hooks and the inverse
            // listener are null, so edits reach the view model through mCallback66 and not through
            // a two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback66, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.ivVisible.setOnClickListener(mCallback68);
            this.mboundView3.setOnClickListener(mCallback67);
            com.midetro.conference.user.ui.BindingAdapter.inputClose(this.mboundView3, this.autoEt);
            this.stvRegister.setOnClickListener(mCallback70);
            this.tvBtn.setOnClickListener(mCallback69);
            this.tvNext.setOnClickListener(mCallback71);
            this.tvNext1.setOnClickListener(mCallback72);
        }
        // The input type is set only when the SDK level check passes, while the eye icon below is
        // updated in either case.
        if ((dirtyFlags & 0xc4L) != 0) {
            if(getBuildSdkInt() >= 3) {

                // 129 is TYPE_CLASS_TEXT (1) | TYPE_TEXT_VARIATION_PASSWORD (0x80) and is used
                // while psdVisible is false. 0x91 is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD.
                this.autoEt.setInputType(viewModelPsdVisibleGetValueBoolean1InputPsdPsdinputIdInt2129Int129);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVisible, viewModelPsdVisibleGetValueBoolean1IvVisibleAndroidDrawableUIcVisibleIvVisibleAndroidDrawableUIcVisibleOff);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Runs for a prompt change, a new view model or a full rebind; a null prompt is passed
            // to animateText unchanged.
            com.midetro.conference.user.ui.BindingAdapter.animateText(this.stvRegister, viewModelPromptGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.midetro.conference.user.ui.BindingAdapter.animateText(this.stvSubtitle, viewModelSubtitle);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Background and text colour both come from the same unboxed btnEnable, so they always
            // switch together, and both are resolved from tvBtn's resources during this pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBtn, viewModelBtnEnableGetValueBoolean1TvBtnAndroidDrawableUShapeLoginBtnSelectedTvBtnAndroidDrawableUShapeLoginBtnUnselected);
            this.tvBtn.setTextColor(viewModelBtnEnableGetValueBoolean1TvBtnAndroidColorWhiteTvBtnAndroidColorGrey6);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids are those given to the listeners in the constructor: 2 mboundView3, 3 ivVisible,
        // 4 tvBtn, 5 stvRegister, 6 tvNext, 7 tvNext1.
        switch(sourceId) {
            case 2: {
                // autoEt != null
                boolean autoEtJavaLangObjectNull = false;



                // Clears the Editable in place, which fires the field's text watchers, so
                // mCallback66 also passes the now empty text to inputChanged.
                autoEtJavaLangObjectNull = (autoEt) != (null);
                if (autoEtJavaLangObjectNull) {
                    // read autoEt.getText()
                    android.text.Editable autoEtText = autoEt.getText();
                    if (autoEtText != null) {
                        autoEtText.clear();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.midetro.conference.user.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the eye-icon click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchVisible();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.midetro.conference.user.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Both the view model and the field must be present; checkInput receives the
                // field's own Editable, not a String snapshot.
                if (viewModelJavaLangObjectNull && autoEt != null) {




                    viewModel.checkInput(autoEt.getText());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ui
                com.midetro.conference.user.ui.login.LoginFragment ui = mUi;
                // ui != null
                boolean uiJavaLangObjectNull = false;



                // The fragment is read when the click fires, so a fragment set by setUi takes
                // effect without a rebind; with none set, the click does nothing.
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {




                    ui.toRegister();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // ui
                com.midetro.conference.user.ui.login.LoginFragment ui = mUi;
                // ui != null
                boolean uiJavaLangObjectNull = false;



                // Same fragment check as source id 5, leading to openAgreement.
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {




                    ui.openAgreement();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // ui
                com.midetro.conference.user.ui.login.LoginFragment ui = mUi;
                // ui != null
                boolean uiJavaLangObjectNull = false;



                // Same fragment check as source id 5, leading to openPrivacy.
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {




                    ui.openPrivacy();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.midetro.conference.user.ui.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each text change sends only the new text to inputChanged; the start, before and count
        // arguments are dropped, and nothing happens while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.inputChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prompt
        flag 1 (0x2L): viewModel.btnEnable
        flag 2 (0x4L): viewModel.psdVisible
        flag 3 (0x8L): viewModel.step
        flag 4 (0x10L): viewModel.subtitle
        flag 5 (0x20L): ui
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.step.getValue() != 2
        flag 9 (0x200L): viewModel.step.getValue() == 2
        flag 10 (0x400L): !viewModel.btnEnable.getValue()
        flag 11 (0x800L): viewModel.btnEnable.getValue()
        flag 12 (0x1000L): !viewModel.btnEnable.getValue()
        flag 13 (0x2000L): viewModel.btnEnable.getValue()
        flag 14 (0x4000L): !viewModel.psdVisible.getValue()
        flag 15 (0x8000L): viewModel.psdVisible.getValue()
        flag 16 (0x10000L): viewModel.step.getValue() != 2
        flag 17 (0x20000L): viewModel.step.getValue() == 2
        flag 18 (0x40000L): !viewModel.psdVisible.getValue()
        flag 19 (0x80000L): viewModel.psdVisible.getValue()
        flag 20 (0x100000L): viewModel.step.getValue() != 2
        flag 21 (0x200000L): viewModel.step.getValue() == 2
    flag mapping end*/
}
