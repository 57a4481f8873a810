/*
 * Connects the file-list layout to an FTeamFileActivity held in mUi. Construction maps the layout
 * into an array of views, hands the typed ones to FActivityFileBinding, and builds four listener
 * objects that call back into this class with source ids 1 to 4. Clicks on tvMove, tvDownload and
 * tvDel reach _internalCallbackOnClick, and edits in etSearch reach
 * _internalCallbackOnTextChanged. Both read mUi when the event arrives and call moveFile,
 * downloadFiles, showDelDialog or search on it. Pending work is one dirty-flag word guarded by
 * synchronized(this): invalidateAll writes 0x2, setUi ORs in 0x1, and executeBindings takes and
 * clears the word, attaching listeners only when 0x2 was set.
 */
package com.belmevia.conference.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevia.conference.file.BR;
import com.belmevia.conference.file.R;

/**
 * Binds f_activity_file to FTeamFileActivity.
 */
public class FActivityFileBindingImpl extends FActivityFileBinding implements com.belmevia.conference.file.generated.callback.OnClickListener.Listener, com.belmevia.conference.file.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 5 to 7 are found through this id table. Slots 0 to 4 are not listed here, and
        // those are the five views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.iv_empty, 6);
        sViewsWithIds.put(R.id.ll_operate, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Text hook for etSearch; the receiving method does not check its source id 4, since it is the
     * only text listener.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;

    public FActivityFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots because the highest index read below is 7, and every index used must
        // stay under this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FActivityFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parameter order of FActivityFileBinding's constructor; several
        // are TextViews, so a swap would still compile but wire the wrong view. The 0 means no
        // observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etSearch.setTag(null);
        this.tvMove.setTag(null);
        this.tvDownload.setTag(null);
        this.tvDel.setTag(null);
        // Marks the root with this binding, so a later lookup on the root view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.belmevia.conference.file.generated.callback.OnClickListener(this, 1);
        // Each id must match a case in _internalCallbackOnClick: 1 moves, 2 downloads and 3 opens
        // the delete dialog, while 4 goes to the text-change method.
        mCallback2 = new com.belmevia.conference.file.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.belmevia.conference.file.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.belmevia.conference.file.generated.callback.OnTextChanged(this, 4);
        // Schedules the first pass; until it runs, the views have no listeners from this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is dropped; nothing is lost, since
                // executeBindings has no work for 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true after setUi even though a pass with only 0x1
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ui is taken; any other id returns false and stores nothing. A non-null value
        // that is not an FTeamFileActivity makes the cast throw ClassCastException.
        if (BR.ui == variableId) {
            setUi((com.belmevia.conference.file.ui.FTeamFileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(@Nullable com.belmevia.conference.file.ui.FTeamFileActivity Ui) {
        // The listeners read mUi when an event arrives, so a new ui takes effect on the next click
        // without reattaching anything; the 0x1 bit only schedules a pass that does nothing.
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the ui property changed.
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
        // Copying and clearing the word under the lock keeps bits set by another thread during the
        // pass for the next one. Example: after construction the word is 0x2, so listeners are
        // attached; after only setUi it is 0x1 and no view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            this.tvMove.setOnClickListener(mCallback1);
            this.tvDownload.setOnClickListener(mCallback2);
            this.tvDel.setOnClickListener(mCallback3);
            // Only the on-text-changed hook is given; the before and after hooks and the inverse
            // listener are null, so edits reach search and nothing writes text back into the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Switches on the id each listener was built with; an id with no case does nothing.
        switch(sourceId) {
            // Fired by tvMove.
            case 1: {
                // localize variables for thread safety
                // ui
                com.belmevia.conference.file.ui.FTeamFileActivity ui = mUi;
                // ui != null
                boolean uiJavaLangObjectNull = false;

                uiJavaLangObjectNull = (ui) != (null);
                // A click while no ui is set, before setUi or after setUi(null), is ignored.
                if (uiJavaLangObjectNull) {

                    ui.moveFile();
                }
                break;
            }
            // Fired by tvDownload.
            case 2: {
                // localize variables for thread safety
                // ui
                com.belmevia.conference.file.ui.FTeamFileActivity ui = mUi;
                // ui != null
                boolean uiJavaLangObjectNull = false;

                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {

                    ui.downloadFiles();
                }
                break;
            }
            // Fired by tvDel.
            case 3: {
                // localize variables for thread safety
                // ui
                com.belmevia.conference.file.ui.FTeamFileActivity ui = mUi;
                // ui != null
                boolean uiJavaLangObjectNull = false;

                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {

                    ui.showDelDialog();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked, and only the current text reaches search; start, before and count
     * are dropped.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // ui
        com.belmevia.conference.file.ui.FTeamFileActivity ui = mUi;
        // ui != null
        boolean uiJavaLangObjectNull = false;

        uiJavaLangObjectNull = (ui) != (null);
        if (uiJavaLangObjectNull) {

            ui.search(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
    flag mapping end*/
}
