/*
 * Keeps the QR screen's views in step with a UserQrFragment. setView, or a change to the
 * fragment's userInfo LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then reads and clears the flags and copies the avatar, name and QR URL from the current UserDB
 * into the views. The userInfo observation is renewed on each such pass, so a replaced fragment or
 * LiveData moves the observer. The single click listener is built in the constructor, attached on
 * the full-invalidate pass and routed through _internalCallbackOnClick to the fragment.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;

/**
 * Binds u_fragment_user_qr: the avatar, the name and the QR image follow view.userInfo, observed as
 * LiveData (local field 0); the save button calls view.save().
 */
public class UFragmentUserQrBindingImpl extends UFragmentUserQrBinding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view this binding uses is located by its binding tag rather than by
        // id, filling all five slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public UFragmentUserQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UFragmentUserQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, and slot 0 holds view.userInfo; slot 3 is the QR
        // ImageView passed up as qr.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.qr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and the only one that attaches the click
                // listener.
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
        if (BR.view == variableId) {
            setView((com.midetro.conference.user.ui.info.UserQrFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2 under the lock, announces BR.view and schedules a pass; a null fragment makes that
     * pass push null into every bound view and drop the userInfo observer.
     */
    public void setView(@Nullable com.midetro.conference.user.ui.info.UserQrFragment View) {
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
    /**
     * A LiveData update arrives as BR._all; marking 0x1 and returning true makes the base binding
     * request a rebind, while any other id is ignored.
     */
    private boolean onChangeViewUserInfo(androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.UserDB> ViewUserInfo, int fieldId) {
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
            // Flags are taken and zeroed in one locked step, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.midetro.conference.user.ui.info.UserQrFragment view = mView;
        androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.UserDB> viewUserInfo = null;
        java.lang.String viewUserInfoAvatar = null;
        java.lang.String viewUserInfoName = null;
        java.lang.String viewUserInfoQrUrl = null;

        // 0x7 = userInfo changed, a new view set, or everything invalidated.
        if ((dirtyFlags & 0x7L) != 0) {
                if (view != null) {
                    // read view.userInfo
                    viewUserInfo = view.getUserInfo();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when userInfo is
                // null; LiveData updates reach the binding only while a lifecycle owner is set on
                // it.
                updateLiveDataRegistration(0, viewUserInfo);
                if (viewUserInfo != null) {
                    com.midetro.conference.database.bean.UserDB viewUserInfoGetValue = viewUserInfo.getValue();
                    if (viewUserInfoGetValue != null) {
                        viewUserInfoAvatar = viewUserInfoGetValue.getAvatar();
                        viewUserInfoName = viewUserInfoGetValue.getName();
                        viewUserInfoQrUrl = viewUserInfoGetValue.getQrUrl();
                    }
                }
            // With no view, no LiveData or no value, all three strings stay null and are still
            // handed to the adapters. Example: a posted UserDB sets 0x1, and 0x1 & 0x7 is nonzero,
            // so these lines run.
            com.midetro.conference.user.ui.BindingAdapter.loadAvatar(this.mboundView1, viewUserInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewUserInfoName);
            com.midetro.conference.user.ui.BindingAdapter.loadUrl(this.qr, viewUserInfoQrUrl);
        }
        // Only invalidateAll sets 0x4: the listener is attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            // For a 0x1-only pass, 0x1 & 0x4 is zero, so the listener is not attached again.
            this.mboundView4.setOnClickListener(mCallback77);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.midetro.conference.user.ui.info.UserQrFragment view = mView;
        // A click before setView does nothing.
        if (view != null) {
            // sourceId is not checked because this binding has a single listener, created with id
            // 1.
            view.save();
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
