/*
 * Binds the privacy settings layout so that its two switches forward their checked state to the
 * PrivacyFragment set as the view variable. Nothing is observed, so the only dirty bits are 0x1
 * for setView and 0x2 for invalidateAll. executeBindings acts only on 0x2, which attaches both
 * change listeners. Each listener reads mView when its event fires, so a replaced fragment takes
 * effect without reattaching anything. While mView is null, toggles reach no fragment.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;

public class UFragmentPrivacyBindingImpl extends UFragmentPrivacyBinding implements com.midetro.conference.user.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All three views are reached through their binding tags, so no id lookup table is needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback74;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback73;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public UFragmentPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, and 1 and 2 are the two
        // switches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UFragmentPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; no field is ever registered here.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchFriend.setTag(null);
        this.switchTeam.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.midetro.conference.user.generated.callback.OnCheckedChangeListener(this, 2);
        // Source id 1 is attached to switchFriend and 2 to switchTeam in executeBindings.
        mCallback73 = new com.midetro.conference.user.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-only bit, and executeBindings attaches the listeners only
                // when it is set.
                mDirtyFlags = 0x2L;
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
            setView((com.midetro.conference.user.ui.setting.PrivacyFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.midetro.conference.user.ui.setting.PrivacyFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's view property hear of the new fragment before the
        // rebind is requested.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields are registered, so every call returns false and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps bits set during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.midetro.conference.user.ui.setting.PrivacyFragment view = mView;

        if ((dirtyFlags & 0x2L) != 0) {

            // A null InverseBindingListener means the checked state is written back to no
            // variable; only the callback sees it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFriend, mCallback73, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTeam, mCallback74, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // callbackArg_1 is the new checked state of the switch that was toggled.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.midetro.conference.user.ui.setting.PrivacyFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // friendCheck gets true when switchFriend is turned on and false when it is
                    // turned off.
                    view.friendCheck(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.midetro.conference.user.ui.setting.PrivacyFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Same guard as case 1: with no fragment set, the toggle only changes the
                    // switch itself.
                    view.teamCheck(callbackArg_1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
