/*
 * Binds the register screen's layout to a RegisterFragment (ui) and a RegisterViewModel. Five
 * LiveData values of the view model drive the button background, the eye icon, the clear icon and
 * the visibilities that depend on the step. Six listeners send text edits and clicks back to the
 * view model, the fragment or the input field. Setters and LiveData observers only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, recomputes only the values whose bits are set and writes them to the views.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;

/**
 * Implements both listener interfaces so that the callback objects built in the constructor route
 * each event back into _internalCallbackOnTextChanged or _internalCallbackOnClick, carrying the
 * integer source id they were created with.
 */
public class UFragmentRegisterBindingImpl extends UFragmentRegisterBinding implements com.midetro.conference.user.generated.callback.OnTextChanged.Listener, com.midetro.conference.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots 9-13 in the bindings
        // array; slots 0-8 are found through the marker tags that the constructor later clears
        // with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.htv_title, 9);
        sViewsWithIds.put(R.id.htv_subtitle, 10);
        sViewsWithIds.put(R.id.tv_email, 11);
        sViewsWithIds.put(R.id.ll, 12);
        sViewsWithIds.put(R.id.tv_update, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;

    // Listener Stub Implementations
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback47;
    /**
     * The second constructor argument of each callback is its source id, which
     * _internalCallbackOnClick switches on: 2 ivVisible, 3 mboundView4, 4 stvBt, 5 tvPrompt, 6
     * tvSkip.
     */
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback52;
    // dirty flag: 0x1 btnEnable, 0x2 showEye, 0x4 showPwd, 0x8 step, 0x10 showClear (view model LiveData),
    // 0x20 ui, 0x40 viewModel, 0x80 full rebind
    private  long mDirtyFlags = -1L;

    public UFragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0-13 that the cast list below
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UFragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, which matches slots 0-4 used by
        // updateLiveDataRegistration and the cases of onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (com.midetro.lib_common.view.text.ScaleTextView) bindings[10]
            , (com.midetro.lib_common.view.text.ScaleTextView) bindings[9]
            , (com.midetro.lib_common.view.input.InputView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free once the views are bound.
        this.etInput.setTag(null);
        this.ivCode.setTag(null);
        this.ivVisible.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.stvBt.setTag(null);
        this.tvPrompt.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.midetro.conference.user.generated.callback.OnTextChanged(this, 1);
        mCallback50 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 5);
        mCallback49 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 3);
        mCallback52 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 6);
        // Replaces the initial -1 with the full-rebind bit 0x80, so the first executeBindings
        // computes every value and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR is enough, because 0x80 is part of every mask tested in
        // executeBindings, so a full rebind recomputes everything any other pending bit would.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because mDirtyFlags starts at -1, bindings count as pending even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, telling the caller that this layout has no such
        // variable.
        if (BR.ui == variableId) {
            setUi((com.midetro.conference.user.ui.login.register.RegisterFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.login.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, but no block in executeBindings tests that bit alone, because ui is read only
     * inside the click callbacks; the new fragment takes effect at the next click.
     */
    public void setUi(@Nullable com.midetro.conference.user.ui.login.register.RegisterFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of every LiveData mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so all five LiveData
     * are read again and registered against the new model. With a null model, each slot registers
     * null and every value falls back to false or 0.
     */
    public void setViewModel(@Nullable com.midetro.conference.user.ui.login.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; an id
        // outside 0-4 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEye((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowPwd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnEnable, int fieldId) {
        // A LiveData change arrives with BR._all. Only then is the bit set and true returned,
        // which asks for a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEye(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEye, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPwd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPwd, int fieldId) {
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
    private boolean onChangeViewModelShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowClear, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and leads to another pass rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midetro.conference.user.ui.login.register.RegisterFragment ui = mUi;
        com.midetro.conference.user.ui.login.register.RegisterViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelBtnEnableBackground = null;
        int viewModelShowEyeVisibility = 0;
        android.graphics.drawable.Drawable viewModelShowPwdDrawable = null;
        int viewModelStepValue = 0;
        boolean viewModelStepInt6 = false;
        int ivCodeVisibility = 0;
        int mboundView1Visibility = 0;
        int viewModelShowClearVisibility = 0;
        boolean viewModelStepInt7 = false;
        int tvSkipVisibility = 0;

        // 0xdf is every bit except 0x20, so a change to ui alone skips all view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnEnable = null;
                java.lang.Boolean viewModelBtnEnableValue = null;

                if (viewModel != null) {
                    // read viewModel.btnEnable
                    viewModelBtnEnable = viewModel.getBtnEnable();
                }
                // Keeps slot 0 observing whichever btnEnable LiveData the current model returns,
                // replacing any earlier one, so its later changes come back through onFieldChange
                // case 0.
                updateLiveDataRegistration(0, viewModelBtnEnable);

                if (viewModelBtnEnable != null) {
                    // read viewModel.btnEnable.getValue()
                    viewModelBtnEnableValue = viewModelBtnEnable.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // gives the unselected background.
                boolean safeUnboxViewModelBtnEnable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnEnableValue);
                // Bits 0x10000 and above record which branch was taken only in the local copy and
                // are never stored back in mDirtyFlags; of these, only 0x40000 is read later.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(safeUnboxViewModelBtnEnable) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read viewModel.btnEnable ? u_shape_register_btn_selected : u_shape_register_btn_unselected
                viewModelBtnEnableBackground = ((safeUnboxViewModelBtnEnable) ? (getDrawableFromResource(stvBt, R.drawable.u_shape_register_btn_selected)) : (getDrawableFromResource(stvBt, R.drawable.u_shape_register_btn_unselected)));
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowEye = null;
                java.lang.Boolean viewModelShowEyeValue = null;

                if (viewModel != null) {
                    // read viewModel.showEye
                    viewModelShowEye = viewModel.getShowEye();
                }
                updateLiveDataRegistration(1, viewModelShowEye);

                if (viewModelShowEye != null) {
                    // read viewModel.showEye.getValue()
                    viewModelShowEyeValue = viewModelShowEye.getValue();
                }

                // For example, showEye false or null hides ivVisible with GONE, while its drawable
                // is still chosen separately from showPwd.
                boolean safeUnboxViewModelShowEye = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEyeValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(safeUnboxViewModelShowEye) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.showEye ? View.VISIBLE : View.GONE
                viewModelShowEyeVisibility = ((safeUnboxViewModelShowEye) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPwd = null;
                java.lang.Boolean viewModelShowPwdValue = null;

                if (viewModel != null) {
                    // read viewModel.showPwd
                    viewModelShowPwd = viewModel.getShowPwd();
                }
                updateLiveDataRegistration(2, viewModelShowPwd);

                if (viewModelShowPwd != null) {
                    // read viewModel.showPwd.getValue()
                    viewModelShowPwdValue = viewModelShowPwd.getValue();
                }

                // showPwd true selects the u_ic_visible_off drawable and false or null selects
                // u_ic_visible.
                boolean safeUnboxViewModelShowPwd = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPwdValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(safeUnboxViewModelShowPwd) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.showPwd ? u_ic_visible_off : u_ic_visible
                viewModelShowPwdDrawable = ((safeUnboxViewModelShowPwd) ? (getDrawableFromResource(ivVisible, R.drawable.u_ic_visible_off)) : (getDrawableFromResource(ivVisible, R.drawable.u_ic_visible)));
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStep = null;
                java.lang.Integer viewModelStepBoxed = null;

                if (viewModel != null) {
                    // read viewModel.step
                    viewModelStep = viewModel.getStep();
                }
                updateLiveDataRegistration(3, viewModelStep);

                if (viewModelStep != null) {
                    // read viewModel.step.getValue()
                    viewModelStepBoxed = viewModelStep.getValue();
                }

                // safeUnbox turns a null step into 0, which matches none of 2, 6 or 7. mboundView1
                // then stays visible while ivCode and tvSkip are GONE.
                viewModelStepValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepBoxed);

                // read viewModel.step == 6
                viewModelStepInt6 = ((viewModelStepValue) == (6));
                // read viewModel.step == 2
                boolean viewModelStepInt2 = ((viewModelStepValue) == (2));
                // The "not 6" bit 0x40000 set here gates the step == 7 check further down.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelStepInt6) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // For example, step 2 makes mboundView1 GONE and ivCode VISIBLE; any other step
                // does the reverse.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelStepInt2) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read viewModel.step == 2 ? View.GONE : View.VISIBLE
                mboundView1Visibility = ((viewModelStepInt2) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.step == 2 ? View.VISIBLE : View.GONE
                ivCodeVisibility = ((viewModelStepInt2) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowClear = null;
                java.lang.Boolean viewModelShowClearValue = null;

                if (viewModel != null) {
                    // read viewModel.showClear
                    viewModelShowClear = viewModel.getShowClear();
                }
                updateLiveDataRegistration(4, viewModelShowClear);

                if (viewModelShowClear != null) {
                    // read viewModel.showClear.getValue()
                    viewModelShowClearValue = viewModelShowClear.getValue();
                }

                // A null showClear value unboxes to false, which hides the clear icon mboundView4.
                boolean safeUnboxViewModelShowClear = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowClearValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(safeUnboxViewModelShowClear) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read viewModel.showClear ? View.VISIBLE : View.GONE
                viewModelShowClearVisibility = ((safeUnboxViewModelShowClear) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // When the step block did not run, viewModelStepInt7 stays false, but then tvSkip is not
        // written either, because that write also needs 0xc8.
        if ((dirtyFlags & 0x40000L) != 0) {
                // read viewModel.step == 7, only evaluated when step is not 6
                viewModelStepInt7 = ((viewModelStepValue) == (7));
        }

        // Example: step 6 gives true without testing 7; step 7 sets 0x40000 above, Int7 becomes
        // true and tvSkip is VISIBLE; step 3 leaves both false, so tvSkip is GONE.
        if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.step == 6 || viewModel.step == 7
                boolean viewModelStepInt6OrInt7 = ((viewModelStepInt6) ? (true) : (viewModelStepInt7));
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelStepInt6OrInt7) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                tvSkipVisibility = ((viewModelStepInt6OrInt7) ? (View.VISIBLE) : (View.GONE));
        }

        // Listeners are attached only on a full rebind, so they are set once after construction
        // and again after any invalidateAll. The text watcher hooks only the on-text-changed slot.
        if ((dirtyFlags & 0x80L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, null, mCallback47, null, null);
                this.ivVisible.setOnClickListener(mCallback48);
                this.mboundView4.setOnClickListener(mCallback49);
                this.stvBt.setOnClickListener(mCallback50);
                this.tvPrompt.setOnClickListener(mCallback51);
                this.tvSkip.setOnClickListener(mCallback52);
        }
        // All three views are written together because their visibilities all come from the same
        // step value.
        if ((dirtyFlags & 0xc8L) != 0) {
                this.ivCode.setVisibility(ivCodeVisibility);
                this.mboundView1.setVisibility(mboundView1Visibility);
                this.tvSkip.setVisibility(tvSkipVisibility);
        }
        // ivVisible takes its drawable from showPwd here and its visibility from showEye below,
        // each under its own bit.
        if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVisible, viewModelShowPwdDrawable);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                this.ivVisible.setVisibility(viewModelShowEyeVisibility);
        }
        // mboundView4, the clear icon, shows only while showClear is true.
        if ((dirtyFlags & 0xd0L) != 0) {
                this.mboundView4.setVisibility(viewModelShowClearVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // The background applied here was chosen from btnEnable in the 0xc1 block above.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.stvBt, viewModelBtnEnableBackground);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.midetro.conference.user.ui.login.register.RegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel is read once into a local. An edit made while no view model is set is dropped.
        // sourceId and the start, before and count arguments are ignored; only the text is passed
        // on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.inputTextChanged(callbackArg_0);
        }
    }
    /**
     * Dispatches on the source id given to each callback in the constructor; an id with no case
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // ui
                com.midetro.conference.user.ui.login.register.RegisterFragment ui = mUi;
                // ui != null
                boolean uiJavaLangObjectNull = false;



                // A click on ivVisible before ui is set is ignored.
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {




                    ui.switchPwdVisible();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // etInput.getText()
                java.lang.CharSequence etInputGetText = null;
                // etInput.getText() != null
                boolean etInputGetTextJavaLangObjectNull = false;
                // etInput
                android.widget.EditText etInput1 = this.etInput;
                // etInput != null
                boolean etInputJavaLangObjectNull = false;
                // etInput.getText()
                android.text.Editable etInputGetText1 = null;



                // Case 3 (mboundView4) empties the input in place through Editable.clear. This
                // triggers the text watcher, so the view model also receives the empty text.
                etInputJavaLangObjectNull = (etInput1) != (null);
                if (etInputJavaLangObjectNull) {


                    etInput1.getText();

                    etInputGetText = (etInput1.getText());

                    etInputGetTextJavaLangObjectNull = (etInputGetText) != (null);
                    if (etInputGetTextJavaLangObjectNull) {

                        etInputGetText1 = (etInput1.getText());
                        etInputGetText1.clear();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // etInput.getText()
                android.text.Editable etInputGetText = null;
                // etInput
                android.widget.EditText etInput1 = this.etInput;
                // etInput != null
                boolean etInputJavaLangObjectNull = false;
                // viewModel
                com.midetro.conference.user.ui.login.register.RegisterViewModel viewModel = mViewModel;



                // Case 4 (stvBt) needs a view model and passes the live Editable of etInput, not a
                // String copy, to checkInput.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    etInputJavaLangObjectNull = (etInput1) != (null);
                    if (etInputJavaLangObjectNull) {


                        etInput1.getText();

                        etInputGetText = (etInput1.getText());


                        viewModel.checkInput(etInputGetText);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ui
                com.midetro.conference.user.ui.login.register.RegisterFragment ui = mUi;
                // ui != null
                boolean uiJavaLangObjectNull = false;



                // A tvPrompt click is ignored until ui is set.
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {




                    ui.clickPrompt();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // ui
                com.midetro.conference.user.ui.login.register.RegisterFragment ui = mUi;
                // ui != null
                boolean uiJavaLangObjectNull = false;



                // A tvSkip click, which is only reachable while step is 6 or 7, calls skip on the
                // fragment if one is set.
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {




                    ui.skip();
                }
                break;
            }
        }
    }
}
