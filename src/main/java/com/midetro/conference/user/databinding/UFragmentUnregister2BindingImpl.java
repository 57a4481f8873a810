/*
 * Builds the binding for the second account-deletion page and routes its clicks. mapBindings fills
 * a five-slot array: slot 0 is the root, slot 4 is tv_title, and slots 1 to 3 hold the code
 * EditText, tvCode and the confirm view. The first executeBindings, driven by invalidateAll,
 * attaches input helpers and two click listeners. Each click returns through
 * _internalCallbackOnClick, which reads mUi and mViewModel at that moment.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;
import com.midetro.conference.user.R;

/**
 * Binds u_fragment_unregister2. tvCode calls ui.toUnregisterResult() (which sends the code); the
 * confirm button hands the typed code to viewModel.checkCheckCodeWhenUnRegister.
 */
public class UFragmentUnregister2BindingImpl extends UFragmentUnregister2Binding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title has no expression, so it is found by id; slot 4 matches the bindings[4] cast in
        // the private constructor.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    // dirty flag: 0x1 ui, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public UFragmentUnregister2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UFragmentUnregister2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
        // The second argument is the sourceId handed back to _internalCallbackOnClick: 1 for
        // tvCode, 2 for the confirm view.
        mCallback76 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4, so the first executeBindings installs the helpers and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2, which loses nothing because
                // executeBindings acts only on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after setUi alone (0x1) this is true even though the next
            // pass changes no view.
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
            setUi((com.midetro.conference.user.ui.setting.account.Unregister2Fragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.setting.account.AccountViewModel) variable);
        }
        else {
            // An unknown id changes nothing and returns false; a known id given a non-null value
            // of the wrong type fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both variables are read only at click time, so their bits trigger no view update.
     */
    public void setUi(@Nullable com.midetro.conference.user.ui.setting.account.Unregister2Fragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.midetro.conference.user.ui.setting.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings ignores this bit, because the view model is read only inside the
            // click callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and clearing under the lock means a setter that runs during the pass marks
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4: the helpers and the listeners are set up once.
        if ((dirtyFlags & 0x4L) != 0) {
            // All three helpers take the code EditText mboundView1 as their input argument, and
            // the last two also take the confirm view.
            com.midetro.conference.user.ui.BindingAdapter.hideKeyboardWhenClickBlank(this.mboundView1, true);
            com.midetro.conference.user.ui.BindingAdapter.textBgWhenInput(this.mboundView3, this.mboundView1);
            com.midetro.conference.user.ui.BindingAdapter.textColorWhenInput(this.mboundView3, this.mboundView1);
            // Listeners are installed only on this full pass; later setter calls need not
            // reinstall them, because the callbacks read the variables at click time.
            this.tvCode.setOnClickListener(mCallback75);
            this.mboundView3.setOnClickListener(mCallback76);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.midetro.conference.user.ui.setting.account.Unregister2Fragment ui = mUi;
        com.midetro.conference.user.ui.setting.account.AccountViewModel viewModel = mViewModel;
        // A click before the variables are set does nothing.
        switch(sourceId) {
            // Case 1 is mCallback75 on tvCode; any sourceId other than 1 or 2 matches no case and
            // does nothing.
            case 1: {
                if (ui != null) {
                    ui.toUnregisterResult();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // Passes the EditText's current Editable, holding what is typed at the moment
                    // of the click.
                    viewModel.checkCheckCodeWhenUnRegister(mboundView1.getText());
                }
                break;
            }
        }
    }
}
