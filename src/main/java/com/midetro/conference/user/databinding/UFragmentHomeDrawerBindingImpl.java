/*
 * Binds the home drawer layout to a HomeDrawerFragment: it fills an avatar image and two text
 * views from the fragment's user-info LiveData, and sends six click targets back to fragment
 * methods. The setters, the LiveData change hook and invalidateAll record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views whose bits are set. Each click listener carries a small
 * source id, and _internalCallbackOnClick switches on that id to call the matching fragment method
 * on whatever fragment is set at click time.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;

/**
 * Implementing OnClickListener.Listener lets every per-view listener call back into
 * _internalCallbackOnClick with its own source id, so one method handles all six clicks.
 */
public class UFragmentHomeDrawerBindingImpl extends UFragmentHomeDrawerBinding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here so mapBindings puts them
        // in slots 10 and 11; the constructor then passes those slots to the parent as the arrow
        // ImageView and the title SuperTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.drawer_stv_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;

    public UFragmentHomeDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array: slots 0 through 11 cover the tagged views plus
        // the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UFragmentHomeDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the user-info LiveData, is
        // ever registered.
        super(bindingComponent, root, 1
            , (com.allen.library.SuperTextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to locate that bound view.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.stvContact.setTag(null);
        this.stvScanQr.setTag(null);
        this.stvSetting.setTag(null);
        this.stvState.setTag(null);
        this.tvLogout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 5);
        mCallback97 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 6);
        mCallback94 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 3);
        mCallback95 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 4);
        mCallback92 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 2);
        // Bit 0x8 lies inside both the 0xb and 0x8 masks, so the first executeBindings pass reads
        // user info and also attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 on its own already selects every block
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, meaning a change has been recorded but
            // executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.midetro.conference.user.ui.drawer.HomeDrawerFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.drawer.DrawerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.midetro.conference.user.ui.drawer.HomeDrawerFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is part of mask 0xb, so the next pass calls getUserInfo on the new fragment
            // and moves the slot 0 registration to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.midetro.conference.user.ui.drawer.DrawerViewModel ViewModel) {
        // This only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers through
        // updateLiveDataRegistration(0, ...); any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewUserInfo((androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.UserDB>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUserInfo(androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.UserDB> ViewUserInfo, int fieldId) {
        // Only BR._all sets bit 0x1; any other field id is ignored.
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
        // Reading and zeroing the flags under the same lock the setters use means a bit set during
        // this pass survives until the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midetro.conference.user.ui.drawer.HomeDrawerFragment view = mView;
        java.lang.String userInfoAvatar = null;
        androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.UserDB> userInfo = null;
        java.lang.String userInfoIDuty = null;
        java.lang.String userInfoName = null;
        com.midetro.conference.database.bean.UserDB viewUserInfoGetValue = null;

        // 0xb is 0x1 | 0x2 | 0x8: the user-info value changed, the fragment was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {



                if (view != null) {
                    // read view.userInfo
                    userInfo = view.getUserInfo();
                }
                // This runs even when userInfo is null, so slot 0 always follows the current
                // fragment's LiveData.
                updateLiveDataRegistration(0, userInfo);


                if (userInfo != null) {
                    // read view.userInfo.getValue()
                    viewUserInfoGetValue = userInfo.getValue();
                }


                // If there is no fragment, no LiveData or no value yet, all three strings stay
                // null, and the avatar loader and both text views receive null.
                if (viewUserInfoGetValue != null) {
                    // read view.userInfo.getValue().avatar
                    userInfoAvatar = viewUserInfoGetValue.getAvatar();
                    // read view.userInfo.getValue().iDuty
                    userInfoIDuty = viewUserInfoGetValue.getIDuty();
                    // read view.userInfo.getValue().name
                    userInfoName = viewUserInfoGetValue.getName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.midetro.conference.user.ui.BindingAdapter.loadAvatar(this.ivAvatar, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userInfoIDuty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userInfoName);
        }
        // Only full invalidation attaches listeners; a new fragment needs no re-attach because
        // each click reads mView at that moment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback92);
            this.stvContact.setOnClickListener(mCallback94);
            this.stvScanQr.setOnClickListener(mCallback96);
            this.stvSetting.setOnClickListener(mCallback95);
            this.stvState.setOnClickListener(mCallback93);
            this.tvLogout.setOnClickListener(mCallback97);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.midetro.conference.user.ui.drawer.HomeDrawerFragment view = mView;



        // mView is read once per click, and when no fragment is set every click is ignored.
        viewJavaLangObjectNull = (view) != (null);
        switch(sourceId) {
            case 5: {
                if (viewJavaLangObjectNull) {




                    view.toScanQr();
                }
                break;
            }
            case 6: {
                if (viewJavaLangObjectNull) {




                    view.logout();
                }
                break;
            }
            case 3: {
                if (viewJavaLangObjectNull) {




                    view.toContact();
                }
                break;
            }
            case 4: {
                if (viewJavaLangObjectNull) {




                    view.toSetting();
                }
                break;
            }
            case 1: {
                if (viewJavaLangObjectNull) {




                    view.toUserInfo();
                }
                break;
            }
            case 2: {
                if (viewJavaLangObjectNull) {




                    view.toUserState();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.userInfo
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
