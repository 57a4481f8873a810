/*
 * Binds the query-by-phone screen in both directions. The view model's search text goes into the
 * input field and sets the clear icon's visibility, the found user's name goes into the name text,
 * and edits and status clicks go back to the view model. Two LiveData objects are observed in
 * local slots 0 and 1. Their change callbacks, setViewModel and invalidateAll set bits in
 * mDirtyFlags, and executeBindings reads and clears those bits under the lock. It then refreshes
 * only the views whose source bits are set and re-registers each LiveData it reads.
 */
package com.midetro.conference.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;

public class ActivityQueryInfoByPhoneBindingImpl extends ActivityQueryInfoByPhoneBinding implements com.midetro.conference.user.generated.callback.OnTextChanged.Listener, com.midetro.conference.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids take slots 5 to 10. Slots 0 to 4 hold the root, input field, clear icon,
        // name and status, which the constructor reads without entries here; 11 is the array size.
        sViewsWithIds.put(R.id.ll_header, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.viewBox, 8);
        sViewsWithIds.put(R.id.rl_result, 9);
        sViewsWithIds.put(R.id.ivAvatar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback90;
    /**
     * Click callback with source id 2 that forwards to _internalCallbackOnClick. Like the text
     * callback above it, it is built once in the constructor and attached only on a pass with bit
     * 0x10.
     */
    private final android.view.View.OnClickListener mCallback91;

    public ActivityQueryInfoByPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityQueryInfoByPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, giving the slots 0 and 1 that updateLiveDataRegistration
        // uses for the search content and the search result.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Tags are cleared on the views that receive bound values, once mapBindings has located
        // them.
        this.etContent.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.midetro.conference.user.generated.callback.OnTextChanged(this, 1);
        mCallback91 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 2);
        // This must come after the callbacks are created, because the first pass attaches
        // mCallback90 and mCallback91.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks the one-time work of attaching the text watcher and click listener.
                // It also lies inside both masks, 0x19 and 0x1a, so it forces every value binding
                // to refresh as well.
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
        // Ids other than ui and viewModel return false, which tells the caller that the variable
        // isn't in this layout.
        if (BR.ui == variableId) {
            setUi((com.midetro.conference.user.ui.addcontact.queryphone.QueryInfoByPhoneActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.addcontact.queryphone.QueryInfoByPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(@Nullable com.midetro.conference.user.ui.addcontact.queryphone.QueryInfoByPhoneActivity Ui) {
        this.mUi = Ui;
    }

    public void setViewModel(@Nullable com.midetro.conference.user.ui.addcontact.queryphone.QueryInfoByPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so a new view model refreshes the text, the
            // clear-icon visibility and the name on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for search content and 1
        // for search result. The boolean return tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResult((androidx.lifecycle.MutableLiveData<com.midetro.conference.user.data.bean.UserSummeryBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchContent, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1 and asks for a rebind; any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResult(androidx.lifecycle.MutableLiveData<com.midetro.conference.user.data.bean.UserSummeryBean> ViewModelSearchResult, int fieldId) {
        // The search result follows the same rule, marking bit 0x2, which only the 0x1a group
        // reads.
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
            // Snapshot and clear under the lock, so bits set by a change during this pass remain
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to null, 0 and false. A missing view model, LiveData or value
        // therefore leaves the field text null and the clear icon GONE.
        java.lang.String viewModelSearchContentValue = null;
        int viewModelSearchContentValueLength = 0;
        boolean viewModelSearchContentJavaLangStringLength0 = false;
        com.midetro.conference.user.ui.addcontact.queryphone.QueryInfoByPhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchResultUserName = null;
        com.midetro.conference.user.data.bean.UserBean viewModelSearchResultUser = null;
        com.midetro.conference.user.data.bean.UserSummeryBean viewModelSearchResultValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchContent = null;
        androidx.lifecycle.MutableLiveData<com.midetro.conference.user.data.bean.UserSummeryBean> viewModelSearchResult = null;
        int viewModelSearchContentJavaLangStringLength0ViewVISIBLEViewGONE = 0;

        // 0x1b covers bits 0x1, 0x2, 0x8 and 0x10, the sources of both value groups. For example,
        // a search-content change alone (0x1) passes this test and the 0x19 test below, but not
        // the 0x1a test.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchContent
                        viewModelSearchContent = viewModel.getSearchContent();
                    }
                    // This is called even with a null LiveData, so slot 0 tracks the current view
                    // model's searchContent, or nothing when there is none.
                    updateLiveDataRegistration(0, viewModelSearchContent);


                    if (viewModelSearchContent != null) {
                        // read viewModel.searchContent.value
                        viewModelSearchContentValue = viewModelSearchContent.getValue();
                    }


                    // A null value keeps the length at 0. For example, "138" gives 3, so the test
                    // below is true and the clear icon becomes VISIBLE, while "" or null gives
                    // GONE.
                    if (viewModelSearchContentValue != null) {
                        // read viewModel.searchContent.value.length()
                        viewModelSearchContentValueLength = viewModelSearchContentValue.length();
                    }


                    // read viewModel.searchContent.value.length() > 0
                    viewModelSearchContentJavaLangStringLength0 = (viewModelSearchContentValueLength) > (0);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSearchContentJavaLangStringLength0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.searchContent.value.length() > 0 ? View.VISIBLE : View.GONE
                    viewModelSearchContentJavaLangStringLength0ViewVISIBLEViewGONE = ((viewModelSearchContentJavaLangStringLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchResult
                        viewModelSearchResult = viewModel.getSearchResult();
                    }
                    // Slot 1 is re-registered the same way for the search result.
                    updateLiveDataRegistration(1, viewModelSearchResult);


                    if (viewModelSearchResult != null) {
                        // read viewModel.searchResult.value
                        viewModelSearchResultValue = viewModelSearchResult.getValue();
                    }


                    // Each step of the result, user, name chain is null-checked, so a result with
                    // no user leaves the name text null.
                    if (viewModelSearchResultValue != null) {
                        // read viewModel.searchResult.value.user
                        viewModelSearchResultUser = viewModelSearchResultValue.getUser();
                    }


                    if (viewModelSearchResultUser != null) {
                        // read viewModel.searchResult.value.user.name
                        viewModelSearchResultUserName = viewModelSearchResultUser.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the field already holds equal
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelSearchContentValue);
            this.ivClear.setVisibility(viewModelSearchContentJavaLangStringLength0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on passes that carry 0x10, after invalidateAll; the watcher and
            // listener stay on the views between passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback90, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.tvStatus.setOnClickListener(mCallback91);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // This runs for 0x2, 0x8 or 0x10, so a search-content change alone leaves tvName
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelSearchResultUserName);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.midetro.conference.user.ui.addcontact.queryphone.QueryInfoByPhoneViewModel viewModelObject = mViewModel;



        // mViewModel is read into a local once, so the null test and the call use the same object.
        // When no view model is set, the edit is dropped.
        viewModelJavaLangObjectNull = (viewModelObject) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only the new text is passed on; the three int arguments are ignored.
            viewModelObject.searchContentUpdated(callbackArg_0);
        }
    }
    /**
     * Called through mCallback91 when tvStatus is clicked; sourceId and the view argument are not
     * used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.midetro.conference.user.ui.addcontact.queryphone.QueryInfoByPhoneViewModel viewModelObject = mViewModel;



        viewModelJavaLangObjectNull = (viewModelObject) != (null);
        if (viewModelJavaLangObjectNull) {




            // As with the text callback, a click while no view model is set does nothing.
            viewModelObject.statusClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchContent
        flag 1 (0x2L): viewModel.searchResult
        flag 2 (0x4L): ui
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.searchContent.value.length() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.searchContent.value.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
