/*
 * Binds the account settings layout: two text views show the mobile and email strings from a
 * SettingViewModel's LiveData, and four rows send clicks to an AccountFragment. The setters and
 * the LiveData change hooks set bits in mDirtyFlags and request a rebind. executeBindings swaps
 * the bits out under the lock and uses masks to refresh only the mobile text, the email text or
 * the listeners. Each listener carries a source id from 1 to 4, which _internalCallbackOnClick
 * turns into a call on whatever fragment is set at click time.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;

/**
 * Acting as the Listener lets the four per-row listeners share the single switch in
 * _internalCallbackOnClick.
 */
public class UFragmentIdBindingImpl extends UFragmentIdBinding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings fills slots only from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    public UFragmentIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots hold the root in slot 0 and the six bound child views in slots 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UFragmentIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields are slot 0 for the email LiveData and slot 1 for the mobile
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside 0x1b, 0x19, 0x1a and 0x10, so the first pass reads both
                // LiveData, sets both texts and attaches the listeners.
                mDirtyFlags = 0x10L;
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
            setUi((com.midetro.conference.user.ui.setting.AccountFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.midetro.conference.user.ui.setting.AccountFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // None of the masks in executeBindings tests 0x4, so a new fragment changes no view;
            // clicks still reach it because each click reads mUi.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.midetro.conference.user.ui.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x19 and 0x1a, so a new view model makes the next pass re-read and
            // re-register both LiveData and reset both texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateLiveDataRegistration(0, ...) and (1, ...)
                // calls in executeBindings.
                return onChangeViewModelEmial((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmial(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmial, int fieldId) {
        // Bit 0x1 is tested only by mask 0x19, so an email change refreshes only the email text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        // Bit 0x2 is tested only by mask 0x1a, so a mobile change refreshes only the mobile text.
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
        // The swap happens under the same lock as the setters so that no concurrently set bit is
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midetro.conference.user.ui.setting.AccountFragment ui = mUi;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmial = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelEmialGetValue = null;
        java.lang.String viewModelMobileGetValue = null;
        com.midetro.conference.user.ui.setting.SettingViewModel viewModel = mViewModel;

        // 0x1b is the union of 0x19 and 0x1a. For example, when only the ui bit is set, 0x4 & 0x1b
        // = 0, so both reads are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


            // For example, a mobile-only change gives 0x2 & 0x19 = 0, so the email LiveData is
            // neither read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emial
                        viewModelEmial = viewModel.get_emial();
                    }
                    updateLiveDataRegistration(0, viewModelEmial);


                    if (viewModelEmial != null) {
                        // read viewModel.emial.getValue()
                        viewModelEmialGetValue = viewModelEmial.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.get_mobile();
                    }
                    updateLiveDataRegistration(1, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.getValue()
                        viewModelMobileGetValue = viewModelMobile.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback25);
            this.mboundView3.setOnClickListener(mCallback26);
            this.mboundView5.setOnClickListener(mCallback27);
            this.mboundView6.setOnClickListener(mCallback28);
        }
        // The same mask that guarded the mobile read guards this write, so a null left over from a
        // skipped read never overwrites the text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEmialGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ui
        com.midetro.conference.user.ui.setting.AccountFragment ui = mUi;
        // ui != null
        boolean uiJavaLangObjectNull = false;



        // When no fragment is set, all four clicks do nothing.
        uiJavaLangObjectNull = (ui) != (null);
        switch(sourceId) {
            case 3: {
                if (uiJavaLangObjectNull) {




                    ui.toChangePwd();
                }
                break;
            }
            case 4: {
                if (uiJavaLangObjectNull) {




                    ui.toCancellation();
                }
                break;
            }
            case 1: {
                if (uiJavaLangObjectNull) {




                    ui.toPhone();
                }
                break;
            }
            case 2: {
                if (uiJavaLangObjectNull) {




                    ui.toBindEmail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emial
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): ui
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
