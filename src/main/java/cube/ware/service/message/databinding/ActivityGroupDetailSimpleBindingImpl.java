/*
 * Connects the group-detail layout to a GroupDetailSimpleActivity so that three taps reach that
 * activity. The public constructor collects the layout's views through mapBindings and passes them
 * to the superclass fields. It then creates one click callback per tappable view and calls
 * invalidateAll, which sets flag 0x2 and schedules executeBindings. executeBindings attaches the
 * three listeners only while 0x2 is set, and setUi only stores the activity and sets 0x1. Each tap
 * reads mUi at that moment and dispatches on the callback id, so a tap before setUi or after
 * setUi(null) does nothing.
 */
package cube.ware.service.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cube.ware.service.message.BR;
import cube.ware.service.message.R;
import cube.ware.service.message.generated.callback.OnClickListener;

public class ActivityGroupDetailSimpleBindingImpl extends ActivityGroupDetailSimpleBinding implements cube.ware.service.message.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 hold views found by their binding
     * tags instead of an id, which is why the array needs 10 slots, one more than the highest slot
     * here, 9 for rl_title.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_edit, 6);
        sViewsWithIds.put(R.id.group_member_ll, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.rl_title, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;

    public ActivityGroupDetailSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGroupDetailSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 0 is the root
        // detailGroupLayout, slot 1 is ivBack and slot 3 is ivQr.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.detailGroupLayout.setTag(null);
        this.ivBack.setTag(null);
        this.ivQr.setTag(null);
        // Slot 2 is a tappable TextView that the superclass has no field for, so it is held here.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        mCallback15 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.ui is accepted; any other id returns false and changes nothing, while a value of the
     * wrong type for BR.ui fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((cube.ware.service.message.info.group.GroupDetailSimpleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view reads mUi while binding, so the rebind requested here changes nothing on screen;
     * taps pick up the new activity at once because the callbacks read mUi when they fire.
     */
    public void setUi(@Nullable cube.ware.service.message.info.group.GroupDetailSimpleActivity Ui) {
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
        // Flags are read and cleared under the lock, so a concurrent setUi or invalidateAll either
        // lands in this pass or leaves flags for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cube.ware.service.message.info.group.GroupDetailSimpleActivity ui = mUi;
        // For example, flags 0x1 from setUi alone skip this block, while 0x2 or 0x3 attach all
        // three listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback16);
            this.ivQr.setOnClickListener(mCallback14);
            this.mboundView2.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The ids come from the constructor: 3 is ivBack and calls finish, 1 is ivQr and calls
        // toTeamQr, and 2 is mboundView2 and calls toInputVerifyMsg.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // ui != null
                boolean ui_JavaLangObjectNull = false;
                // ui
                cube.ware.service.message.info.group.GroupDetailSimpleActivity ui = mUi;

                ui_JavaLangObjectNull = (ui) != (null);
                // A tap that arrives while no activity is set is dropped silently.
                if (ui_JavaLangObjectNull) {
                    ui.finish();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // ui != null
                boolean ui_JavaLangObjectNull = false;
                // ui
                cube.ware.service.message.info.group.GroupDetailSimpleActivity ui = mUi;

                ui_JavaLangObjectNull = (ui) != (null);
                if (ui_JavaLangObjectNull) {
                    ui.toTeamQr();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ui != null
                boolean ui_JavaLangObjectNull = false;
                // ui
                cube.ware.service.message.info.group.GroupDetailSimpleActivity ui = mUi;

                ui_JavaLangObjectNull = (ui) != (null);
                if (ui_JavaLangObjectNull) {
                    ui.toInputVerifyMsg();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
    flag mapping end*/
}
