/*
 * Binds the chat detail layout to a ChatDetailActivity. The constructor maps nine views, creates
 * three click callbacks and two checked-change callbacks, each tagged with a source id, and marks
 * the bindings dirty. On the first executeBindings, and after any invalidateAll, the close image,
 * the detail row, the clear text and both switches get their callbacks. A click or toggle then
 * comes back to _internalCallbackOnClick or _internalCallbackOnCheckedChanged with its source id,
 * which picks the ui method to call; mUi is read at that moment, and nothing happens while it is
 * null. The dirty flags are guarded by the instance lock.
 */
package cube.ware.service.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cube.ware.service.message.BR;
import cube.ware.service.message.R;

public class MsActivityChatDetailBindingImpl extends MsActivityChatDetailBinding implements cube.ware.service.message.generated.callback.OnClickListener.Listener, cube.ware.service.message.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 5 are tagged views: the root, the close image, the detail row, the mic
        // switch, the disturb switch and the clear text. The id views take slots 6 to 8, so there
        // are nine slots in all.
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public MsActivityChatDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MsActivityChatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The switches are passed in a different order from their slots: switchDisturb is slot 4
        // and switchMic is slot 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.Switch) bindings[4]
                , (android.widget.Switch) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.switchDisturb.setTag(null);
        this.switchMic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new cube.ware.service.message.generated.callback.OnClickListener(this, 5);
        mCallback9 = new cube.ware.service.message.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback7 = new cube.ware.service.message.generated.callback.OnClickListener(this, 2);
        mCallback8 = new cube.ware.service.message.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback6 = new cube.ware.service.message.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 triggers listener setup in executeBindings; setUi sets 0x1, which nothing
            // here tests.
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
            setUi((cube.ware.service.message.info.chat.ChatDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUi(@Nullable cube.ware.service.message.info.chat.ChatDetailActivity Ui) {
        // The field is written before the flag and outside the lock; the callbacks read it
        // directly, so the new ui takes effect on the next click or toggle.
        this.mUi = Ui;
        synchronized (this) {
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
            // Copying and zeroing the flags under the lock lets a change that arrives during the
            // rebind schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cube.ware.service.message.info.chat.ChatDetailActivity Ui = mUi;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback10);
            // With a null inverse listener, the checked state is not written back to any variable;
            // only the checked-change callback is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDisturb, (android.widget.CompoundButton.OnCheckedChangeListener) mCallback9, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMic, (android.widget.CompoundButton.OnCheckedChangeListener) mCallback8, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // ui
        cube.ware.service.message.info.chat.ChatDetailActivity Ui = mUi;
        // ui != null
        boolean uiJavaLangObjectNull = false;


        // Any other source id, such as the checked-change ids 3 and 4, falls through the switch
        // and does nothing.
        switch (sourceId) {
            case 5: {
                // ui != null
                uiJavaLangObjectNull = (Ui) != (null);
                if (uiJavaLangObjectNull) {



                    Ui.clearChatHistory();
                }
                break;
            }
            case 2: {
                // ui != null
                uiJavaLangObjectNull = (Ui) != (null);
                if (uiJavaLangObjectNull) {



                    Ui.toDetail();
                }
                break;
            }
            case 1: {
                // ui != null
                uiJavaLangObjectNull = (Ui) != (null);
                if (uiJavaLangObjectNull) {



                    Ui.close();
                }
                break;
            }
        }
        return;
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton buttonView, boolean isChecked) {
        // localize variables for thread safety
        // ui
        cube.ware.service.message.info.chat.ChatDetailActivity Ui = mUi;
        // ui != null
        boolean uiJavaLangObjectNull = false;


        // isChecked is the switch's new state. For example, turning switchMic on arrives as source
        // 3 and calls switchTop(true), while turning switchDisturb on calls switchDisturb(true).
        switch (sourceId) {
            case 4: {
                // ui != null
                uiJavaLangObjectNull = (Ui) != (null);
                if (uiJavaLangObjectNull) {
                    Ui.switchDisturb(isChecked);
                }
                break;
            }
            case 3: {
                // ui != null
                uiJavaLangObjectNull = (Ui) != (null);
                if (uiJavaLangObjectNull) {
                    Ui.switchTop(isChecked);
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
