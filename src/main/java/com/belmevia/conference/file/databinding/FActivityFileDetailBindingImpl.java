/*
 * Connects the file-detail layout to an FFileDetailActivity held in mUi. Construction maps the
 * layout into eight slots, passes the typed views to FActivityFileDetailBinding and builds two
 * click listeners with source ids 1 and 2. The first binding pass attaches them to ivStop and
 * tvDownload, whose clicks come back through _internalCallbackOnClick and call stop or download on
 * the current ui. One dirty-flag word under synchronized(this) tracks pending work: invalidateAll
 * writes 0x2, setUi ORs in 0x1, and only 0x2 makes executeBindings attach listeners.
 */
package com.belmevia.conference.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevia.conference.file.BR;
import com.belmevia.conference.file.R;

/**
 * Binds f_activity_file_detail to FFileDetailActivity.
 */
public class FActivityFileDetailBindingImpl extends FActivityFileDetailBinding implements com.belmevia.conference.file.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table covers slots 3 to 7. Slot 0 is the root, slot 1 ivStop and slot 2 tvDownload,
        // the three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.rl_download, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.tv_download_prompt, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FActivityFileDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FActivityFileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: ivIcon comes from slot 3, ivStop 1, progressBar 6,
        // rlDownload 5, tvDownload 2, tvDownloadPrompt 7 and tvName 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivStop.setTag(null);
        this.tvDownload.setTag(null);
        // Marks the root with this binding so a later lookup on the root view finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.belmevia.conference.file.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick: 1 calls stop, 2 calls
        // download.
        mCallback2 = new com.belmevia.conference.file.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1; executeBindings has no work for that bit, so
                // nothing is lost.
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
        // Only BR.ui is taken; other ids return false, and a non-null value of another type makes
        // the cast throw ClassCastException.
        if (BR.ui == variableId) {
            setUi((com.belmevia.conference.file.ui.detail.FFileDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(@Nullable com.belmevia.conference.file.ui.detail.FFileDetailActivity Ui) {
        // Listeners read mUi at click time, so a new ui takes effect on the next click; the 0x1
        // bit schedules a pass that changes nothing.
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
            // Example: after construction the word is 0x2 and both listeners are set; after only
            // setUi it is 0x1 and no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            this.ivStop.setOnClickListener(mCallback1);
            // Only ivStop and tvDownload get listeners here; the other views are left untouched by
            // this binding.
            this.tvDownload.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids without a case do nothing.
        switch(sourceId) {
            // Fired by ivStop.
            case 1: {
                // localize variables for thread safety
                // ui
                com.belmevia.conference.file.ui.detail.FFileDetailActivity ui = mUi;
                // ui != null
                boolean uiJavaLangObjectNull = false;

                uiJavaLangObjectNull = (ui) != (null);
                // A click with no ui set, before setUi or after setUi(null), is ignored.
                if (uiJavaLangObjectNull) {

                    ui.stop();
                }
                break;
            }
            // Fired by tvDownload.
            case 2: {
                // localize variables for thread safety
                // ui
                com.belmevia.conference.file.ui.detail.FFileDetailActivity ui = mUi;
                // ui != null
                boolean uiJavaLangObjectNull = false;

                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {

                    ui.download();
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
