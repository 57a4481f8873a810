/*
 * Binds the verification screen layout to a VerificationActivity held as the ui variable. The
 * constructor collects the layout's views into a ten-slot array, creates two click callbacks and
 * marks the bindings dirty so that the first rebind runs. executeBindings attaches the callbacks
 * to the back image and the clear text only when flag 0x2 is set, which invalidateAll sets and
 * setUi does not. Clicks come back by source id through _internalCallbackOnClick, which reads mUi
 * at click time, so replacing the ui changes what a click does without a rebind. mDirtyFlags is
 * read and written under the instance lock.
 */
package cube.ware.service.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cube.ware.service.message.BR;
import cube.ware.service.message.R;

public class ActivityVerificationBindingImpl extends ActivityVerificationBinding implements cube.ware.service.message.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 are filled by view id. Slots 0 to 2 hold the root, titleBack and clearTv,
        // which are found by their layout tags, so mapBindings is asked for ten entries.
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.verification_rv, 6);
        sViewsWithIds.put(R.id.loading_view, 7);
        sViewsWithIds.put(R.id.log_prompt, 8);
        sViewsWithIds.put(R.id.loading_progress, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ActivityVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.wang.avi.AVLoadingIndicatorView) bindings[9]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        // The tags used to locate the tagged views are cleared once those views are captured; the
        // root gets its own tag from setRootTag.
        this.clearTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new cube.ware.service.message.generated.callback.OnClickListener(this, 2);
        mCallback22 = new cube.ware.service.message.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x2, so the first executeBindings sets both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((cube.ware.service.message.verification.VerificationActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUi(@Nullable cube.ware.service.message.verification.VerificationActivity Ui) {
        this.mUi = Ui;
        synchronized (this) {
            // Only flag 0x1 is set, and executeBindings does not test it, so a new ui alone does
            // not reattach the listeners; the callbacks pick up mUi when a view is clicked.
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
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setUi or invalidateAll that
            // arrives during the rebind marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cube.ware.service.message.verification.VerificationActivity Ui = mUi;
        if ((dirtyFlags & 0x2L) != 0) {

            this.clearTv.setOnClickListener(mCallback23);
            this.titleBack.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // ui != null
        boolean uiJavaLangObjectNull = false;
        // ui
        cube.ware.service.message.verification.VerificationActivity Ui = mUi;


        switch (sourceId) {
            // With no ui set, a click on either view does nothing: for example, clicking clearTv
            // while mUi is null takes case 2, fails the check and returns.
            case 2: {
                // ui != null
                uiJavaLangObjectNull = (Ui) != (null);
                if (uiJavaLangObjectNull) {



                    Ui.showClearDialog();
                }
                break;
            }
            case 1: {
                // ui != null
                uiJavaLangObjectNull = (Ui) != (null);
                if (uiJavaLangObjectNull) {



                    Ui.finish();
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): ui
            flag 1 (0x2L): null
        flag mapping end*/
}
