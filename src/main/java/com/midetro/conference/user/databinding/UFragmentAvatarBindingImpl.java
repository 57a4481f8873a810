/*
 * Loads the avatar image from the AvatarFragment's user-info LiveData into the layout's ImageView.
 * setView stores the fragment, sets bit 0x2 and requests a rebind. A LiveData change arrives
 * through onFieldChange on local field 0 and sets bit 0x1, and invalidateAll sets bit 0x4.
 * executeBindings takes and clears the bits under the lock, re-registers the LiveData observer and
 * passes the avatar, or null, to BindingAdapter.loadUrl, so mDirtyFlags is the state the setter,
 * the observer callback and the binding pass share.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;

/**
 * Binds u_fragment_avatar: the image follows view.userInfo's avatar, observed as LiveData (local
 * field 0).
 */
public class UFragmentAvatarBindingImpl extends UFragmentAvatarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public UFragmentAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from root: slot 0 is the FrameLayout root and slot 1
        // the ImageView, which the casts in the private constructor rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UFragmentAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which holds
        // view.userInfo's LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the layout marker mapBindings found the view by, leaving the
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4, so loadUrl runs once with a null avatar even
        // before setView is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4, which the 0x7 mask in
                // executeBindings still covers.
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
        // Only BR.view is accepted; any other id returns false, and an object that is not an
        // AvatarFragment fails the cast.
        if (BR.view == variableId) {
            setView((com.midetro.conference.user.ui.info.AvatarFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.midetro.conference.user.ui.info.AvatarFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new fragment re-reads userInfo and moves the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        // Schedules a pass rather than running executeBindings right away, so several setter calls
        // can merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewUserInfo((androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.UserDB>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUserInfo(androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.UserDB> ViewUserInfo, int fieldId) {
        // Only BR._all, the whole-value change a LiveData reports, counts; returning true makes
        // the base class request a rebind.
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
        // Copying and clearing the bits under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.midetro.conference.user.ui.info.AvatarFragment view = mView;
        androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.UserDB> viewUserInfo = null;
        java.lang.String viewUserInfoAvatar = null;

        // 0x7 = userInfo changed, a new view set, or everything invalidated.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no fragment, viewUserInfo stays null and the image gets a null avatar.
                if (view != null) {
                    // read view.userInfo
                    viewUserInfo = view.getUserInfo();
                }
                // Passing null drops any earlier observer, and passing a new LiveData swaps the
                // observer over, so slot 0 always tracks the current fragment's userInfo.
                updateLiveDataRegistration(0, viewUserInfo);
                if (viewUserInfo != null) {
                    com.midetro.conference.database.bean.UserDB viewUserInfoGetValue = viewUserInfo.getValue();
                    // An empty LiveData leaves the avatar null, and loadUrl still runs with it.
                    if (viewUserInfoGetValue != null) {
                        // read view.userInfo.getValue().avatar
                        viewUserInfoAvatar = viewUserInfoGetValue.getAvatar();
                    }
                }
            // Runs on every pass that has any of the three bits, even when the avatar is null.
            com.midetro.conference.user.ui.BindingAdapter.loadUrl(this.mboundView1, viewUserInfoAvatar);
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
