/*
 * Concrete binding that turns an MConItemBean2 into two strings on layout_item_cross_day: the
 * topic, and a begin-to-end time range. setMConItemBean, reached directly or through setVariable
 * with BR.mConItemBean, stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings takes and clears the flags under the lock. If either bit
 * is set, it reads the bean and writes both text views.
 */
package com.midetro.conference.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.BR;
import com.midetro.conference.meeting.R;

public class LayoutItemCrossDayBindingImpl extends LayoutItemCrossDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id. The two text views get slots 2 and 3 from the tags
        // mapBindings reads, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.clCrossDay, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutItemCrossDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, clCrossDay at 1, tvCrossTopic at 2, tvCrossTime at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemCrossDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCrossTime.setTag(null);
        this.tvCrossTopic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It sits beside 0x1 from setMConItemBean, so the 0x3
                // check in executeBindings catches either.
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
        // Any other id leaves the bean alone and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.mConItemBean == variableId) {
            setMConItemBean((com.midetro.conference.meeting.data.bean.MConItemBean2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMConItemBean(@Nullable com.midetro.conference.meeting.data.bean.MConItemBean2 MConItemBean) {
        this.mMConItemBean = MConItemBean;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both bits survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change here. The text views change only when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(BR.mConItemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter call during binding raises a
            // fresh flag, and that change is bound on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midetro.conference.meeting.data.bean.MConItemBean2 item = mMConItemBean;
        java.lang.String topic = null;
        java.lang.String time = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is non-zero, so
        // the views are written even before any bean is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // For a non-null bean, beginTime and endTime are millisecond values. Each is formatted
            // as MM-dd HH:mm and the two are joined with " - ", so an item spanning days shows
            // both dates. With a null bean both strings stay null, and both views are cleared of
            // any earlier bean's text.
            if (item != null) {
                // read mConItemBean.topic
                topic = item.topic;
                // read mConItemBean.beginTime ~ mConItemBean.endTime
                time = com.blankj.utilcode.util.TimeUtils.millis2String(item.beginTime, "MM-dd HH:mm")
                        + " - " + com.blankj.utilcode.util.TimeUtils.millis2String(item.endTime, "MM-dd HH:mm");
            }
            // TextViewBindingAdapter.setText skips the update when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCrossTopic, topic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCrossTime, time);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
