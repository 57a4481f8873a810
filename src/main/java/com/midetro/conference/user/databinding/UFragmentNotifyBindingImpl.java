/*
 * Binds the u_fragment_notify layout to a NewMsgFragment by forwarding one row click and three
 * Switch toggles to the fragment. There are no observed fields, so only two bits ever mark the
 * binding dirty: the setup bit from invalidateAll and the view bit from setView. Of these, only
 * the setup bit makes executeBindings act, attaching the listeners. Each callback reads mView when
 * the event fires and chooses the fragment method by the source id fixed in the constructor.
 */
package com.midetro.conference.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;
import com.midetro.conference.user.generated.callback.OnCheckedChangeListener;
import com.midetro.conference.user.generated.callback.OnClickListener;

public class UFragmentNotifyBindingImpl extends UFragmentNotifyBinding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener, com.midetro.conference.user.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by id and placed at slots 5, 6 and 7, after the tagged views
        // at slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_notify, 5);
        sViewsWithIds.put(R.id.tv_detail_txt, 6);
        sViewsWithIds.put(R.id.tv_detail, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback106;
    private final CompoundButton.OnCheckedChangeListener mCallback107;
    private final CompoundButton.OnCheckedChangeListener mCallback108;
    private final CompoundButton.OnCheckedChangeListener mCallback109;

    public UFragmentNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UFragmentNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.switchDetail.setTag(null);
        this.switchShock.setTag(null);
        this.switchSound.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new OnClickListener(this, 1);
        mCallback107 = new OnCheckedChangeListener(this, 2);
        mCallback108 = new OnCheckedChangeListener(this, 3);
        mCallback109 = new OnCheckedChangeListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the setup bit, so the next pass attaches all listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this stays true until the first executeBindings clears the setup
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view belongs to this layout; any other id returns false.
        if (BR.view == variableId) {
            setView((com.midetro.conference.user.ui.setting.NewMsgFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is set, but executeBindings tests only 0x2. A new fragment therefore changes no view
     * and is reached only through the callbacks.
     */
    public void setView(@Nullable com.midetro.conference.user.ui.setting.NewMsgFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock, so bits set during this pass lead to another pass.
            mDirtyFlags = 0;
        }
        com.midetro.conference.user.ui.setting.NewMsgFragment View = mView;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback106);
            // Each switch gets only a checked-change listener. The inverse listener is null, so a
            // toggle writes back into no variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDetail, mCallback107, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShock, mCallback109, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSound, mCallback108, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // View != null
        boolean viewJavaLangObjectNull = false;
        // View
        com.midetro.conference.user.ui.setting.NewMsgFragment View = mView;



        // Only one click listener exists, so sourceId is not checked, and the click is dropped
        // when no fragment is set.
        viewJavaLangObjectNull = (View) != (null);
        if (viewJavaLangObjectNull) {


            View.toNotifySetting();
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // View != null
        boolean viewJavaLangObjectNull = false;
        boolean callbackArg_1_ = callbackArg_1;
        // View
        com.midetro.conference.user.ui.setting.NewMsgFragment View = mView;



        // Example: turning switchShock on fires id 4 with callbackArg_1 true, so shockOption(true)
        // runs. Ids other than 2 to 4, or a null fragment, do nothing.
        switch(sourceId) {
            case 2: {
                // View != null
                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.detailOption(callbackArg_1_);
                }
                break;
            }
            case 3: {
                // View != null
                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.soundOption(callbackArg_1_);
                }
                break;
            }
            case 4: {
                // View != null
                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.shockOption(callbackArg_1_);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
