/*
 * Binds the change-password screen. Each keystroke in either password field sends both texts to
 * the AccountViewModel, and its modifyBtnEnable LiveData sets the submit button's background and
 * text color. A click on the button passes both texts to changePwd, and a click on the other link
 * calls the fragment's toForget. Pending work is kept as bits in mDirtyFlags: setters and LiveData
 * callbacks OR bits in under the object lock, and requestRebind leads to executeBindings, which
 * takes and clears the mask and reapplies only the groups whose bits are set. Listeners and
 * adapters are installed under the 0x8 bit that invalidateAll sets.
 */
package com.midetro.conference.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;
import com.midetro.conference.user.generated.callback.OnClickListener;
import com.midetro.conference.user.generated.callback.OnTextChanged;

/**
 * Implements both listener interfaces so each callback object built in the constructor calls back
 * here with its id: 1 and 2 for text changes, 3 and 4 for clicks.
 */
public class UFragmentChangePwdBindingImpl extends UFragmentChangePwdBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    /**
     * Both tables are passed to mapBindings as null, so there are no included layouts and no
     * id-only views to place in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Paired with etOld through inputClose in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Paired with etNew through inputClose in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Its clicks go to callback id 4, which calls the fragment's toForget.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Callback id 4, attached to mboundView7.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback10;
    /**
     * Callback id 2, the text watcher on etNew.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Callback id 3, attached to tvBtn.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback9;

    public UFragmentChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 8 slots, one for each index 0 to 7 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UFragmentChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only modifyBtnEnable, registered as local
        // field 0. The array positions give etNew slot 3, etOld slot 1, ivVisible slot 5 and tvBtn
        // slot 6.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.etNew.setTag(null);
        this.etOld.setTag(null);
        // Unlike the other views, whose tags are cleared to null, ivVisible gets the string tag
        // "true".
        this.ivVisible.setTag("true");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBtn.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 4);
        mCallback10 = new OnTextChanged(this, 2);
        mCallback11 = new OnClickListener(this, 3);
        mCallback9 = new OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value. 0x8 alone runs
                // the one-time wiring, and because 0xd includes 0x8 it also recomputes the
                // button's look.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits that executeBindings does not test, such
            // as 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.midetro.conference.user.ui.setting.account.ChangePwdFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.setting.account.AccountViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.midetro.conference.user.ui.setting.account.ChangePwdFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 is in neither the 0xd nor the 0x8 mask, so a new fragment changes no views. The
            // click callback reads mView directly when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.midetro.conference.user.ui.setting.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of 0xd, so a new view model makes the next pass read its modifyBtnEnable
            // again and observe it instead of the old one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData that executeBindings registers with
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelModifyBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModifyBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelModifyBtnEnable, int fieldId) {
        // A LiveData value change arrives as BR._all. Returning true tells the base class to
        // schedule a rebind, while other field ids are ignored.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // new bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.midetro.conference.user.ui.setting.account.ChangePwdFragment View = mView;
        com.midetro.conference.user.ui.setting.account.AccountViewModel ViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelModifyBtnEnable = null;
        java.lang.Boolean viewModelModifyBtnEnableGetValue = null;
        boolean viewModelModifyBtnEnableSafeUnbox = false;
        android.graphics.drawable.Drawable tvBtnAndroidDrawableUShapeLoginBtnUnselectedViewModelModifyBtnEnableTvBtnAndroidDrawableUShapeLoginBtnSelectedViewModelModifyBtnEnableTvBtnAndroidDrawableUShapeLoginBtnUnselectedJavaLangObjectNull = null;
        int viewModelModifyBtnEnableTvBtnAndroidxDatabindingToColorTintAndroidColorWhiteViewModelModifyBtnEnableTvBtnAndroidxDatabindingToColorTintAndroidColorGrey6 = 0;

        // 0xd is 0x1 | 0x4 | 0x8: the LiveData value changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model, null is registered below, which stops observing any earlier
                // LiveData.
                if (ViewModel != null) {
                    // read ViewModel.modifyBtnEnable
                    viewModelModifyBtnEnable = ViewModel.getModifyBtnEnable();
                }
                updateLiveDataRegistration(0, viewModelModifyBtnEnable);


                if (viewModelModifyBtnEnable != null) {
                    // read ViewModel.modifyBtnEnable.getValue()
                    viewModelModifyBtnEnableGetValue = viewModelModifyBtnEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.modifyBtnEnable.getValue())
                viewModelModifyBtnEnableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModifyBtnEnableGetValue);
            // Following the flag map, 0x20 and 0x80 mark the enabled branch and 0x10 and 0x40 the
            // disabled one. These bits are set only on this local copy.
            if((dirtyFlags & 0xdL) != 0) {
                // safeUnbox turns a null value into false, so with no view model or an unset
                // LiveData the button gets the unselected drawable and grey6 text.
                if(viewModelModifyBtnEnableSafeUnbox) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewModel.modifyBtnEnable.getValue() ? @drawable/u_shape_login_btn_selected : @drawable/u_shape_login_btn_unselected
                tvBtnAndroidDrawableUShapeLoginBtnUnselectedViewModelModifyBtnEnableTvBtnAndroidDrawableUShapeLoginBtnSelectedViewModelModifyBtnEnableTvBtnAndroidDrawableUShapeLoginBtnUnselectedJavaLangObjectNull = viewModelModifyBtnEnableSafeUnbox ? getDrawableFromResource(tvBtn, R.drawable.u_shape_login_btn_selected) : getDrawableFromResource(tvBtn, R.drawable.u_shape_login_btn_unselected);
                // read ViewModel.modifyBtnEnable.getValue() ? @color/white : @color/grey6
                viewModelModifyBtnEnableTvBtnAndroidxDatabindingToColorTintAndroidColorWhiteViewModelModifyBtnEnableTvBtnAndroidxDatabindingToColorTintAndroidColorGrey6 = viewModelModifyBtnEnableSafeUnbox ? getColorFromResource(tvBtn, R.color.white) : getColorFromResource(tvBtn, R.color.grey6);
        }
        // One-time wiring: text watchers on both fields, keyboard hiding, the visibility toggle
        // for etNew, and the clear icons for each field.
        if ((dirtyFlags & 0x8L) != 0) {



                // read androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback10, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null)
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback10, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etOld, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback9, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null)
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOld, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback9, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);

                // read com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(etNew, true)
                com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(this.etNew, true);
                // read com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(etOld, true)
                com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(this.etOld, true);
                // read com.midetro.conference.user.ui.BindingAdapter.changePwdVisible(ivVisible, etNew)
                com.midetro.conference.user.ui.BindingAdapter.changePwdVisible(this.ivVisible, this.etNew);
                // read com.midetro.conference.user.ui.BindingAdapter.inputClose(mboundView2, etOld)
                com.midetro.conference.user.ui.BindingAdapter.inputClose(this.mboundView2, this.etOld);
                // read com.midetro.conference.user.ui.BindingAdapter.inputClose(mboundView4, etNew)
                com.midetro.conference.user.ui.BindingAdapter.inputClose(this.mboundView4, this.etNew);
            // batch finished
        }
        // Applies the values chosen above. For example, a value of true gives the selected
        // drawable with white text, and false or null gives the unselected drawable with grey6
        // text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBtn, tvBtnAndroidDrawableUShapeLoginBtnUnselectedViewModelModifyBtnEnableTvBtnAndroidDrawableUShapeLoginBtnSelectedViewModelModifyBtnEnableTvBtnAndroidDrawableUShapeLoginBtnUnselectedJavaLangObjectNull);
            this.tvBtn.setTextColor(viewModelModifyBtnEnableTvBtnAndroidxDatabindingToColorTintAndroidColorWhiteViewModelModifyBtnEnableTvBtnAndroidxDatabindingToColorTintAndroidColorGrey6);
        }
        // Listeners are attached only on a full invalidate. The callbacks read mView and
        // mViewModel when a click happens, so replacing either needs no rebinding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView7.setOnClickListener(mCallback12);
            this.tvBtn.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // View != null
        boolean ViewJavaLangObjectNull = false;
        // View
        com.midetro.conference.user.ui.setting.account.ChangePwdFragment View = mView;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.midetro.conference.user.ui.setting.account.AccountViewModel ViewModel = mViewModel;



        // Case 4 comes from mboundView7 and case 3 from tvBtn. If the target fragment or view
        // model is null, the click does nothing.
        switch (sourceId) {
            case 4: {
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {
                    // read View.toForget()
                    View.toForget();
                }
                break;
            }
            case 3: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                // Passes the fields' current text as read when the click happens.
                if (ViewModelJavaLangObjectNull && etOld != null && etNew != null) {
                    // read ViewModel.changePwd(etOld.text, etNew.text)
                    ViewModel.changePwd(etOld.getText(), etNew.getText());
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.midetro.conference.user.ui.setting.account.AccountViewModel ViewModel = mViewModel;



        // Both text watchers make the same call with both texts, so the view model always gets the
        // full pair, whichever field changed.
        switch (sourceId) {
            case 2: {
                ViewModelJavaLangObjectNull = ViewModel != null;
                if (ViewModelJavaLangObjectNull && etOld != null && etNew != null) {
                    // read ViewModel.modifyInputChanged(etOld.text, etNew.text)
                    ViewModel.modifyInputChanged(etOld.getText(), etNew.getText());
                }
                break;
            }
            case 1: {
                ViewModelJavaLangObjectNull = ViewModel != null;
                if (ViewModelJavaLangObjectNull && etOld != null && etNew != null) {
                    // read ViewModel.modifyInputChanged(etOld.text, etNew.text)
                    ViewModel.modifyInputChanged(etOld.getText(), etNew.getText());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.modifyBtnEnable
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.modifyBtnEnable.getValue() ? @drawable/u_shape_login_btn_selected : @drawable/u_shape_login_btn_unselected
        flag 5 (0x20L): viewModel.modifyBtnEnable.getValue() ? @drawable/u_shape_login_btn_selected : @drawable/u_shape_login_btn_unselected
        flag 6 (0x40L): viewModel.modifyBtnEnable.getValue() ? @color/white : @color/grey6
        flag 7 (0x80L): viewModel.modifyBtnEnable.getValue() ? @color/white : @color/grey6
    flag mapping end*/
}
