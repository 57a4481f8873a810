/*
 * Keeps the fragment_repeat views in step with PreorderViewModel's repeatState and sends the two
 * option rows' clicks back to the view model. executeBindings reads repeatState and registers it
 * as observable field 0, so a new value reaches onFieldChange and schedules another pass. It then
 * shows ivCustomeRepeat and mboundView6 for true, and ivNoRepeat and line2 for false. Clicks go
 * through two listener wrappers with ids 1 and 2 into _internalCallbackOnClick. Dirty bit 0x1
 * means repeatState changed, 0x2 means the view model changed, and 0x4 means a full rebind.
 */
package com.midetro.conference.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.BR;
import com.midetro.conference.meeting.R;

public class FragmentRepeatBindingImpl extends FragmentRepeatBinding implements com.midetro.conference.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 7 to 18; slots 0 to 6 go to the root and the six views whose tags are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tvNoRepeat, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.tvCustomRepeat, 10);
        sViewsWithIds.put(R.id.llRepeatRate, 11);
        sViewsWithIds.put(R.id.tvRate, 12);
        sViewsWithIds.put(R.id.llRepeatType, 13);
        sViewsWithIds.put(R.id.tvType, 14);
        sViewsWithIds.put(R.id.llRepeatSome, 15);
        sViewsWithIds.put(R.id.tvSome, 16);
        sViewsWithIds.put(R.id.llRepeatDeadline, 17);
        sViewsWithIds.put(R.id.tvDeadline, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The slot-6 LinearLayout has no field in the base class; its visibility follows repeatState
     * together with ivCustomeRepeat.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback7 carries id 2 and goes on llCustomRepeat; mCallback6 carries id 1 and goes on
     * llNoRepeat.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: slot 0 is repeatState's LiveData, registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.midetro.lib_common.base.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        this.ivCustomeRepeat.setTag(null);
        this.ivNoRepeat.setTag(null);
        this.line2.setTag(null);
        this.llCustomRepeat.setTag(null);
        this.llNoRepeat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.midetro.conference.meeting.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.midetro.conference.meeting.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 so that the first pass both computes visibility and attaches the click
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.meeting.ui.preorder.PreorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.midetro.conference.meeting.ui.preorder.PreorderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reread repeatState from the new view model, registering its
            // LiveData in place of the old one.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property, then requests a rebind so the
        // views follow the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the repeatState LiveData; no other id is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRepeatState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRepeatState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRepeatState, int fieldId) {
        // Only a whole-object change, BR._all, marks 0x1. Returning true asks the base class to
        // schedule a rebind, and false reports no change.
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
        // Copies then clears inside the lock, so flags set while this pass runs are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midetro.conference.meeting.ui.preorder.PreorderViewModel viewModel = mViewModel;
        java.lang.Boolean repeatState = null;
        boolean repeatStateUnboxed = false;
        int viewModelRepeatStateViewVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRepeatState = null;
        int viewModelRepeatStateViewGone = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the LiveData null, which unregisters field 0 and makes
                // the state fall through to false.
                if (viewModel != null) {
                    // read viewModel.repeatState
                    viewModelRepeatState = viewModel.getRepeatState();
                }
                // Registering replaces any earlier LiveData at index 0; the value is only observed
                // once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelRepeatState);


                if (viewModelRepeatState != null) {
                    // read viewModel.repeatState.getValue()
                    repeatState = viewModelRepeatState.getValue();
                }
                // a missing value counts as false
                repeatStateUnboxed = ViewDataBinding.safeUnbox(repeatState);
            if((dirtyFlags & 0x7L) != 0) {
                if(repeatStateUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // For example, true makes ivCustomeRepeat and the slot-6 row VISIBLE and
                // ivNoRepeat and line2 GONE; false or null gives the reverse.
                viewModelRepeatStateViewVisible = repeatStateUnboxed ? View.VISIBLE : View.GONE;
                viewModelRepeatStateViewGone = repeatStateUnboxed ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivCustomeRepeat.setVisibility(viewModelRepeatStateViewVisible);
            this.ivNoRepeat.setVisibility(viewModelRepeatStateViewGone);
            this.line2.setVisibility(viewModelRepeatStateViewGone);
            this.mboundView6.setVisibility(viewModelRepeatStateViewVisible);
        }
        // Listeners are attached only on a full rebind. A new view model needs no reattachment
        // because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llCustomRepeat.setOnClickListener(mCallback7);
            this.llNoRepeat.setOnClickListener(mCallback6);
        }
    }
    /**
     * sourceId is the id given to the wrapper that fired; with no view model set, the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.midetro.conference.meeting.ui.preorder.PreorderViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Id 2 comes from llCustomRepeat and passes true.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateRepeatState(true);
                }
                break;
            }
            // Id 1 comes from llNoRepeat and passes false.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateRepeatState(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
