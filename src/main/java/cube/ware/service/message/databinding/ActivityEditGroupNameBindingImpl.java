/*
 * Binds the edit-group-name screen's views to an EditGroupNameActivity held in mUi, which setUi or
 * setVariable supplies. The constructor maps the inflated views, clears their tags, builds one
 * text-change listener and one click listener, and marks everything dirty. The first
 * executeBindings pass then installs those listeners on the name field and the back button. The
 * listeners read mUi only when they fire, so changing the activity later needs no rewiring: edits
 * go to nameChanged, a back tap calls finish, and both do nothing while mUi is null.
 */
package cube.ware.service.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cube.ware.service.message.BR;
import cube.ware.service.message.R;
import cube.ware.service.message.generated.callback.OnClickListener;
import cube.ware.service.message.generated.callback.OnTextChanged;

public class ActivityEditGroupNameBindingImpl extends ActivityEditGroupNameBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression get fixed slots 3 to 7 in the array from
        // mapBindings. Slots 0 to 2 hold the tagged root, back button and name field, so
        // mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.viewTitle, 3);
        sViewsWithIds.put(R.id.tvSubmit, 4);
        sViewsWithIds.put(R.id.viewTop, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback20;
    private OnTextChanged mCallback21;

    public ActivityEditGroupNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditGroupNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the marker tags the layout put on the bound views; setRootTag then records this
        // binding on the root view.
        this.etGroupName.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnTextChanged(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1, which is harmless because
                // executeBindings only acts on 0x2.
                mDirtyFlags = 0x2l;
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
        // Only the ui variable is known; any other id returns false, and a value of the wrong type
        // makes the cast throw.
        if (BR.ui == variableId) {
            setUi((cube.ware.service.message.info.group.name.EditGroupNameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(@Nullable cube.ware.service.message.info.group.name.EditGroupNameActivity Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Flag 0x1 makes executeBindings change nothing, since the listeners fetch mUi when
            // they fire; it only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1l;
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
            // Snapshot and clear under the lock so a flag set during the pass is kept for the next
            // one. Right after construction the snapshot is 0x2 and the listeners are installed; a
            // later setUi alone gives 0x1 and the pass changes nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cube.ware.service.message.info.group.name.EditGroupNameActivity Ui = mUi;
        if ((dirtyFlags & 0x2l) != 0) {

            // Only the during-change watcher is set; the before, after and two-way hooks stay
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGroupName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback21, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.ivBack.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Ui != null
        boolean UiJavaLangObjectNull = false;
        // Ui
        cube.ware.service.message.info.group.name.EditGroupNameActivity Ui = mUi;



        UiJavaLangObjectNull = (Ui) != (null);
        if (UiJavaLangObjectNull) {




            // Only the new text is passed on; the start, before and count numbers are dropped.
            Ui.nameChanged(callbackArg_0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ui != null
        boolean UiJavaLangObjectNull = false;
        // Ui
        cube.ware.service.message.info.group.name.EditGroupNameActivity Ui = mUi;



        UiJavaLangObjectNull = (Ui) != (null);
        if (UiJavaLangObjectNull) {




            // A back tap arriving while mUi is null is ignored.
            Ui.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): ui
        flag 1 (0x2): null
    flag mapping end*/
}
