/*
 * Binds the group-transfer layout to a GroupTransActivity, whose one bound action is a back tap
 * that finishes the activity. The constructor maps nine views, stores the root and the untagged
 * back image itself, creates a single click callback and invalidates. executeBindings attaches
 * that callback only while flag 0x2 is set, which invalidateAll sets. setUi only records the
 * activity under flag 0x1, and the tap handler reads mUi when it fires.
 */
package cube.ware.service.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cube.ware.service.message.BR;
import cube.ware.service.message.R;
import cube.ware.service.message.generated.callback.OnClickListener;

public class ActivityGroupTransBindingImpl extends ActivityGroupTransBinding implements cube.ware.service.message.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 8 come from view ids; slot 0 is the root LinearLayout and slot 1 the image
        // view without an id, so mapBindings needs 9 slots.
        sViewsWithIds.put(R.id.llContainer, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.search_tv, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.rl_empty, 6);
        sViewsWithIds.put(R.id.iv_empty, 7);
        sViewsWithIds.put(R.id.tvConfirm, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback46;

    public ActivityGroupTransBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGroupTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order; the search field, for example, is slot
        // 4 but the sixth view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no field in the superclass and is the only view given a listener.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new OnClickListener(this, 1);
        // Overwrites the all-ones starting flags with 0x2, so the first executeBindings attaches
        // the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; that has no effect because
                // executeBindings only tests 0x2.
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
        if (BR.ui == variableId) {
            setUi((cube.ware.service.message.info.group.transfer.GroupTransActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the activity only flags 0x1 and notifies BR.ui observers; nothing on screen depends
     * on it, so no view changes.
     */
    public void setUi(@Nullable cube.ware.service.message.info.group.transfer.GroupTransActivity Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cube.ware.service.message.info.group.transfer.GroupTransActivity ui = mUi;
        // For example, flags 0x1 from setUi alone skip this block, while 0x2 attaches the
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ui != null
        boolean ui_JavaLangObjectNull = false;
        // ui
        cube.ware.service.message.info.group.transfer.GroupTransActivity ui = mUi;


        // There is only one click callback, so sourceId is not checked, and a tap with no activity
        // set does nothing.
        ui_JavaLangObjectNull = (ui) != (null);
        if (ui_JavaLangObjectNull) {
            ui.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
    flag mapping end*/
}
