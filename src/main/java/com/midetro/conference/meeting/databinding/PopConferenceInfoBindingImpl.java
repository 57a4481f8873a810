/*
 * Binds a conference view model to a popup layout, filling four text views from the conference
 * record held by the view model's conferenceData LiveData: its number, creator name, code and
 * topic. Each state change sets bits in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits, re-registers the LiveData observer, reads the
 * record and writes the texts. The LiveData is watched in observer slot 0, and a change from it
 * comes back through onFieldChange, which marks bit 0x1 so the next pass rereads the value.
 */
package com.midetro.conference.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.meeting.BR;
import com.midetro.conference.meeting.R;

public class PopConferenceInfoBindingImpl extends PopConferenceInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 5 to 14 are views reached by
        // id, while slots 0 to 4 are filled from views tagged in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_con_info, 5);
        sViewsWithIds.put(R.id.tv_con_share, 6);
        sViewsWithIds.put(R.id.tv_keep_time, 7);
        sViewsWithIds.put(R.id.tv_keep_time_text, 8);
        sViewsWithIds.put(R.id.tv_topic, 9);
        sViewsWithIds.put(R.id.tv_cid, 10);
        sViewsWithIds.put(R.id.tv_con_type, 11);
        sViewsWithIds.put(R.id.tv_con_type_text, 12);
        sViewsWithIds.put(R.id.tv_con_pwd, 13);
        sViewsWithIds.put(R.id.tv_con_creater, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopConferenceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each view index from 0 to 14, which
        // mapBindings fills in a single walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PopConferenceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding uses, matching the single LiveData
        // registered at slot 0 in executeBindings. The casts assume the layout puts the listed
        // view type at each index, and a mismatch fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Chronometer) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that were used to locate these views; the four text views handled
        // next are the ones executeBindings writes.
        this.mboundView0.setTag(null);
        this.tvCidText.setTag(null);
        this.tvConCreaterText.setTag(null);
        this.tvConPwdText.setTag(null);
        this.tvTopicText.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 bit, which the 0x7 mask in executeBindings covers, so the first pass
        // writes all four texts even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, which loses nothing because every
                // pass rebinds all four texts whenever any of the three bits is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the popInfo variable is accepted. Any other id returns false and leaves the binding
        // unchanged, and an object that is not a ConferenceViewModel throws ClassCastException in
        // the cast.
        if (BR.popInfo == variableId) {
            setPopInfo((com.midetro.conference.meeting.ui.ConferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopInfo(@Nullable com.midetro.conference.meeting.ui.ConferenceViewModel PopInfo) {
        // The field is written outside the lock. Bit 0x2 then makes executeBindings reread it and
        // register the new model's LiveData in slot 0 in place of the old one.
        this.mPopInfo = PopInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.popInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other id falls through to
                // false, meaning no rebind.
                return onChangePopInfoConferenceData((androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.ConferenceBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopInfoConferenceData(androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.ConferenceBean> PopInfoConferenceData, int fieldId) {
        // Only a whole-value change (BR._all, which is what LiveData reports) marks bit 0x1.
        // Returning true asks the base class to schedule a rebind.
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
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midetro.conference.database.bean.ConferenceBean popInfoConferenceData = null;
        java.lang.String masterUnameGetValueJavaLangString = null;
        com.midetro.conference.meeting.ui.ConferenceViewModel popInfo = mPopInfo;
        java.lang.String topicGetValueJavaLangString = null;
        androidx.lifecycle.MutableLiveData<com.midetro.conference.database.bean.ConferenceBean> popInfoConferenceData1 = null;
        java.lang.Long conNoGetValue = null;
        java.lang.String conCodeGetValueJavaLangString = null;
        java.lang.String tvCidTextJavaLangObjectPopInfoConferenceDataConNo = null;

        // Bits 0x1, 0x2 and 0x4 all lead to the same full reread, so any single change refreshes
        // all four texts.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read popInfo.getConferenceData()
                    if (popInfo != null) {
                        // read popInfo.getConferenceData()
                        popInfoConferenceData1 = popInfo.getConferenceData();
                    }
                    // read popInfo.getConferenceData()
                    updateLiveDataRegistration(0, popInfoConferenceData1);


                    // When popInfo is null, the registration above drops the observer and every
                    // value stays null. The number still becomes String.valueOf(0), because
                    // safeUnbox turns a null Long into 0, and that passes through formatAs344,
                    // while the other three texts are set to null.
                    if (popInfoConferenceData1 != null) {
                        // read popInfo.getConferenceData().getValue()
                        popInfoConferenceData = popInfoConferenceData1.getValue();
                    }


                    if (popInfoConferenceData != null) {
                        // read popInfo.getConferenceData().getValue().getMasterUname()
                        masterUnameGetValueJavaLangString = popInfoConferenceData.getMasterUname();
                        // read popInfo.getConferenceData().getValue().getTopic()
                        topicGetValueJavaLangString = popInfoConferenceData.getTopic();
                        // read popInfo.getConferenceData().getValue().getConNo()
                        conNoGetValue = popInfoConferenceData.getConNo();
                        // read popInfo.getConferenceData().getValue().getConCode()
                        conCodeGetValueJavaLangString = popInfoConferenceData.getConCode();
                    }

                // read String.valueOf(popInfo.getConferenceData().getValue().getConNo())
                tvCidTextJavaLangObjectPopInfoConferenceDataConNo = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(conNoGetValue));
                // read LibExtKt.formatAs344(String.valueOf(popInfo.getConferenceData().getValue().getConNo()))
                tvCidTextJavaLangObjectPopInfoConferenceDataConNo = com.midetro.lib_common.LibExtKt.formatAs344(tvCidTextJavaLangObjectPopInfoConferenceDataConNo);
        }
        // Uses the same mask as above, so the texts are written exactly when their values were
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCidText, tvCidTextJavaLangObjectPopInfoConferenceDataConNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConCreaterText, masterUnameGetValueJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConPwdText, conCodeGetValueJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicText, topicGetValueJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popInfo.conferenceData
        flag 1 (0x2L): popInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
