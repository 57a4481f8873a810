/*
 * Binds the user-info screen layout to an InfoFragment held in mView. The avatar ImageView iv
 * loads its image through BindingAdapter.loadUrl from the avatar of the fragment's userInfo
 * LiveData. The ImageView mboundView2 forwards taps to toQr(), and taps on iv go to toAvatar().
 * The included u_layout_user_info binding receives the same fragment. Setters and LiveData changes
 * set bits in mDirtyFlags and request a rebind; executeBindings then reads and clears those bits
 * and refreshes only the parts whose bits are set.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;

/**
 * Implementing the callback Listener lets each click listener created below call back into
 * _internalCallbackOnClick with its own source id.
 */
public class UFragmentInfoBindingImpl extends UFragmentInfoBinding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 9 binding slots, 0 to 8. Slot 3, the NestedScrollView, holds the included
        // u_layout_user_info, whose binding goes into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"u_layout_user_info"},
            new int[] {4},
            new int[] {R.layout.u_layout_user_info});
        // Views that have ids but no expressions take slots 5 to 8, which the private constructor
        // casts to the app bar, collapsing toolbar, title and toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.ctb, 6);
        sViewsWithIds.put(R.id.tv_title1, 7);
        sViewsWithIds.put(R.id.tb, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    /**
     * The nested binding has invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings forwarded to it, so it refreshes together with this one.
     */
    @Nullable
    private final com.midetro.conference.user.databinding.ULayoutUserInfoBinding mboundView31;
    // listeners
    private final android.view.View.OnClickListener mCallback54;
    /**
     * mCallback54 has source id 2 and goes on the QR image; mCallback53 has source id 1 and goes
     * on the avatar.
     */
    private final android.view.View.OnClickListener mCallback53;

    public UFragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UFragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observable slot, id 0, which is the userInfo
        // LiveData. bindings[1] is the avatar view iv.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.iv.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.midetro.conference.user.databinding.ULayoutUserInfoBinding) bindings[4];
        // Registering the included binding makes it part of this binding's rebind cycle.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // listeners
        mCallback54 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
        // The first pass has flag 0x4 set, so it attaches the click listeners and evaluates every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with 0x4. Every mask checked in
                // executeBindings (0x7, 0x4, 0x6) contains 0x4, so all branches run.
                mDirtyFlags = 4L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted; any other id returns false. A variable that is not an
        // InfoFragment throws ClassCastException.
        if (BR.view == variableId) {
            setView((com.midetro.conference.user.ui.info.InfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.midetro.conference.user.ui.info.InfoFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 reruns the avatar load (mask 0x7) and the child's setView (mask 0x6), but
            // not the listener setup (0x4 only).
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe its own LiveData under the same
        // lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewUserInfo((androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.UserDB>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUserInfo(androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.UserDB> ViewUserInfo, int fieldId) {
        // Only a change to the whole LiveData value (BR._all) marks bit 0x1 and returns true,
        // which triggers a rebind; any other field id is ignored.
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
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewUserInfoAvatar = null;
        androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.UserDB> viewUserInfo = null;
        com.midetro.conference.user.ui.info.InfoFragment view = mView;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no fragment, viewUserInfo stays null, and registering null in slot 0 drops
                // any LiveData observed before.
                if (view != null) {
                    // read view.userInfo
                    viewUserInfo = view.getUserInfo();
                }
                // Registration is renewed on each pass, so setting a different fragment switches
                // observation to its LiveData.
                updateLiveDataRegistration(0, viewUserInfo);


                // The value chain is null-safe. If the LiveData, its value or the avatar is null,
                // loadUrl receives null.
                if (viewUserInfo != null) {
                    // read view.userInfo.getValue()
                    com.midetro.conference.database.bean.UserDB viewUserInfoGetValue = viewUserInfo.getValue();


                    if (viewUserInfoGetValue != null) {
                        // read view.userInfo.getValue().avatar
                        viewUserInfoAvatar = viewUserInfoGetValue.getAvatar();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, after setView the dirty flags are 0x2. 0x2 & 0x7 is nonzero, so the
            // avatar reloads; 0x2 & 0x4 is 0, so the listeners are kept; 0x2 & 0x6 is nonzero, so
            // the child gets the new fragment.
            com.midetro.conference.user.ui.BindingAdapter.loadUrl(this.iv, viewUserInfoAvatar);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are set once, because they read mView at click time.
            this.iv.setOnClickListener(mCallback53);
            this.mboundView2.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView31.setView(view);
        }
        // This runs after the child's setView, so the child binds with the fragment it was just
        // given.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1: avatar image, 2: QR image
        switch(sourceId) {
            // Source id 1 comes from mCallback53 on iv.
            case 1: {
                // localize variables for thread safety
                com.midetro.conference.user.ui.info.InfoFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                // mView is read once into a local; if it is null, the click does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.toAvatar();
                }
                break;
            }
            // Source id 2 comes from mCallback54 on mboundView2.
            case 2: {
                // localize variables for thread safety
                com.midetro.conference.user.ui.info.InfoFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.toQr();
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
        flag 2 (0x4L): null
    flag mapping end*/
}
