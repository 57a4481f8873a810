/*
 * Concrete binding for the forget-password layout. It shows the fragment's timerLD LiveData string
 * in mboundView1 and sends clicks on that text to the fragment's resend. Setting the fragment
 * marks bit 0x4, a timerLD value change marks 0x1, and invalidateAll sets 0x10. executeBindings
 * reads and observes timerLD when any of these is set (mask 0x15) and attaches the click listener
 * only under 0x10. setInput and setViewModel only store their values.
 */
package com.midetro.conference.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;
import com.midetro.conference.user.generated.callback.OnClickListener;

public class UFragmentForgetPsdBindingImpl extends UFragmentForgetPsdBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_code, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback110;

    public UFragmentForgetPsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is the timer text, and 2 and 3 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Called with the array built by mapBindings; slot 3 becomes ivCode and slot 2 becomes
     * tvTitle.
     */
    private UFragmentForgetPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.midetro.lib_common.view.input.InputView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the full-invalidate bit, which is
                // part of the 0x15 mask.
                mDirtyFlags = 0x10L;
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
        if (BR.input == variableId) {
            setInput((java.lang.String) variable);
        }
        else if (BR.view == variableId) {
            setView((com.midetro.conference.user.ui.setting.account.forget.ForgetPsdFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.setting.account.forget.ForgetViewModel) variable);
        }
        else {
            // Unknown variable ids report false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no dirty bit, no notification and no rebind, and executeBindings
     * never reads it.
     */
    public void setInput(@Nullable java.lang.String Input) {
        this.mInput = Input;
    }
    public void setView(@Nullable com.midetro.conference.user.ui.setting.account.forget.ForgetPsdFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 is in the 0x15 mask, so a new fragment makes the next pass read its timerLD and
            // observe that LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Stores the value only; executeBindings and the click callback never read the view model.
     */
    public void setViewModel(@Nullable com.midetro.conference.user.ui.setting.account.forget.ForgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTimerLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A new timerLD value arrives as BR._all, which sets 0x1 and returns true so the base class
     * schedules a rebind.
     */
    private boolean onChangeViewTimerLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewTimerLD, int fieldId) {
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
        // Takes the mask and clears it under the lock, so changes made during the pass set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // View
        com.midetro.conference.user.ui.setting.account.forget.ForgetPsdFragment View = mView;
        java.lang.String viewTimerLDValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewTimerLD = null;

        // 0x15 is 0x1 | 0x4 | 0x10: the timer value changed, the fragment changed, or everything
        // was invalidated.
        if ((dirtyFlags & 0x15L) != 0) {


                if (View != null) {
                    // read View.timerLD
                    viewTimerLD = View.getTimerLD();
                }
                // A null fragment registers null, which stops observing the previous timerLD.
                updateLiveDataRegistration(0, viewTimerLD);


                if (viewTimerLD != null) {
                    // read View.timerLD.getValue()
                    viewTimerLDValue = viewTimerLD.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // Shows the current timer string, or null when there is no fragment or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewTimerLDValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidate; the callback reads mView at click time, so a
            // later setView needs no rebinding.
            this.mboundView1.setOnClickListener(mCallback110);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // View != null
        boolean ViewJavaLangObjectNull = false;
        // View
        com.midetro.conference.user.ui.setting.account.forget.ForgetPsdFragment View = mView;

        // A click with no fragment set does nothing.
        ViewJavaLangObjectNull = (View) != (null);
        if (ViewJavaLangObjectNull) {
            // read View.resend()
            View.resend();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.timerLD
        flag 2 (0x4L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
