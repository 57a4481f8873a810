/*
 * Implements the call-history row binding. The record's call type decides whether the direction
 * icon shows, its creation time is formatted into the time text, and the info icon opens the call
 * detail screen. Setting the record or invalidating sets bits in mDirtyFlags and requests a
 * rebind, and executeBindings applies them. No fields are observed, so the bindings change only
 * when the record is set again.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;
import com.midetro.lib_common.Navigator;

public class ItemCallHistoryBindingImpl extends ItemCallHistoryBinding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivCallAvatar and tvName have ids but no expressions. mapBindings finds them by id at
        // indices 4 and 5, so their tags are not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCallAvatar, 4);
        sViewsWithIds.put(R.id.tvName, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public ItemCallHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: four through binding tags (indices 0 to 3) and two through ids
        // (indices 4 and 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCallHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.clParent.setTag(null);
        this.ivCallDirection.setTag(null);
        this.ivInfo.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first pass writes both the row values and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because both masks tested in executeBindings (0x3 and 0x2)
                // contain it.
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
        // Only BR.callHistoryBean is accepted; any other id returns false.
        if (BR.callHistoryBean == variableId) {
            setCallHistoryBean((com.midetro.conference.database.bean.CallHistoryDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallHistoryBean(@Nullable com.midetro.conference.database.bean.CallHistoryDB CallHistoryBean) {
        this.mCallHistoryBean = CallHistoryBean;
        synchronized(this) {
            // 0x1 refreshes the icon and time but not the listener, which reads the record at
            // click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callHistoryBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a record set during the update
            // schedule its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null record the defaults apply: call type 0 hides the direction icon, and
        // createTime 0 is still passed to format2ShowTime.
        int callHistoryBeanCallType = 0;
        long callHistoryBeanCreateTime = 0;
        boolean callHistoryBeanCallTypeInt2 = false;
        int ivCallDirectionAndroidViewViewGONEIvCallDirectionAndroidViewViewVISIBLE = 0;
        java.lang.String tvTimeComSpapLibCommonUtilsTimeFormatFormat2ShowTimeCallHistoryBeanCreateTime = null;
        com.midetro.conference.database.bean.CallHistoryDB callHistoryBean = mCallHistoryBean;

        if ((dirtyFlags & 0x3L) != 0) {



                if (callHistoryBean != null) {
                    // read callHistoryBean.callType
                    callHistoryBeanCallType = callHistoryBean.getCallType();
                    // read callHistoryBean.createTime
                    callHistoryBeanCreateTime = callHistoryBean.getCreateTime();
                }


                // read callHistoryBean.callType == 2
                callHistoryBeanCallTypeInt2 = (callHistoryBeanCallType) == (2);
            // Only call type 2 shows the direction icon. For example, 2 gives VISIBLE and 1 gives
            // GONE. The 0x8 and 0x4 branch bits stay in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(callHistoryBeanCallTypeInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read CallHistoryFormat.INSTANCE.format2ShowTime(callHistoryBean.createTime)
                tvTimeComSpapLibCommonUtilsTimeFormatFormat2ShowTimeCallHistoryBeanCreateTime = com.midetro.conference.user.ui.callhistory.CallHistoryFormat.INSTANCE.format2ShowTime(callHistoryBeanCreateTime);


                // read callHistoryBean.callType == 2 ? View.VISIBLE : View.GONE
                ivCallDirectionAndroidViewViewGONEIvCallDirectionAndroidViewViewVISIBLE = ((callHistoryBeanCallTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                this.ivCallDirection.setVisibility(ivCallDirectionAndroidViewViewGONEIvCallDirectionAndroidViewViewVISIBLE);
                // The time text comes from CallHistoryFormat.INSTANCE.format2ShowTime applied to
                // the creation time in long form.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeComSpapLibCommonUtilsTimeFormatFormat2ShowTimeCallHistoryBeanCreateTime);
        }
        // The listener is final and attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivInfo.setOnClickListener(mCallback111);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callHistoryBean
        com.midetro.conference.database.bean.CallHistoryDB callHistoryBean = mCallHistoryBean;



        // sourceId is ignored because there is one listener. The record current at click time is
        // passed on, null included, with no check.
        Navigator.toCallDetail(callHistoryBean);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
