/*
 * Connects the group-invite screen's layout to a GroupInviteActivity held in mUi. The constructor
 * finds the views, wraps three callback ids in listener objects and marks everything dirty. The
 * first executeBindings pass then attaches those listeners to the back image, the tvOk text and
 * the search field. When a view fires, the _internalCallback methods read mUi at that moment and
 * forward the event to it, doing nothing if it is null. Because the listeners look mUi up lazily,
 * replacing the activity through setUi needs no rewiring; mDirtyFlags, guarded by
 * synchronized(this), only records that a rebind is pending.
 */
package cube.ware.service.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cube.ware.service.message.BR;
import cube.ware.service.message.R;
import cube.ware.service.message.generated.callback.OnClickListener;
import cube.ware.service.message.generated.callback.OnTextChanged;

public class MsActivityGroupInviteBindingImpl extends MsActivityGroupInviteBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id take slots 4 to 9 of the bindings array; slots 0 to 3 hold
        // the root and the three views that receive listeners.
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.rv_invite, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.index_bar, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback19;

    public MsActivityGroupInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, one slot for each index 0 to 9 used below;
        // mapBindings walks the inflated tree once to fill it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MsActivityGroupInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no observable fields, which is why onFieldChange just
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.midetro.lib_common.view.indexbar.CubeIndexBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The tags that mapBindings used to locate these views are cleared once the views are
        // found; setRootTag then records this binding on the root view.
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new cube.ware.service.message.generated.callback.OnClickListener(this, 1);
        mCallback18 = new cube.ware.service.message.generated.callback.OnClickListener(this, 2);
        mCallback19 = new cube.ware.service.message.generated.callback.OnTextChanged(this, 3);
        // Must come after the callbacks are assigned, since the pass it schedules hands them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs; 0x2 is the only bit executeBindings tests, so this alone
            // makes the next pass attach all listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 left by setUi, counts as pending until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the ui variable is known; any other id returns false so the caller can tell it was
        // not applied, while a ui value of the wrong type fails the cast.
        if (BR.ui == variableId) {
            setUi((cube.ware.service.message.info.group.invite.GroupInviteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable cube.ware.service.message.info.group.invite.GroupInviteActivity Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new Ui re-attaches nothing; the
            // callbacks pick up the new value on their next event.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see the ui property change before the rebind runs.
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
            // Taking and clearing the flags inside the lock means a setUi racing with this pass
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        cube.ware.service.message.info.group.invite.GroupInviteActivity Ui = mUi;
        // Only invalidateAll sets 0x2, so listeners are attached at construction and after
        // explicit invalidation, not on every variable change.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the on-text-changed slot is filled, so edits are reported to ui and this class
            // never sets the field's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback19, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(mCallback17);
            this.tvOk.setOnClickListener(mCallback18);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Ui
        cube.ware.service.message.info.group.invite.GroupInviteActivity Ui = mUi;
        // Ui != null
        boolean Ui_androidDatabindingLibraryViewModelsGroupInviteGroupInviteActivity = false;



        // Id 3 belongs to the OnTextChanged callback and is handled by
        // _internalCallbackOnTextChanged, so it has no case here.
        switch(sourceId) {
            // Id 1 is the back image: it finishes the activity when one is set and otherwise drops
            // the click.
            case 1: {
                // Ui != null
                Ui_androidDatabindingLibraryViewModelsGroupInviteGroupInviteActivity = (Ui) != (null);
                if (Ui_androidDatabindingLibraryViewModelsGroupInviteGroupInviteActivity) {




                    Ui.finish();
                }
                break;
            }
            // Id 2 is tvOk, which calls invite() on the activity when one is set.
            case 2: {
                // Ui != null
                Ui_androidDatabindingLibraryViewModelsGroupInviteGroupInviteActivity = (Ui) != (null);
                if (Ui_androidDatabindingLibraryViewModelsGroupInviteGroupInviteActivity) {




                    Ui.invite();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // Ui
        cube.ware.service.message.info.group.invite.GroupInviteActivity Ui = mUi;
        // Ui != null
        boolean Ui_androidDatabindingLibraryViewModelsGroupInviteGroupInviteActivity = false;



                // Ui != null
                Ui_androidDatabindingLibraryViewModelsGroupInviteGroupInviteActivity = (Ui) != (null);
                // No sourceId check is needed since 3 is the only text source; the CharSequence
                // the watcher received goes straight to inputChanged and the three position
                // arguments are dropped.
                if (Ui_androidDatabindingLibraryViewModelsGroupInviteGroupInviteActivity) {




                    Ui.inputChanged(callbackArg_0);
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Ui
        flag 1 (0x2L): null
    flag mapping end*/
}
