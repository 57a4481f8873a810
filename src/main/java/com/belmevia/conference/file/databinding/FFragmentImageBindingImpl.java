/*
 * Drives the visibility of the image fragment's progress and download views from two Boolean
 * LiveData values of an FImageViewModel. setViewModel and the LiveData observers set bits in
 * mDirtyFlags. executeBindings then re-reads showProgress and showDownload from the current
 * viewModel, registers them in observer slots 0 and 1, and turns each value into VISIBLE or GONE.
 * progressBar and tvDownloadPrompt follow showProgress together, while tvDownload follows
 * showDownload. onFieldChange maps a changed slot to its flag, so the next pass recomputes only
 * the views that depend on that value.
 */
package com.belmevia.conference.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmevia.conference.file.BR;
import com.belmevia.conference.file.R;

/**
 * Binds f_fragment_image to FImageViewModel.
 */
public class FFragmentImageBindingImpl extends FFragmentImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // image takes slot 4 and rl_download slot 5 by id. Slots 1 to 3 hold the views with
        // visibility expressions, and slot 0 holds the root.
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.rl_download, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FFragmentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FFragmentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for showProgress and slot 1 for showDownload, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvDownloadPrompt.setTag(null);
        // Clears the tags that marked the root and the three expression-bound views for
        // mapBindings.
        this.tvDownload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks that executeBindings tests, so a full invalidation
                // recomputes every visibility.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted. Other ids return false, and a non-null value of the wrong
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.belmevia.conference.file.ui.detail.image.FImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belmevia.conference.file.ui.detail.image.FImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new viewModel makes the next pass re-read both
            // LiveData and point the observers at them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDownload((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        // Only a whole-value change (BR._all) sets the flag and returns true to request a rebind;
        // other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDownload(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDownload, int fieldId) {
        // Same rule for slot 1, which sets 0x2 for showDownload.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belmevia.conference.file.ui.detail.image.FImageViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProgress = null;
        int viewModelShowProgressVisibility = 0;

        // 0xd is 0x1|0x4|0x8: showProgress changed, viewModel replaced, or everything invalidated.
        // Example: a change to showDownload alone gives flags 0x2, and 0x2 & 0xd is 0, so this
        // block and the progress views are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                // Points observer slot 0 at the current showProgress, so a replaced viewModel's
                // LiveData is watched from this pass on.
                updateLiveDataRegistration(0, viewModelShowProgress);
                // read safeUnbox(viewModel.showProgress.getValue()): a missing value hides the views
                viewModelShowProgressVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgress != null ? viewModelShowProgress.getValue() : null) ? View.VISIBLE : View.GONE;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDownload = null;
        int viewModelShowDownloadVisibility = 0;

        // 0xe is 0x2|0x4|0x8. With flags 0x2 from a showDownload change, 0x2 & 0xe is 0x2, so
        // tvDownload's visibility is recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showDownload
                    viewModelShowDownload = viewModel.getShowDownload();
                }
                // Points observer slot 1 at the current showDownload LiveData.
                updateLiveDataRegistration(1, viewModelShowDownload);
                // read safeUnbox(viewModel.showDownload.getValue()): a missing value hides the views
                viewModelShowDownloadVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDownload != null ? viewModelShowDownload.getValue() : null) ? View.VISIBLE : View.GONE;
        }
        // Uses the same mask as the read, so a view is touched only when its value was recomputed.
        // Otherwise the default 0, which equals View.VISIBLE, would overwrite it.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1
            this.progressBar.setVisibility(viewModelShowProgressVisibility);
            // The download prompt shares the progress visibility, not showDownload's.
            this.tvDownloadPrompt.setVisibility(viewModelShowProgressVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1
            this.tvDownload.setVisibility(viewModelShowDownloadVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showProgress
        flag 1 (0x2L): viewModel.showDownload
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
