/*
 * Connects the booking form's widgets to a PreorderViewModel. It pushes the topic, password,
 * address and description LiveData strings into four EditTexts, and it forwards edits and the
 * submit click back to the view model. State lives in mDirtyFlags, one bit per input: 0x1 desc,
 * 0x2 password, 0x4 topic, 0x8 address, 0x10 view model replaced and 0x20 full refresh. Setters
 * and LiveData observers set bits under the lock and request a rebind. executeBindings later takes
 * and clears the bits and refreshes only what they cover, and it attaches listeners only on a full
 * refresh.
 */
package com.midetro.conference.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.meeting.BR;
import com.midetro.conference.meeting.R;

/**
 * Implements both callback listener interfaces so the five callback objects built in the
 * constructor can route events back here by source id.
 */
public class CFragmentPreorderBindingImpl extends CFragmentPreorderBinding implements com.midetro.conference.meeting.generated.callback.OnTextChanged.Listener, com.midetro.conference.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 22 of the bindings array; slots 0 to 9 hold the root and
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPreorderBg, 10);
        sViewsWithIds.put(R.id.etFocus, 11);
        sViewsWithIds.put(R.id.ivTopic, 12);
        sViewsWithIds.put(R.id.tvTopic, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
        sViewsWithIds.put(R.id.tvDuration, 15);
        sViewsWithIds.put(R.id.llRepeat, 16);
        sViewsWithIds.put(R.id.tvRepeat, 17);
        sViewsWithIds.put(R.id.ivPws, 18);
        sViewsWithIds.put(R.id.ivAddress, 19);
        sViewsWithIds.put(R.id.ivDesc, 20);
        sViewsWithIds.put(R.id.ivAdd, 21);
        sViewsWithIds.put(R.id.rvMembers, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback gets a fixed source id in the constructor, 1 to 4 for text changes and 5 for
     * the click, and that id picks the branch in the _internalCallback methods.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CFragmentPreorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 to 22, the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CFragmentPreorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, used for desc, password, topic and
        // address in updateLiveDataRegistration and onFieldChange. The array entries must follow
        // the base constructor's parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Views found through their binding tags have the tag reset to null once they are held in
        // fields, as is the root below.
        this.etAdd.setTag(null);
        this.etDesc.setTag(null);
        this.etPsd.setTag(null);
        this.etTopic.setTag(null);
        this.ivAddressClear.setTag(null);
        this.ivDescClear.setTag(null);
        this.ivPasswordClear.setTag(null);
        this.ivTopicClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new com.midetro.conference.meeting.generated.callback.OnTextChanged(this, 4);
        mCallback2 = new com.midetro.conference.meeting.generated.callback.OnTextChanged(this, 2);
        mCallback5 = new com.midetro.conference.meeting.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.midetro.conference.meeting.generated.callback.OnTextChanged(this, 3);
        mCallback1 = new com.midetro.conference.meeting.generated.callback.OnTextChanged(this, 1);
        // Replaces the all-ones starting value with 0x20 alone; because every refresh mask
        // contains 0x20, the first pass still does everything, including attaching listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38 and
                // 0x20), so this single bit forces all reads, text sets and listener setup.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is known; any other id changes nothing and returns false.
        if (BR.preorderViewModel == variableId) {
            setPreorderViewModel((com.midetro.conference.meeting.ui.preorder.PreorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPreorderViewModel(@Nullable com.midetro.conference.meeting.ui.preorder.PreorderViewModel PreorderViewModel) {
        this.mPreorderViewModel = PreorderViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read all four LiveData fields and move the observers
            // to the new model. It does not re-attach the watchers or the click listener, but
            // those read mPreorderViewModel on each event, so they follow the new model anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.preorderViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 desc, 1 password, 2
        // topic, 3 address. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePreorderViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePreorderViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePreorderViewModelTopic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePreorderViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreorderViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> PreorderViewModelDesc, int fieldId) {
        // LiveData updates arrive with fieldId BR._all, and only then is bit 0x1 set. Returning
        // true makes the base class schedule a rebind, which refreshes only etDesc.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreorderViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> PreorderViewModelPassword, int fieldId) {
        // Same pattern: bit 0x2 refreshes etPsd.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreorderViewModelTopic(androidx.lifecycle.MutableLiveData<java.lang.String> PreorderViewModelTopic, int fieldId) {
        // Same pattern: bit 0x4 refreshes etTopic.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreorderViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> PreorderViewModelAddress, int fieldId) {
        // Same pattern: bit 0x8 refreshes etAdd.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setPreorderViewModel runs
        // meanwhile.
        com.midetro.conference.meeting.ui.preorder.PreorderViewModel preorderViewModel = mPreorderViewModel;
        java.lang.String preorderViewModelDescGetValue = null;
        java.lang.String preorderViewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> preorderViewModelPassword = null;
        java.lang.String preorderViewModelAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> preorderViewModelAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> preorderViewModelTopic = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> preorderViewModelDesc = null;
        java.lang.String preorderViewModelTopicGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Desc is re-read when its LiveData fired (0x1), the model changed (0x10) or a full
            // refresh is due (0x20). After setPreorderViewModel alone the flags are 0x10, and 0x10
            // & 0x31 = 0x10, so this runs. After a password change alone the flags are 0x2, and
            // 0x2 & 0x31 = 0, so it is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (preorderViewModel != null) {
                        // read preorderViewModel.desc
                        preorderViewModelDesc = preorderViewModel.getDesc();
                    }
                    // Registering even a null LiveData drops the observer on the previous model's
                    // desc, so an old model can no longer mark this binding dirty. With a null
                    // model every value stays null and the EditTexts get null text.
                    updateLiveDataRegistration(0, preorderViewModelDesc);


                    if (preorderViewModelDesc != null) {
                        // read preorderViewModel.desc.getValue()
                        preorderViewModelDescGetValue = preorderViewModelDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (preorderViewModel != null) {
                        // read preorderViewModel.password
                        preorderViewModelPassword = preorderViewModel.getPassword();
                    }
                    updateLiveDataRegistration(1, preorderViewModelPassword);


                    if (preorderViewModelPassword != null) {
                        // read preorderViewModel.password.getValue()
                        preorderViewModelPasswordGetValue = preorderViewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (preorderViewModel != null) {
                        // read preorderViewModel.topic
                        preorderViewModelTopic = preorderViewModel.getTopic();
                    }
                    updateLiveDataRegistration(2, preorderViewModelTopic);


                    if (preorderViewModelTopic != null) {
                        // read preorderViewModel.topic.getValue()
                        preorderViewModelTopicGetValue = preorderViewModelTopic.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (preorderViewModel != null) {
                        // read preorderViewModel.address
                        preorderViewModelAddress = preorderViewModel.getAddress();
                    }
                    updateLiveDataRegistration(3, preorderViewModelAddress);


                    if (preorderViewModelAddress != null) {
                        // read preorderViewModel.address.getValue()
                        preorderViewModelAddressGetValue = preorderViewModelAddress.getValue();
                    }
            }
        }
        // Each setText uses the same mask as the read that produced its value, so a skipped read
        // never leaves a null that would wipe the field.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdd, preorderViewModelAddressGetValue);
        }
        // Listener wiring runs only on a full refresh. Each EditText goes through editTextBold
        // with true, gets a watcher with only an on-text-changed callback, and is paired with its
        // clear ImageView through inputClose.
        if ((dirtyFlags & 0x20L) != 0) {

            com.midetro.conference.meeting.BindingAdapter.editTextBold(this.etAdd, true);
            // Pairings: etAdd to mCallback3, etDesc to mCallback4, etPsd to mCallback2 and etTopic
            // to mCallback1. These ids must match the branches of _internalCallbackOnTextChanged:
            // 3 address, 4 desc, 2 password, 1 topic.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAdd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.midetro.conference.meeting.BindingAdapter.editTextBold(this.etDesc, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.midetro.conference.meeting.BindingAdapter.editTextBold(this.etPsd, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPsd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.midetro.conference.meeting.BindingAdapter.editTextBold(this.etTopic, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTopic, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.midetro.conference.meeting.BindingAdapter.inputClose(this.ivAddressClear, this.etAdd);
            com.midetro.conference.meeting.BindingAdapter.inputClose(this.ivDescClear, this.etDesc);
            com.midetro.conference.meeting.BindingAdapter.inputClose(this.ivPasswordClear, this.etPsd);
            com.midetro.conference.meeting.BindingAdapter.inputClose(this.ivTopicClear, this.etTopic);
            this.tvSubmit.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesc, preorderViewModelDescGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPsd, preorderViewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTopic, preorderViewModelTopicGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // callbackArg_0 is the edited text; the start, before and count ints are unused. An id
        // outside 1 to 4 does nothing.
        switch(sourceId) {
            // The field is copied into a local so the null check and the call see the same object;
            // with no view model set, the edit is dropped.
            case 1: {
                // localize variables for thread safety
                // preorderViewModel
                com.midetro.conference.meeting.ui.preorder.PreorderViewModel preorderViewModel = mPreorderViewModel;
                // preorderViewModel != null
                boolean preorderViewModelJavaLangObjectNull = false;
                preorderViewModelJavaLangObjectNull = (preorderViewModel) != (null);
                if (preorderViewModelJavaLangObjectNull) {
                    preorderViewModel.topicChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // preorderViewModel
                com.midetro.conference.meeting.ui.preorder.PreorderViewModel preorderViewModel = mPreorderViewModel;
                // preorderViewModel != null
                boolean preorderViewModelJavaLangObjectNull = false;
                preorderViewModelJavaLangObjectNull = (preorderViewModel) != (null);
                if (preorderViewModelJavaLangObjectNull) {
                    preorderViewModel.passwordChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // preorderViewModel
                com.midetro.conference.meeting.ui.preorder.PreorderViewModel preorderViewModel = mPreorderViewModel;
                // preorderViewModel != null
                boolean preorderViewModelJavaLangObjectNull = false;
                preorderViewModelJavaLangObjectNull = (preorderViewModel) != (null);
                if (preorderViewModelJavaLangObjectNull) {
                    preorderViewModel.addressChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // preorderViewModel
                com.midetro.conference.meeting.ui.preorder.PreorderViewModel preorderViewModel = mPreorderViewModel;
                // preorderViewModel != null
                boolean preorderViewModelJavaLangObjectNull = false;
                preorderViewModelJavaLangObjectNull = (preorderViewModel) != (null);
                if (preorderViewModelJavaLangObjectNull) {
                    preorderViewModel.descChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // preorderViewModel
        com.midetro.conference.meeting.ui.preorder.PreorderViewModel preorderViewModel = mPreorderViewModel;
        // preorderViewModel != null
        boolean preorderViewModelJavaLangObjectNull = false;



        // Only one click callback exists (id 5, on tvSubmit), so sourceId and the view are
        // ignored; a tap with no view model set does nothing.
        preorderViewModelJavaLangObjectNull = (preorderViewModel) != (null);
        if (preorderViewModelJavaLangObjectNull) {




            preorderViewModel.checkArgsThenBookConference();
        }
    }
}
