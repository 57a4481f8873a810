/*
 * Connects a layout's views to an AccountViewModel and a ModifyFragment. It fills mboundView5 from
 * the view model's countLD LiveData and picks tvBtn's background from modifyBtnEnable, and it
 * sends clicks and text edits back to the two variables. Setters and LiveData changes only mark
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, and it updates just the views whose mask matches. Listener objects are built
 * once in the constructor and attached on the pass that sees bit 0x10, and each carries a source
 * id that the two _internalCallback methods switch on to choose the action.
 */
package com.midetro.conference.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;
import com.midetro.conference.user.generated.callback.OnClickListener;
import com.midetro.conference.user.generated.callback.OnTextChanged;

public class UFragmentModifyBindingImpl extends UFragmentModifyBinding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener, OnTextChanged.Listener {

    /**
     * sIncludes and sViewsWithIds are both null, so mapBindings collects views only through their
     * binding tags, never by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final TextViewBindingAdapter.OnTextChanged mCallback14;
    private final View.OnClickListener mCallback15;
    private final TextViewBindingAdapter.OnTextChanged mCallback13;

    public UFragmentModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped because the view indices run from 0 to 7, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UFragmentModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching LiveData registration slots 0 and 1
        // used in executeBindings. Slots 3, 1, 6 and 7 are handed positionally to the base class.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate the view, so it does
        // not stay on the view once binding is set up.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBtn.setTag(null);
        this.tvKefu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 4);
        mCallback17 = new OnClickListener(this, 5);
        mCallback14 = new OnTextChanged(this, 2);
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnTextChanged(this, 1);
        // invalidateAll comes last so the first pass it schedules finds every listener field
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Every mask in executeBindings (0x1b, 0x19, 0x1a and
                // 0x10) contains 0x10, so this single bit makes the next pass redo all views and
                // attach all listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 setup bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than view or viewModel, telling the caller the variable
        // does not belong to this layout.
        if (BR.view == variableId) {
            setView((com.midetro.conference.user.ui.setting.account.ModifyFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.setting.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, but no mask in executeBindings contains 0x4. A new fragment therefore changes
     * nothing on screen and is only read when a click reaches _internalCallbackOnClick.
     */
    public void setView(@Nullable com.midetro.conference.user.ui.setting.account.ModifyFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads both LiveData values and
     * re-registers them. It does not redo the one-time listener setup.
     */
    public void setViewModel(@Nullable com.midetro.conference.user.ui.setting.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelModifyBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountLD, int fieldId) {
        // Only a BR._all notice marks the field dirty; any other fieldId returns false and no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModifyBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelModifyBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change arriving during this pass sets fresh
            // bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midetro.conference.user.ui.setting.account.ModifyFragment View = mView;
        java.lang.String viewModelCountLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountLD = null;
        com.midetro.conference.user.ui.setting.account.AccountViewModel ViewModel = mViewModel;
        java.lang.Boolean viewModelModifyBtnEnableGetValue = null;
        android.graphics.drawable.Drawable boolTrueTvBtnAndroidDrawableUShapeLoginBtnSelectedTvBtnAndroidDrawableUShapeLoginBtnUnselected = null;
        boolean boolTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelModifyBtnEnable = null;

        // 0x1b joins the countLD, modifyBtnEnable, viewModel and setup bits and leaves out the
        // view bit 0x4. The view model is therefore not read when only the fragment changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: countLD posts a new string, so onChangeViewModelCountLD sets 0x1. 0x1 &
            // 0x19 is nonzero but 0x1 & 0x1a is zero, so only the text is rebound and tvBtn's
            // background is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.countLD
                        viewModelCountLD = ViewModel.getCountLD();
                    }
                    // Runs even when the view model or its LiveData is null, so slot 0 tracks
                    // whatever countLD the current view model offers.
                    updateLiveDataRegistration(0, viewModelCountLD);


                    if (viewModelCountLD != null) {
                        // read ViewModel.countLD.getValue()
                        viewModelCountLDGetValue = viewModelCountLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.modifyBtnEnable
                        viewModelModifyBtnEnable = ViewModel.getModifyBtnEnable();
                    }
                    updateLiveDataRegistration(1, viewModelModifyBtnEnable);


                    if (viewModelModifyBtnEnable != null) {
                        // read ViewModel.modifyBtnEnable.getValue()
                        viewModelModifyBtnEnableGetValue = viewModelModifyBtnEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.modifyBtnEnable.getValue())
                    boolTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModifyBtnEnableGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(boolTrue) {
                            // These two bits go only into the local copy and record which side of
                            // the choice was taken; nothing later in this method reads them.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.modifyBtnEnable.getValue()) ? @drawable/u_shape_login_btn_selected : @drawable/u_shape_login_btn_unselected
                    boolTrueTvBtnAndroidDrawableUShapeLoginBtnSelectedTvBtnAndroidDrawableUShapeLoginBtnUnselected = boolTrue ?
                            getDrawableFromResource(tvBtn, R.drawable.u_shape_login_btn_selected)
                            : getDrawableFromResource(tvBtn, R.drawable.u_shape_login_btn_unselected);
            }
        }
        // Bit 0x10 is set only by invalidateAll, so listeners and the helper adapters are attached
        // on the first pass and again only after a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(this.etCode, true);
            // Only the on-text-changed slot gets a watcher, and the before, after and inverse
            // slots are null. Edits therefore write back into no variable and reach only
            // _internalCallbackOnTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback14, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(this.etPhone, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback13, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // Pairs each ImageView with an EditText: mboundView2 with etPhone and mboundView4 with
            // etCode.
            com.midetro.conference.user.ui.BindingAdapter.inputClose(this.mboundView2, this.etPhone);
            com.midetro.conference.user.ui.BindingAdapter.inputClose(this.mboundView4, this.etCode);
            // mboundView5 both shows the countLD text set below and carries the click listener
            // with source id 3.
            this.mboundView5.setOnClickListener(mCallback15);
            this.tvBtn.setOnClickListener(mCallback16);
            this.tvKefu.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null value, from a missing view model or an empty LiveData, is passed straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCountLDGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBtn, boolTrueTvBtnAndroidDrawableUShapeLoginBtnSelectedTvBtnAndroidDrawableUShapeLoginBtnUnselected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel
        com.midetro.conference.user.ui.setting.account.AccountViewModel ViewModel = mViewModel;
        // View
        com.midetro.conference.user.ui.setting.account.ModifyFragment View = mView;
        // View != null
        boolean viewJavaLangObjectNull = false;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mView and mViewModel at click time, so clicks follow the latest variables even
        // before a rebind. Id 4 (tvBtn) calls modifyPhone with both fields, id 5 (tvKefu) calls
        // showDialog on the fragment, and id 3 (mboundView5) calls sendCheckCode2 with the phone
        // text. A null target makes the click do nothing.
        switch(sourceId) {
            case 4: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull && etPhone != null && etCode != null) {




                    ViewModel.modifyPhone(etPhone.getText(), etCode.getText());
                }
                break;
            }
            case 5: {
                // View != null
                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.showDialog();
                }
                break;
            }
            case 3: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull && etPhone != null) {




                    ViewModel.sendCheckCode2(etPhone.getText());
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.midetro.conference.user.ui.setting.account.AccountViewModel ViewModel = mViewModel;



        // Id 1 (etPhone) and id 2 (etCode) make the same call with both fields' current text, so
        // the view model sees the pair whichever field changed. The callback's own arguments are
        // not used.
        switch(sourceId) {
            case 2: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull && etPhone != null && etCode != null) {




                    ViewModel.modifyInputChanged(etPhone.getText(), etCode.getText());
                }
                break;
            }
            case 1: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull && etPhone != null && etCode != null) {




                    ViewModel.modifyInputChanged(etPhone.getText(), etCode.getText());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countLD
        flag 1 (0x2L): viewModel.modifyBtnEnable
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.modifyBtnEnable.getValue()) is false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.modifyBtnEnable.getValue()) is true
    flag mapping end*/
}
