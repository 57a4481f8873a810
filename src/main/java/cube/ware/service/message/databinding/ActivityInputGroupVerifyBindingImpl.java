/*
 * Binds the verify-message layout to an InputGroupVerifyActivity through two tap callbacks and one
 * text-change callback. The constructor maps eight views and creates callbacks with ids 1 to 3,
 * then invalidates, which sets flag 0x2. executeBindings then installs a text watcher on
 * etVerifyMsg and click listeners on ivBack and mboundView2. Each callback reads mUi when it fires
 * and does nothing while it is null. setUi only stores the activity under flag 0x1, which
 * executeBindings does not test.
 */
package cube.ware.service.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cube.ware.service.message.BR;
import cube.ware.service.message.R;
import cube.ware.service.message.generated.callback.OnClickListener;
import cube.ware.service.message.generated.callback.OnTextChanged;

public class ActivityInputGroupVerifyBindingImpl extends ActivityInputGroupVerifyBinding implements cube.ware.service.message.generated.callback.OnClickListener.Listener, cube.ware.service.message.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 7 come from ids; slots 0 to 3 (root, ivBack, the submit text view,
        // etVerifyMsg) are found by binding tags, so mapBindings needs 8 slots.
        sViewsWithIds.put(R.id.viewTitle, 4);
        sViewsWithIds.put(R.id.tvTitleS, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback12;
    private final TextViewBindingAdapter.OnTextChanged mCallback13;
    private final View.OnClickListener mCallback11;

    public ActivityInputGroupVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInputGroupVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: etVerifyMsg is slot 3 but the first
        // view argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.etVerifyMsg.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 2);
        mCallback13 = new OnTextChanged(this, 3);
        mCallback11 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings installs all
        // three callbacks.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((cube.ware.service.message.info.group.verify.InputGroupVerifyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Records the activity and notifies BR.ui observers; no view content depends on it, so the
     * rebind changes nothing visible.
     */
    public void setUi(@Nullable cube.ware.service.message.info.group.verify.InputGroupVerifyActivity Ui) {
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
        cube.ware.service.message.info.group.verify.InputGroupVerifyActivity ui = mUi;
        // For example, flags 0x1 from setUi alone skip this block, while 0x2 or 0x3 install the
        // callbacks.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the on-text-changed slot gets a callback; the before, after and inverse-binding
            // slots are null, so only changes in progress reach contentChanged and no two-way
            // binding writes the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyMsg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback13, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.ivBack.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 2 sends the join-group request through requestApplyForJoinGroup, and id 1 finishes
        // the activity; other ids are ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // ui != null
                boolean ui_JavaLangObjectNull = false;
                // ui
                cube.ware.service.message.info.group.verify.InputGroupVerifyActivity ui = mUi;

                ui_JavaLangObjectNull = (ui) != (null);
                if (ui_JavaLangObjectNull) {
                    ui.requestApplyForJoinGroup();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // ui != null
                boolean ui_JavaLangObjectNull = false;
                // ui
                cube.ware.service.message.info.group.verify.InputGroupVerifyActivity ui = mUi;


                ui_JavaLangObjectNull = (ui) != (null);
                if (ui_JavaLangObjectNull) {
                    ui.finish();
                }
                break;
            }
        }
    }
    /**
     * The single text callback needs no sourceId check; callbackArg_1 to 3 are the start, before
     * and count values of the change, and only the new text is passed on.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // ui != null
        boolean ui_JavaLangObjectNull = false;
        // ui
        cube.ware.service.message.info.group.verify.InputGroupVerifyActivity ui = mUi;

        ui_JavaLangObjectNull = (ui) != (null);
        // Edits made while no activity is set are not reported.
        if (ui_JavaLangObjectNull) {
            ui.contentChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
    flag mapping end*/
}
