/*
 * Connects the search layout to an FFileSearchActivity held as ui: a click on ivBack calls
 * ui.back(), and each text change in etSearch passes the new text to ui.onInputChange. The
 * constructor collects the views with mapBindings, builds one click callback and one text-changed
 * callback, and calls invalidateAll so the first pass installs both. Both callbacks read mUi when
 * they fire, so a later setUi needs no reinstalling. mDirtyFlags, guarded by the instance lock,
 * records what the next executeBindings pass must do.
 */
package com.belmevia.conference.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevia.conference.file.BR;
import com.belmevia.conference.file.R;

/**
 * Binds f_activity_search to FFileSearchActivity.
 */
public class FActivitySearchBindingImpl extends FActivitySearchBinding implements com.belmevia.conference.file.generated.callback.OnClickListener.Listener, com.belmevia.conference.file.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places recycler_view in slot 3 and iv_empty in slot 4 by id. Slot 0 is the root, and
        // slots 1 and 2 hold the views with binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.iv_empty, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Text-changed callback with source id 2; mCallback1 above is the click callback with id 1.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;

    public FActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-slot array: the root, the two expression-bound views and the two
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.etSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belmevia.conference.file.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.belmevia.conference.file.generated.callback.OnTextChanged(this, 2);
        // Replaces the all-ones value from the field initializer with 0x2, which is the only bit
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending ui bit; 0x2 alone reinstalls the
                // click listener and the text watcher.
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
        // Any id other than BR.ui returns false and changes nothing. A non-null value of another
        // type fails the cast.
        if (BR.ui == variableId) {
            setUi((com.belmevia.conference.file.ui.search.FFileSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(@Nullable com.belmevia.conference.file.ui.search.FFileSearchActivity Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // executeBindings ignores this 0x1 bit, because the callbacks fetch mUi each time they
            // run.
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
            // Snapshot and clear happen under the lock and the work happens outside it, so a
            // concurrent setUi only adds bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            this.ivBack.setOnClickListener(mCallback1);
            // Installs a text watcher in which only mCallback2 is active; the null before, after
            // and inverse listeners forward nothing. Example: after invalidateAll the snapshot 0x2
            // & 0x2 is nonzero, so both handlers are installed and mDirtyFlags ends at 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1, ivBack, is handled; other ids are ignored.
        switch(sourceId) {
            // Fired by ivBack.
            case 1: {
                // localize variables for thread safety
                // ui
                com.belmevia.conference.file.ui.search.FFileSearchActivity ui = mUi;
                // ui != null
                boolean uiJavaLangObjectNull = false;

                // One read of mUi keeps the check and the call on the same object; with no ui the
                // click does nothing.
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {

                    ui.back();
                }
                break;
            }
        }
    }
    /**
     * There is no switch on sourceId, because mCallback2 is the only text-changed callback built
     * here. Only the text is passed on: start, before and count are dropped, and the call is
     * skipped while ui is null.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // ui
        com.belmevia.conference.file.ui.search.FFileSearchActivity ui = mUi;
        // ui != null
        boolean uiJavaLangObjectNull = false;

        uiJavaLangObjectNull = (ui) != (null);
        if (uiJavaLangObjectNull) {

            ui.onInputChange(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
    flag mapping end*/
}
