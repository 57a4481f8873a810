/*
 * Data binding for the search result screen, with one variable, ui, a SearchResultActivity. The
 * constructor maps the layout's views, clears their binding tags, creates three callbacks numbered
 * 1 to 3 and marks the bindings dirty. executeBindings then attaches the callbacks. Each callback
 * reads mUi when it fires, so a ui set later is still used.
 */
package cube.ware.service.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cube.ware.service.message.BR;
import cube.ware.service.message.R;
import cube.ware.service.message.generated.callback.OnClickListener;
import cube.ware.service.message.generated.callback.OnTextChanged;

/**
 * Binds the single-type search result screen: backIv finishes, cancelBtn goes to Ui.cancel and
 * text typed in etSearch goes to Ui.inputChanged.
 */
public class MsActivitySearchResultBindingImpl extends MsActivitySearchResultBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 3 are the tagged root, backIv, etSearch and cancelBtn.
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback60;
    private final OnTextChanged mCallback61;
    private final View.OnClickListener mCallback62;

    public MsActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: four tagged slots plus the three id-mapped slots of
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MsActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (cube.ware.widget.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The tags served only to find these views during mapBindings, so they are cleared once
        // the views are mapped.
        this.backIv.setTag(null);
        this.cancelBtn.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        mCallback61 = new OnTextChanged(this, 2);
        mCallback62 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2, the listener setup, is raised here; the ui flag 0x1 is left to
                // setUi.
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
            setUi((cube.ware.service.message.search.search.result.SearchResultActivity) variable);
        }
        else {
            // Any id other than BR.ui is not a variable of this layout; false tells the caller
            // that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(@Nullable cube.ware.service.message.search.search.result.SearchResultActivity Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Raising 0x1 alone does not re-attach listeners in executeBindings; it only schedules
            // a rebind.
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
            // Flags are read and cleared under the lock, so a change made during the binding pass
            // raises them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once per invalidateAll and do not depend on ui, since the
        // callbacks read mUi at event time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backIv.setOnClickListener(mCallback60);
            this.cancelBtn.setOnClickListener(mCallback62);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback61, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cube.ware.service.message.search.search.result.SearchResultActivity ui = mUi;
        // Before a ui is set, clicks do nothing.
        if (ui == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                ui.finish();
                break;
            }
            case 3: {
                ui.cancel();
                break;
            }
        }
    }
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        cube.ware.service.message.search.search.result.SearchResultActivity ui = mUi;
        if (ui != null) {
            // Only the new text is passed on; start, before and count are dropped.
            ui.inputChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
    flag mapping end*/
}
