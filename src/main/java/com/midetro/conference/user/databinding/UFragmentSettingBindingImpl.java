/*
 * Connects the settings screen layout to a SettingFragment. Five row containers forward taps to
 * methods on whatever fragment is held in mUi. The camera and microphone switches forward their
 * checked state the same way. Each listener is a small callback object that carries a numeric
 * source id; when its view fires, it calls back into _internalCallbackOnClick or
 * _internalCallbackOnCheckedChanged here, and those methods switch on that id. Listeners are
 * attached once, in the first executeBindings after invalidateAll. Because the callbacks read mUi
 * only when an event arrives, later setUi calls change the target without reattaching anything.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;

public class UFragmentSettingBindingImpl extends UFragmentSettingBinding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener, com.midetro.conference.user.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding tag get fixed slots in the bindings array. tv_cache
        // takes slot 8, the last of the nine slots the public constructor asks mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cache, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These row containers come from tagged slots 1–3, 6 and 7, and each receives one click
     * listener in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback60;

    /**
     * Public entry point: maps the inflated tree into a nine-slot array (tagged views 0–7 plus
     * tv_cache at 8) and hands it to the private constructor.
     */
    public UFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Slot 5 is the camera switch and slot 4 the mic switch.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag that mapBindings matched on; the same is done for each tagged
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.switchCamera.setTag(null);
        this.switchMic.setTag(null);
        // Tags the root so the binding can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback58 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id the callback passes back. Ids 1–3, 6 and 7 are the
        // row clicks, 4 is the mic switch and 5 the camera switch, matching the cases in the two
        // callback methods below.
        mCallback59 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 7);
        mCallback61 = new com.midetro.conference.user.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback62 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 6);
        mCallback60 = new com.midetro.conference.user.generated.callback.OnCheckedChangeListener(this, 4);
        // Marks everything dirty and schedules the first binding pass, which is the pass that
        // attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-invalidation bit 0x2 remains and a
                // pending 0x1 is dropped. executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to ask, so pending work is just a non-zero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than BR.ui returns false, telling the caller the variable does not
        // belong to this layout. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((com.midetro.conference.user.ui.setting.SettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.midetro.conference.user.ui.setting.SettingFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Sets the ui bit under the same lock executeBindings uses. No binding expression
            // reads ui, so the resulting pass changes no views; the callbacks pick up the new
            // fragment directly.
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
        // Takes a snapshot of the flags and clears them under the lock, so a flag set while
        // binding runs leads to a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midetro.conference.user.ui.setting.SettingFragment ui = mUi;
        // Only the full-invalidation bit attaches listeners, so this runs on the first pass and
        // after invalidateAll, not after setUi.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback57);
            this.mboundView2.setOnClickListener(mCallback58);
            this.mboundView3.setOnClickListener(mCallback59);
            this.mboundView6.setOnClickListener(mCallback62);
            this.mboundView7.setOnClickListener(mCallback63);
            // With a null InverseBindingListener the checked state is only reported to the
            // fragment and is not written back into any bound value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCamera, mCallback61, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMic, mCallback60, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ui != null
        boolean uiJavaLangObjectNull = false;
        // ui
        com.midetro.conference.user.ui.setting.SettingFragment ui = mUi;



        // mUi was read once into a local, so the null test and the call use the same fragment even
        // if setUi runs meanwhile. With no fragment the tap is dropped, and ids without a case
        // here (4, 5) do nothing. Example: tapping the slot 6 row fires mCallback62 with id 6,
        // which calls clearCache.
        switch(sourceId) {
            case 1: {
                // ui != null
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {


                    ui.safe();
                }
                break;
            }
            case 2: {
                // ui != null
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {


                    ui.msgSetting();
                }
                break;
            }
            case 3: {
                // ui != null
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {


                    ui.privacy();
                }
                break;
            }
            case 6: {
                // ui != null
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {


                    ui.clearCache();
                }
                break;
            }
            case 7: {
                // ui != null
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {


                    ui.about();
                }
                break;
            }
        }
    }
    /**
     * Only the new checked state is forwarded. Id 4 is mCallback60 on switchMic and id 5 is
     * mCallback61 on switchCamera, so turning the mic switch on calls micSwitchDelay(true).
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // ui != null
        boolean uiJavaLangObjectNull = false;
        // ui
        com.midetro.conference.user.ui.setting.SettingFragment ui = mUi;



        switch(sourceId) {
            case 4: {
                // ui != null
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {




                    ui.micSwitchDelay(callbackArg_1);
                }
                break;
            }
            case 5: {
                // ui != null
                uiJavaLangObjectNull = (ui) != (null);
                if (uiJavaLangObjectNull) {




                    ui.cameraSwitchDelay(callbackArg_1);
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
