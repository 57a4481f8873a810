/*
 * Binds u_fragment_about with three click rows and one id-only TextView. The constructor builds
 * three click listeners with source ids 1 to 3. executeBindings attaches them on the full-rebind
 * bit 0x4. Clicks go to _internalCallbackOnClick, which branches on the source id and reads mView
 * and mViewModel at click time. No values are observed, so the binding never repaints anything
 * after the first pass.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;

/**
 * Binds u_fragment_about. The update row calls viewModel.checkAppVersion(), the agreement and
 * privacy rows call view.openAgreement() and view.openPrivacy(); tvVersion is filled by the fragment.
 */
public class UFragmentAboutBindingImpl extends UFragmentAboutBinding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_version has no expression, so this table is how mapBindings finds it and puts it in
        // slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 3 are the three rows: update check, agreement, privacy.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Callback for source id 2, the agreement row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Callback for source id 3, the privacy row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag: 0x1 view, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public UFragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, three rows, and tv_version at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UFragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: neither variable is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Every mapped view's tag is cleared before the root tag is set.
        setRootTag(root);
        // listeners
        mCallback18 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        mCallback19 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 3);
        // The listeners exist before this first bind, which attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this sets 0x4, the bit that attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // After setView or setViewModel this is true until the next pass, even though that
                // pass changes no view.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.midetro.conference.user.ui.setting.AboutFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than view and viewModel.
            return variableSet;
    }

    /**
     * Both variables are read only at click time, so their bits trigger no view update.
     */
    public void setView(@Nullable com.midetro.conference.user.ui.setting.AboutFragment View) {
        // The parameter named View obscures the android.view.View type in this method, so the name
        // here means the fragment.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.midetro.conference.user.ui.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Requests a pass, but with only 0x2 set executeBindings does nothing.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and reset under the lock; a set that arrives later queues its own
            // pass.
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4: the listeners are set up once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback19);
            // Setting the listeners again on a later invalidateAll replaces them, it does not add
            // more.
            this.mboundView3.setOnClickListener(mCallback20);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.midetro.conference.user.ui.setting.AboutFragment View = mView;
        // Both variables are copied once so each branch uses one value, even if a setter runs
        // meanwhile.
        com.midetro.conference.user.ui.setting.SettingViewModel ViewModel = mViewModel;
        // A click before the variables are set does nothing.
        switch(sourceId) {
            // Source 1, the first row (mCallback18), starts the version check.
            case 1: {
                if (ViewModel != null) {
                    ViewModel.checkAppVersion();
                }
                break;
            }
            case 2: {
                // Example: a tap on mboundView2 fires mCallback19, source id 2, which reaches this
                // branch and calls openAgreement on the fragment if it is set.
                if (View != null) {
                    View.openAgreement();
                }
                break;
            }
            case 3: {
                // Source 3 (mCallback20, mboundView3) opens privacy; any other source id matches
                // no case and does nothing.
                if (View != null) {
                    View.openPrivacy();
                }
                break;
            }
        }
    }
}
