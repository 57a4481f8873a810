/*
 * Binds a dial-keyboard layout to a KeyboardViewModel. Two LiveData strings, number and originTxt,
 * drive the text of etNumber, the visibility of ivDelete and the visibility of the TextView at
 * binding index 2. Fourteen click listeners send key presses back to the view model. setViewModel
 * and LiveData changes set bits in mDirtyFlags under a lock and request a rebind; executeBindings
 * later takes and clears those bits and redraws only the groups they touch. Each listener is a
 * generated OnClickListener that carries a source id and calls _internalCallbackOnClick. That
 * method reads the view model's cursor LiveData and passes it to updateOriginTxt for the twelve
 * digit and symbol keys, or calls checkValidation or deleteLastLetter.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.BR;

/**
 * Acts as the Listener of its own click callbacks, so a press on any bound key reaches
 * _internalCallbackOnClick with the id its callback was built with.
 */
public class FragmentCallKeyboard2BindingImpl extends FragmentCallKeyboard2Binding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no extra id-only
     * views; every view it returns is one of the tagged bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView found at binding index 2; executeBindings shows it only while originTxt is
     * empty or missing.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each callback field holds the source id it was created with, equal to its number minus 74;
     * for example, mCallback87 carries id 13 and is attached to ivCall, which leads to
     * checkValidation. These fields are final and created once in the constructor, so the same
     * listeners stay in place when the view model is replaced.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback81;
    // dirty flags: 0x1 viewModel.number, 0x2 viewModel.originTxt, 0x4 viewModel, 0x8 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry used after inflation: mapBindings walks root and returns an array of 17 views,
     * indices 0 to 16, which the private constructor casts into place.
     */
    public FragmentCallKeyboard2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCallKeyboard2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one observer slot each for number (slot 0) and
        // originTxt (slot 1). These match the ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            );
        // Clearing each tag removes the layout marker that mapBindings used to locate the view.
        this.etNumber.setTag(null);
        this.ivCall.setTag(null);
        this.ivDelete.setTag(null);
        this.key0.setTag(null);
        this.key1.setTag(null);
        this.key2.setTag(null);
        this.key3.setTag(null);
        this.key4.setTag(null);
        this.key5.setTag(null);
        this.key6.setTag(null);
        this.key7.setTag(null);
        this.key8.setTag(null);
        this.key9.setTag(null);
        this.keyJing.setTag(null);
        this.keyXing.setTag(null);
        // Index 0 is the root LinearLayout; it has no bound expression and is kept so its tag can
        // be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 5);
        // Source ids follow the key layout: 1 to 9 for key1 to key9, 10 for keyXing, 11 for key0,
        // 12 for keyJing, 13 for ivCall and 14 for ivDelete, as wired in executeBindings.
        mCallback87 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 13);
        mCallback77 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 12);
        mCallback84 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 10);
        mCallback82 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 8);
        mCallback80 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 6);
        mCallback78 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 4);
        mCallback76 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 14);
        mCallback85 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 11);
        mCallback75 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 9);
        mCallback81 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 7);
        // Sets the initial-bind bit, so the first executeBindings sets text, visibility and all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing is enough, because 0x8 is part of both the 0xd
                // and 0xe masks; the number group, the originTxt group and the listener group all
                // run.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a change or invalidateAll until the
     * executeBindings pass that clears the flags.
     */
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
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored. A
        // value that is not a KeyboardViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.midetro.conference.user.ui.keyboard.KeyboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.midetro.conference.user.ui.keyboard.KeyboardViewModel ViewModel) {
        // The model is stored before bit 0x4 is set, so the scheduled pass reads the new model.
        // Bit 0x4 is in both the 0xd and 0xe masks, so both LiveData fields are re-read and
        // re-registered. A null model is allowed; it flows through as empty number text and the
        // empty-string visibilities.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the bindable viewModel property changed, then asks
        // for a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match those passed to updateLiveDataRegistration: 0 is number and 1 is
        // originTxt. Any other slot returns false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOriginTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumber, int fieldId) {
        // Only a whole-object change, BR._all, sets 0x1 and returns true so that a rebind follows;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOriginTxt, int fieldId) {
        // Same rule as for number, but it sets 0x2, the originTxt bit that the 0xe mask picks up.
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
        // Copying and zeroing the flags under the lock means a change that lands while views are
        // being updated sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null and 0, so a missing view model, LiveData or value flows through
        // as empty text and length 0.
        java.lang.String viewModelNumberGetValue = null;
        com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;
        java.lang.String viewModelOriginTxtGetValue = null;
        int viewModelOriginTxtGetValueLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumber = null;
        int viewModelNumberGetValueLength = 0;
        int viewModelNumberGetValueLengthInt0ViewVISIBLEViewGONE = 0;
        int viewModelOriginTxtGetValueLengthInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOriginTxt = null;

        // 0xf covers all four dirty bits; if none is set, nothing below reads the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the number group reruns when number changed, when the model
            // was replaced, or on a full bind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.number
                        viewModelNumber = viewModel.getNumber();
                    }
                    // Points observer slot 0 at the current number LiveData, which may be null, so
                    // later changes to it reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelNumber);


                    if (viewModelNumber != null) {
                        // read viewModel.number.getValue()
                        viewModelNumberGetValue = viewModelNumber.getValue();
                    }
                    // For example, number "123" gives length 3, so ivDelete becomes VISIBLE; a
                    // null or empty value gives length 0 and GONE.
                    if (viewModelNumberGetValue != null) {
                        // read viewModel.number.getValue().length()
                        viewModelNumberGetValueLength = viewModelNumberGetValue.length();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelNumberGetValueLength > 0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (viewModel.number.getValue().length() > 0) ? View.VISIBLE : View.GONE
                viewModelNumberGetValueLengthInt0ViewVISIBLEViewGONE = ((viewModelNumberGetValueLength > 0) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // 0xe is 0x2 | 0x4 | 0x8: the same scheme applied to originTxt.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.originTxt
                    viewModelOriginTxt = viewModel.getOriginTxt();
                }
                // Points observer slot 1 at the current originTxt LiveData, so its changes reach
                // onFieldChange with localFieldId 1.
                updateLiveDataRegistration(1, viewModelOriginTxt);


                if (viewModelOriginTxt != null) {
                    // read viewModel.originTxt.getValue()
                    viewModelOriginTxtGetValue = viewModelOriginTxt.getValue();
                }
                // The test here is the reverse of the number test: originTxt "" or null gives
                // length 0 and makes mboundView2 VISIBLE, while "12" gives length 2 and GONE.
                if (viewModelOriginTxtGetValue != null) {
                    // read viewModel.originTxt.getValue().length()
                    viewModelOriginTxtGetValueLength = viewModelOriginTxtGetValue.length();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelOriginTxtGetValueLength == 0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read (viewModel.originTxt.getValue().length() == 0) ? View.VISIBLE : View.GONE
                viewModelOriginTxtGetValueLengthInt0ViewVISIBLEViewGONE = ((viewModelOriginTxtGetValueLength == 0) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, viewModelNumberGetValue);
            // etNumber gets the number string and ivDelete its visibility in the same pass, so the
            // delete button is hidden exactly when the number value is empty or missing.
            this.ivDelete.setVisibility(viewModelNumberGetValueLengthInt0ViewVISIBLEViewGONE);
        }
        // Listeners are attached only when bit 0x8 is set, on the initial bind or after
        // invalidateAll. Replacing the view model does not rewire them, because each callback
        // reads mViewModel when it is clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.ivCall.setOnClickListener(this.mCallback87);
            // ivDelete gets mCallback88 (id 14), which leads to deleteLastLetter.
            this.ivDelete.setOnClickListener(this.mCallback88);
            this.key0.setOnClickListener(this.mCallback85);
            // Digit keys 1 to 9 get mCallback75 to mCallback83, that is, ids 1 to 9 in order.
            this.key1.setOnClickListener(this.mCallback75);
            this.key2.setOnClickListener(this.mCallback76);
            this.key3.setOnClickListener(this.mCallback77);
            this.key4.setOnClickListener(this.mCallback78);
            this.key5.setOnClickListener(this.mCallback79);
            this.key6.setOnClickListener(this.mCallback80);
            this.key7.setOnClickListener(this.mCallback81);
            this.key8.setOnClickListener(this.mCallback82);
            this.key9.setOnClickListener(this.mCallback83);
            // keyJing gets mCallback86, id 12, which sends '#'.
            this.keyJing.setOnClickListener(this.mCallback86);
            // keyXing gets mCallback84, id 10, which sends '*'.
            this.keyXing.setOnClickListener(this.mCallback84);
        }
        // mboundView2 visibility is updated under the 0xe mask, separately from the number group.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelOriginTxtGetValueLengthInt0ViewVISIBLEViewGONE);
        }
    }
    // listener impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.cursor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor = null;
        // viewModel.cursor != null
        boolean viewModelCursorJavaLangObjectNull = false;
        // viewModel.cursor.getValue()
        java.lang.Integer viewModelCursorGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.cursor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor1 = null;
        // viewModel.cursor != null
        boolean viewModelCursorJavaLangObjectNull1 = false;
        // viewModel.cursor.getValue()
        java.lang.Integer viewModelCursorGetValue1 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel.cursor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor2 = null;
        // viewModel.cursor != null
        boolean viewModelCursorJavaLangObjectNull2 = false;
        // viewModel.cursor.getValue()
        java.lang.Integer viewModelCursorGetValue2 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel.cursor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor3 = null;
        // viewModel.cursor != null
        boolean viewModelCursorJavaLangObjectNull3 = false;
        // viewModel.cursor.getValue()
        java.lang.Integer viewModelCursorGetValue3 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel.cursor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor4 = null;
        // viewModel.cursor != null
        boolean viewModelCursorJavaLangObjectNull4 = false;
        // viewModel.cursor.getValue()
        java.lang.Integer viewModelCursorGetValue4 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;
        // viewModel.cursor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor5 = null;
        // viewModel.cursor != null
        boolean viewModelCursorJavaLangObjectNull5 = false;
        // viewModel.cursor.getValue()
        java.lang.Integer viewModelCursorGetValue5 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull6 = false;
        // viewModel.cursor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor6 = null;
        // viewModel.cursor != null
        boolean viewModelCursorJavaLangObjectNull6 = false;
        // viewModel.cursor.getValue()
        java.lang.Integer viewModelCursorGetValue6 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull7 = false;
        // viewModel.cursor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor7 = null;
        // viewModel.cursor != null
        boolean viewModelCursorJavaLangObjectNull7 = false;
        // viewModel.cursor.getValue()
        java.lang.Integer viewModelCursorGetValue7 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull8 = false;
        // viewModel.cursor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor8 = null;
        // viewModel.cursor != null
        boolean viewModelCursorJavaLangObjectNull8 = false;
        // viewModel.cursor.getValue()
        java.lang.Integer viewModelCursorGetValue8 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull9 = false;
        // viewModel.cursor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor9 = null;
        // viewModel.cursor != null
        boolean viewModelCursorJavaLangObjectNull9 = false;
        // viewModel.cursor.getValue()
        java.lang.Integer viewModelCursorGetValue9 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull10 = false;
        // viewModel.cursor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor10 = null;
        // viewModel.cursor != null
        boolean viewModelCursorJavaLangObjectNull10 = false;
        // viewModel.cursor.getValue()
        java.lang.Integer viewModelCursorGetValue10 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull11 = false;



        // Each source id maps to one action. Ids 1 to 12 read the model's cursor LiveData at click
        // time and call updateOriginTxt with the key's character and the cursor's Integer as an
        // int. Ids 13 and 14 need only the model. When mViewModel is null, or for ids 1 to 12 when
        // the cursor LiveData is null, the press does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback75 on key1; for example, a cursor holding 3 leads to
            // updateOriginTxt('1', 3).
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {


                    // viewModel.cursor
                    viewModelCursor2 = viewModel.getCursor();
                    // viewModel.cursor != null
                    viewModelCursorJavaLangObjectNull2 = (viewModelCursor2) != (null);
                    if (viewModelCursorJavaLangObjectNull2) {


                        // viewModel.cursor.getValue()
                        viewModelCursorGetValue2 = viewModelCursor2.getValue();

                        viewModel.updateOriginTxt('1', viewModelCursorGetValue2.intValue());
                    }
                }
                break;
            }
            // Id 2 comes from mCallback76 on key2 and sends '2' with the current cursor.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {


                    // viewModel.cursor
                    viewModelCursor3 = viewModel.getCursor();
                    // viewModel.cursor != null
                    viewModelCursorJavaLangObjectNull3 = (viewModelCursor3) != (null);
                    if (viewModelCursorJavaLangObjectNull3) {


                        // viewModel.cursor.getValue()
                        viewModelCursorGetValue3 = viewModelCursor3.getValue();

                        viewModel.updateOriginTxt('2', viewModelCursorGetValue3.intValue());
                    }
                }
                break;
            }
            // Id 3 comes from mCallback77 on key3 and sends '3'.
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {


                    // viewModel.cursor
                    viewModelCursor4 = viewModel.getCursor();
                    // viewModel.cursor != null
                    viewModelCursorJavaLangObjectNull4 = (viewModelCursor4) != (null);
                    if (viewModelCursorJavaLangObjectNull4) {


                        // viewModel.cursor.getValue()
                        viewModelCursorGetValue4 = viewModelCursor4.getValue();

                        viewModel.updateOriginTxt('3', viewModelCursorGetValue4.intValue());
                    }
                }
                break;
            }
            // Id 4 comes from mCallback78 on key4 and sends '4'.
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {


                    // viewModel.cursor
                    viewModelCursor5 = viewModel.getCursor();
                    // viewModel.cursor != null
                    viewModelCursorJavaLangObjectNull5 = (viewModelCursor5) != (null);
                    if (viewModelCursorJavaLangObjectNull5) {


                        // viewModel.cursor.getValue()
                        viewModelCursorGetValue5 = viewModelCursor5.getValue();

                        viewModel.updateOriginTxt('4', viewModelCursorGetValue5.intValue());
                    }
                }
                break;
            }
            // Id 5 comes from mCallback79 on key5 and sends '5'.
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull6 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull6) {


                    // viewModel.cursor
                    viewModelCursor6 = viewModel.getCursor();
                    // viewModel.cursor != null
                    viewModelCursorJavaLangObjectNull6 = (viewModelCursor6) != (null);
                    if (viewModelCursorJavaLangObjectNull6) {


                        // viewModel.cursor.getValue()
                        viewModelCursorGetValue6 = viewModelCursor6.getValue();

                        viewModel.updateOriginTxt('5', viewModelCursorGetValue6.intValue());
                    }
                }
                break;
            }
            // Id 6 comes from mCallback80 on key6 and sends '6'.
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull7 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull7) {


                    // viewModel.cursor
                    viewModelCursor7 = viewModel.getCursor();
                    // viewModel.cursor != null
                    viewModelCursorJavaLangObjectNull7 = (viewModelCursor7) != (null);
                    if (viewModelCursorJavaLangObjectNull7) {


                        // viewModel.cursor.getValue()
                        viewModelCursorGetValue7 = viewModelCursor7.getValue();

                        viewModel.updateOriginTxt('6', viewModelCursorGetValue7.intValue());
                    }
                }
                break;
            }
            // Id 7 comes from mCallback81 on key7 and sends '7'.
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull8 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull8) {


                    // viewModel.cursor
                    viewModelCursor8 = viewModel.getCursor();
                    // viewModel.cursor != null
                    viewModelCursorJavaLangObjectNull8 = (viewModelCursor8) != (null);
                    if (viewModelCursorJavaLangObjectNull8) {


                        // viewModel.cursor.getValue()
                        viewModelCursorGetValue8 = viewModelCursor8.getValue();

                        viewModel.updateOriginTxt('7', viewModelCursorGetValue8.intValue());
                    }
                }
                break;
            }
            // Id 8 comes from mCallback82 on key8 and sends '8'.
            case 8: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull9 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull9) {


                    // viewModel.cursor
                    viewModelCursor9 = viewModel.getCursor();
                    // viewModel.cursor != null
                    viewModelCursorJavaLangObjectNull9 = (viewModelCursor9) != (null);
                    if (viewModelCursorJavaLangObjectNull9) {


                        // viewModel.cursor.getValue()
                        viewModelCursorGetValue9 = viewModelCursor9.getValue();

                        viewModel.updateOriginTxt('8', viewModelCursorGetValue9.intValue());
                    }
                }
                break;
            }
            // Id 9 comes from mCallback83 on key9 and sends '9'.
            case 9: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull10 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull10) {


                    // viewModel.cursor
                    viewModelCursor10 = viewModel.getCursor();
                    // viewModel.cursor != null
                    viewModelCursorJavaLangObjectNull10 = (viewModelCursor10) != (null);
                    if (viewModelCursorJavaLangObjectNull10) {


                        // viewModel.cursor.getValue()
                        viewModelCursorGetValue10 = viewModelCursor10.getValue();

                        viewModel.updateOriginTxt('9', viewModelCursorGetValue10.intValue());
                    }
                }
                break;
            }
            // Id 10 comes from mCallback84 on keyXing and sends '*'.
            case 10: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // viewModel.cursor
                    viewModelCursor1 = viewModel.getCursor();
                    // viewModel.cursor != null
                    viewModelCursorJavaLangObjectNull1 = (viewModelCursor1) != (null);
                    if (viewModelCursorJavaLangObjectNull1) {


                        // viewModel.cursor.getValue()
                        viewModelCursorGetValue1 = viewModelCursor1.getValue();

                        viewModel.updateOriginTxt('*', viewModelCursorGetValue1.intValue());
                    }
                }
                break;
            }
            // Id 11, not 0, belongs to key0 through mCallback85; it sends '0'.
            case 11: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull11 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull11) {


                    // viewModel.cursor
                    viewModelCursor = viewModel.getCursor();
                    // viewModel.cursor != null
                    viewModelCursorJavaLangObjectNull = (viewModelCursor) != (null);
                    if (viewModelCursorJavaLangObjectNull) {


                        // viewModel.cursor.getValue()
                        viewModelCursorGetValue = viewModelCursor.getValue();

                        viewModel.updateOriginTxt('0', viewModelCursorGetValue.intValue());
                    }
                }
                break;
            }
            // Id 12 comes from mCallback86 on keyJing and sends '#'.
            case 12: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.cursor
                    viewModelCursor = viewModel.getCursor();
                    // viewModel.cursor != null
                    viewModelCursorJavaLangObjectNull = (viewModelCursor) != (null);
                    if (viewModelCursorJavaLangObjectNull) {


                        // viewModel.cursor.getValue()
                        viewModelCursorGetValue = viewModelCursor.getValue();

                        viewModel.updateOriginTxt('#', viewModelCursorGetValue.intValue());
                    }
                }
                break;
            }
            // Id 13 comes from mCallback87 on ivCall and calls checkValidation without reading the
            // cursor.
            case 13: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkValidation();
                }
                break;
            }
            // Id 14 comes from mCallback88 on ivDelete and calls deleteLastLetter. ivDelete is
            // visible only while number is non-empty, as set in executeBindings.
            case 14: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteLastLetter();
                }
                break;
            }
        }
    }
}
