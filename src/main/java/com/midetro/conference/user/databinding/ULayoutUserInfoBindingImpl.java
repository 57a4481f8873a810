/*
 * Keeps eight profile rows in step with an InfoFragment and forwards taps on them back to it.
 * setView, or a change to the userInfo LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags, re-observes userInfo and copies eight UserDB
 * fields into the even-numbered text views. The odd-numbered row containers receive eight click
 * listeners, numbered 1 to 8, on the full-invalidate pass, and _internalCallbackOnClick maps each
 * number to a fragment call. Slots 17 and 18 are found by id and handed to the parent class for
 * the caller.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;

/**
 * Binds u_layout_user_info, included in u_fragment_info. The value of each row follows
 * view.userInfo, observed as LiveData (local field 0); a click on a row opens its editor through
 * view.editName(key, current value), or view.toJob() / view.showProvincePicker().
 */
public class ULayoutUserInfoBindingImpl extends ULayoutUserInfoBinding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The files container and its list go into slots 17 and 18 by id; slots 0 to 16 are filled
        // from binding tags, which is why mapBindings is asked for 19 slots.
        sViewsWithIds.put(R.id.rl_files, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows pair up by index: each RelativeLayout at an odd index (1, 3 … 15) is a clickable row,
     * and its value sits in the TextView at the next even index (2, 4 … 16).
     */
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
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public ULayoutUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ULayoutUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, is used for view.userInfo; the two id-located views are passed up
        // in the order recyclerView, rlFiles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The lookup tag is no longer needed once the view sits in its slot, so it is cleared.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
        mCallback92 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 3);
        mCallback94 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 4);
        mCallback95 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 5);
        mCallback96 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 6);
        mCallback97 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 7);
        mCallback98 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 8);
        // Overwrites the all-ones starting flags with 0x4, so the first pass both fills the rows
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches listeners, so only a full invalidate
                // re-attaches them; setView (0x2) and userInfo changes (0x1) refresh text only.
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
        // Only BR.view is accepted; any other id returns false and leaves the binding untouched.
        if (BR.view == variableId) {
            setView((com.midetro.conference.user.ui.info.InfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, announces BR.view and schedules a pass; with a null fragment, that pass hands null
     * to every row's text and drops the userInfo observer.
     */
    public void setView(@Nullable com.midetro.conference.user.ui.info.InfoFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewUserInfo((androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.UserDB>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUserInfo(androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.UserDB> ViewUserInfo, int fieldId) {
        // LiveData changes arrive as BR._all; marking 0x1 and returning true makes the base
        // binding request a rebind, while other ids are ignored.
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
            // Flags are taken and cleared together under the lock, so a change during this pass
            // leaves fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.midetro.conference.user.ui.info.InfoFragment view = mView;
        androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.UserDB> viewUserInfo = null;
        java.lang.String viewUserInfoName = null;
        java.lang.String viewUserInfoICompany = null;
        java.lang.String viewUserInfoIDuty = null;
        java.lang.String viewUserInfoIMobile = null;
        java.lang.String viewUserInfoIEmail = null;
        java.lang.String viewUserInfoICity = null;
        java.lang.String viewUserInfoIWebsite = null;
        java.lang.String viewUserInfoIIntro = null;

        // 0x7 = userInfo changed, a new view set, or everything invalidated.
        if ((dirtyFlags & 0x7L) != 0) {
                if (view != null) {
                    // read view.userInfo
                    viewUserInfo = view.getUserInfo();
                }
                // Re-registers slot 0 on every such pass, so a new fragment from setView, or a
                // replaced LiveData, is observed from now on and the old one stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewUserInfo);
                if (viewUserInfo != null) {
                    com.midetro.conference.database.bean.UserDB viewUserInfoGetValue = viewUserInfo.getValue();
                    if (viewUserInfoGetValue != null) {
                        viewUserInfoName = viewUserInfoGetValue.getName();
                        viewUserInfoICompany = viewUserInfoGetValue.getICompany();
                        viewUserInfoIDuty = viewUserInfoGetValue.getIDuty();
                        viewUserInfoIMobile = viewUserInfoGetValue.getIMobile();
                        viewUserInfoIEmail = viewUserInfoGetValue.getIEmail();
                        viewUserInfoICity = viewUserInfoGetValue.getICity();
                        viewUserInfoIWebsite = viewUserInfoGetValue.getIWebsite();
                        viewUserInfoIIntro = viewUserInfoGetValue.getIIntro();
                    }
                }
            // All eight strings are pushed even when still null (no view, no LiveData or no value
            // yet), so earlier text is not left behind in the rows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewUserInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewUserInfoICompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewUserInfoIDuty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewUserInfoIMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewUserInfoIEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewUserInfoICity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewUserInfoIWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewUserInfoIIntro);
        }
        // Only invalidateAll sets 0x4: the listeners are attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: a posted UserDB leaves dirtyFlags at 0x1; 0x1 & 0x7 refreshed the text
            // above, but 0x1 & 0x4 is 0, so the listeners stay as they were.
            this.mboundView1.setOnClickListener(mCallback91);
            this.mboundView3.setOnClickListener(mCallback92);
            this.mboundView5.setOnClickListener(mCallback93);
            this.mboundView7.setOnClickListener(mCallback94);
            this.mboundView9.setOnClickListener(mCallback95);
            this.mboundView11.setOnClickListener(mCallback96);
            this.mboundView13.setOnClickListener(mCallback97);
            this.mboundView15.setOnClickListener(mCallback98);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.midetro.conference.user.ui.info.InfoFragment view = mView;
        // The user is read from the LiveData when the tap happens, so the editor gets the
        // LiveData's current value, not the text shown in the row.
        com.midetro.conference.database.bean.UserDB user = view == null ? null : view.getUserInfo().getValue();
        // A click before the user is loaded does nothing.
        if (user == null) {
            return;
        }
        // Ids follow the rows in order: 1 name, 2 company, 3 the duty row calling toJob, 4 mobile,
        // 5 email, 6 the city row calling showProvincePicker, 7 website, 8 intro. All rows except
        // 3 and 6 pass a key and the current field to editName.
        switch(sourceId) {
            case 1: {
                view.editName("name", user.getName());
                break;
            }
            case 2: {
                view.editName("company", user.getICompany());
                break;
            }
            case 3: {
                view.toJob();
                break;
            }
            case 4: {
                // Example: a tap on mboundView7 fires mCallback94 (id 4), which lands here and
                // passes "mobile" with getIMobile(), the same field that mboundView8 displays.
                view.editName("mobile", user.getIMobile());
                break;
            }
            case 5: {
                view.editName("email", user.getIEmail());
                break;
            }
            case 6: {
                view.showProvincePicker();
                break;
            }
            case 7: {
                view.editName("website", user.getIWebsite());
                break;
            }
            // An id outside 1 to 8 matches no case and does nothing.
            case 8: {
                view.editName("intro", user.getIIntro());
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.userInfo
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
