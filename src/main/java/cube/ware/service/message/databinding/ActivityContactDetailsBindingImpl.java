/*
 * Implements the contact detail binding. It maps the inflated views into a fifteen-slot array,
 * wires five click listeners to ContactDetailActivity methods, and passes binding work on to the
 * included contact detail layout. Dirty bit 0x4 marks a full bind, 0x2 a new ui and 0x1 a change
 * in the include. Listeners are attached only on a full bind and read the current ui at click
 * time, so swapping the activity needs no new listeners.
 */
package cube.ware.service.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cube.ware.service.message.BR;
import cube.ware.service.message.R;

public class ActivityContactDetailsBindingImpl extends ActivityContactDetailsBinding implements cube.ware.service.message.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is the container of the include, whose binding is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(4, 
            new String[] {"include_contact_detail"},
            new int[] {7},
            new int[] {R.layout.include_contact_detail});
        // Views that have ids but no expressions get slots 8 to 14, which the constructor then
        // casts by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_bar, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.face_iv, 10);
        sViewsWithIds.put(R.id.display_name_tv, 11);
        sViewsWithIds.put(R.id.tv_duty, 12);
        sViewsWithIds.put(R.id.rl_title, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback40;

    public ActivityContactDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills all 15 slots, including the included binding
        // in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityContactDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, is reserved for the included content binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (cube.ware.service.message.databinding.IncludeContactDetailBinding) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.ivQr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCall.setTag(null);
        this.tvMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new cube.ware.service.message.generated.callback.OnClickListener(this, 2);
        mCallback39 = new cube.ware.service.message.generated.callback.OnClickListener(this, 3);
        mCallback37 = new cube.ware.service.message.generated.callback.OnClickListener(this, 1);
        mCallback41 = new cube.ware.service.message.generated.callback.OnClickListener(this, 5);
        mCallback40 = new cube.ware.service.message.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-bind bit 0x4 stays pending and the
                // initial all-ones value is dropped.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so both layouts rebind together.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ui is the only variable handled; any other id returns false.
        if (BR.ui == variableId) {
            setUi((cube.ware.service.message.info.ContactDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable cube.ware.service.message.info.ContactDetailActivity Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Records the new ui. executeBindings never tests this bit, because the listeners read
            // mUi when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((cube.ware.service.message.databinding.IncludeContactDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(cube.ware.service.message.databinding.IncludeContactDetailBinding Content, int fieldId) {
        // Only a whole-object change sets bit 0x1; any other field id returns false.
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
            // Flags are copied and cleared under the lock, so changes made during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cube.ware.service.message.info.ContactDetailActivity ui = mUi;
        // Reached only after invalidateAll, so the listeners are attached once per full bind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback40);
            this.ivMore.setOnClickListener(mCallback41);
            this.ivQr.setOnClickListener(mCallback39);
            this.tvCall.setOnClickListener(mCallback37);
            this.tvMsg.setOnClickListener(mCallback38);
        }
        // The include is bound on every pass, whatever bit 0x1 says.
        executeBindingsOn(content);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Mapping: 1 tvCall to call, 2 tvMsg to msg, 3 ivQr to toQr, 4 ivBack to finish, 5 ivMore
        // to showDelDialog. Each case reads mUi into a local once, so a concurrent setUi cannot
        // change it between the null check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean ui1JavaLangObjectNull = false;
                cube.ware.service.message.info.ContactDetailActivity ui = mUi;

                ui1JavaLangObjectNull = (ui) != (null);
                // With no ui set, the click is dropped silently.
                if (ui1JavaLangObjectNull) {
                    ui.call();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean ui2JavaLangObjectNull = false;
                cube.ware.service.message.info.ContactDetailActivity ui = mUi;

                ui2JavaLangObjectNull = (ui) != (null);
                if (ui2JavaLangObjectNull) {
                    ui.msg();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean ui3JavaLangObjectNull = false;
                cube.ware.service.message.info.ContactDetailActivity ui = mUi;

                ui3JavaLangObjectNull = (ui) != (null);
                if (ui3JavaLangObjectNull) {
                    ui.toQr();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean ui5JavaLangObjectNull = false;
                cube.ware.service.message.info.ContactDetailActivity ui = mUi;

                ui5JavaLangObjectNull = (ui) != (null);
                if (ui5JavaLangObjectNull) {
                    ui.finish();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean ui4JavaLangObjectNull = false;
                cube.ware.service.message.info.ContactDetailActivity ui = mUi;

                ui4JavaLangObjectNull = (ui) != (null);
                if (ui4JavaLangObjectNull) {
                    ui.showDelDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): ui
        flag 2 (0x4L): null
    flag mapping end*/
}
