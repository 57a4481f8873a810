/*
 * Binds a dial-pad layout to a KeyboardViewModel. Fourteen click listeners forward key presses to
 * the view model, and two observed LiveData strings set the number field and two visibility
 * states. setViewModel, invalidateAll and the LiveData observers each set a bit in mDirtyFlags
 * under a lock and then request a rebind. executeBindings later takes and clears those bits and
 * writes only the affected values into the views. Every click goes through one shared callback,
 * _internalCallbackOnClick, which maps a small integer source id to a character or an action.
 */
package com.midetro.conference.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.user.BR;

public class FragmentCallKeyboardBindingImpl extends FragmentCallKeyboardBinding implements com.midetro.conference.user.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds every bound view through
     * its binding tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
     * This TextView is visible only while originTxt is null or empty; see the originTxt branch of
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener wraps this binding with a fixed source id. The number in the field name is not
     * that id: mCallback33 has id 1 and mCallback45 has id 13. The constructor is the place to
     * read the mapping.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback37;
    @NonNull
    private final android.view.View.OnClickListener mCallback45;
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    @NonNull
    private final android.view.View.OnClickListener mCallback33;
    @NonNull
    private final android.view.View.OnClickListener mCallback42;
    @NonNull
    private final android.view.View.OnClickListener mCallback40;
    @NonNull
    private final android.view.View.OnClickListener mCallback38;
    @NonNull
    private final android.view.View.OnClickListener mCallback36;
    @NonNull
    private final android.view.View.OnClickListener mCallback34;
    @NonNull
    private final android.view.View.OnClickListener mCallback46;
    @NonNull
    private final android.view.View.OnClickListener mCallback44;
    @NonNull
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root and collects 17 views into an array indexed by binding tag. The
     * private constructor then picks views out of that array by index.
     */
    public FragmentCallKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCallKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields. Slot 0 is viewModel.number and slot 1 is
        // viewModel.originTxt, matching the cases in onFieldChange. Index mapping: etNumber comes
        // from 1, ivCall from 15, ivDelete from 16, key1 to key9 from 3 to 11, and key0 from 13.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.midetro.conference.user.widget.KeyView) bindings[13]
            , (com.midetro.conference.user.widget.KeyView) bindings[3]
            , (com.midetro.conference.user.widget.KeyView) bindings[4]
            , (com.midetro.conference.user.widget.KeyView) bindings[5]
            , (com.midetro.conference.user.widget.KeyView) bindings[6]
            , (com.midetro.conference.user.widget.KeyView) bindings[7]
            , (com.midetro.conference.user.widget.KeyView) bindings[8]
            , (com.midetro.conference.user.widget.KeyView) bindings[9]
            , (com.midetro.conference.user.widget.KeyView) bindings[10]
            , (com.midetro.conference.user.widget.KeyView) bindings[11]
            , (com.midetro.conference.user.widget.KeyView) bindings[14]
            , (com.midetro.conference.user.widget.KeyView) bindings[12]
            );
        // The tags only marked views for mapBindings. Once each view is held in a field, its tag
        // is cleared.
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
        // The root LinearLayout (index 0) and the TextView at index 2 have no public field. They
        // are kept here because executeBindings needs index 2 and the root is tag-cleared like the
        // rest.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 7);
        mCallback37 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 13);
        mCallback35 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 11);
        mCallback33 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 10);
        mCallback40 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 8);
        mCallback38 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 6);
        mCallback36 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 14);
        mCallback44 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 12);
        mCallback41 = new com.midetro.conference.user.generated.callback.OnClickListener(this, 9);
        // Replaces the all-ones start value with 0x8, so the first executeBindings pass runs every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment, not an OR. 0x8 alone is enough because every mask tested in
        // executeBindings (0xf, 0xd, 0xe and 0x8) contains that bit.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x8 set by the constructor before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. For any other id the method returns false so the caller
        // can tell this layout has no such variable.
        boolean variableSet = true;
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
        // The field is written before the lock is taken. Bit 0x4 is in both 0xd and 0xe, so a new
        // view model refreshes the number branch and the originTxt branch, but not the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informes observers of this binding's viewModel property, and
        // requestRebind schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. An unknown slot returns
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOriginTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumber, int fieldId) {
        // A LiveData change arrives as BR._all. Only then is the bit set and true returned, which
        // asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOriginTxt, int fieldId) {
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
        // Copying and clearing the flags under the lock means any change that arrives while the
        // views are being updated sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults (null, 0, false) let a missing view model or a null LiveData value fall
        // through as length 0.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumber = null;
        int viewModelNumberJavaLangStringLength = 0;
        com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;
        int ivDeleteAndroidViewViewGONEIvDeleteAndroidViewViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOriginTxt = null;
        int viewModelOriginTxtJavaLangStringLength = 0;
        boolean viewModelNumberJavaLangStringLengthInt0 = false;
        int mboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE = 0;
        java.lang.String viewModelOriginTxtGetValue = null;
        java.lang.String viewModelNumberGetValue = null;
        boolean viewModelOriginTxtJavaLangStringLengthInt0 = false;

        // 0xf covers the four bits that callers can set. The branch bits 0x10 to 0x80 exist only
        // in the local copy.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 (number changed), 0x4 (view model set) and 0x8 (invalidate all). A change
            // to originTxt alone (0x2) skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.number
                        viewModelNumber = viewModel.getNumber();
                    }
                    // Registering slot 0 on every pass moves observation to the new LiveData when
                    // the view model is replaced. Passing null stops observing the old one.
                    updateLiveDataRegistration(0, viewModelNumber);


                    // A null value counts as length 0. For example, null gives 0, then false, so
                    // ivDelete becomes GONE; "555" gives 3, then true, so it becomes VISIBLE.
                    if (viewModelNumber != null) {
                        // read viewModel.number.getValue()
                        viewModelNumberGetValue = viewModelNumber.getValue();
                    }


                    // read viewModel.number.getValue().length()
                    viewModelNumberJavaLangStringLength = ((viewModelNumberGetValue) != null) ? (viewModelNumberGetValue).length() : 0;


                    // read viewModel.number.getValue().length() > 0
                    viewModelNumberJavaLangStringLengthInt0 = (viewModelNumberJavaLangStringLength) > (0);
                // 0x80 and 0x40 mark the chosen branch in the local dirtyFlags only; mDirtyFlags
                // never receives them.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelNumberJavaLangStringLengthInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.number.getValue().length() > 0 ? View.VISIBLE : View.GONE
                    ivDeleteAndroidViewViewGONEIvDeleteAndroidViewViewVISIBLE = ((viewModelNumberJavaLangStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2 (originTxt changed), 0x4 and 0x8. A change to number alone (0x1) skips
            // this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originTxt
                        viewModelOriginTxt = viewModel.getOriginTxt();
                    }
                    // Slot 1 ties this LiveData to onChangeViewModelOriginTxt through
                    // onFieldChange.
                    updateLiveDataRegistration(1, viewModelOriginTxt);


                    // This is the reverse test of the number branch. An empty or null originTxt
                    // gives length 0, then true, so mboundView2 becomes VISIBLE; "12" gives 2,
                    // then false, so it becomes GONE.
                    if (viewModelOriginTxt != null) {
                        // read viewModel.originTxt.getValue()
                        viewModelOriginTxtGetValue = viewModelOriginTxt.getValue();
                    }


                    // read viewModel.originTxt.getValue().length()
                    viewModelOriginTxtJavaLangStringLength = ((viewModelOriginTxtGetValue) != null) ? (viewModelOriginTxtGetValue).length() : 0;


                    // read viewModel.originTxt.getValue().length() == 0
                    viewModelOriginTxtJavaLangStringLengthInt0 = (viewModelOriginTxtJavaLangStringLength) == (0);
                // 0x20 marks the empty case and 0x10 the non-empty case, again in the local copy
                // only.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelOriginTxtJavaLangStringLengthInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.originTxt.getValue().length() == 0 ? View.VISIBLE : View.GONE
                    mboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE = ((viewModelOriginTxtJavaLangStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0xdL) != 0) {

                // The adapter leaves etNumber alone when the new text equals the current text. A
                // null value from the LiveData reaches the field as null text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, viewModelNumberGetValue);
                this.ivDelete.setVisibility(ivDeleteAndroidViewViewGONEIvDeleteAndroidViewViewVISIBLE);
        }
        // The listeners are final and never replaced, so they are attached only on a full
        // invalidation. They read mViewModel when clicked, so a later setViewModel needs no
        // reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids per view: ivCall 13, ivDelete 14, key0 11, key1 to key9 1 to 9, keyJing
            // 12 and keyXing 10.
            this.ivCall.setOnClickListener(mCallback45);
            this.ivDelete.setOnClickListener(mCallback46);
            this.key0.setOnClickListener(mCallback43);
            this.key1.setOnClickListener(mCallback33);
            this.key2.setOnClickListener(mCallback34);
            this.key3.setOnClickListener(mCallback35);
            this.key4.setOnClickListener(mCallback36);
            this.key5.setOnClickListener(mCallback37);
            this.key6.setOnClickListener(mCallback38);
            this.key7.setOnClickListener(mCallback39);
            this.key8.setOnClickListener(mCallback40);
            this.key9.setOnClickListener(mCallback41);
            this.keyJing.setOnClickListener(mCallback44);
            this.keyXing.setOnClickListener(mCallback42);
        }
        // The visibility of mboundView2 is written only when originTxt, the view model or the
        // whole binding was marked dirty.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. Each case reads mViewModel
        // once into a local, so a concurrent setViewModel cannot swap it partway through a
        // handler.
        switch(sourceId) {
            // Call button. It only calls checkValidation and passes no arguments, and it does
            // nothing without a view model.
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkValidation();
                }
                break;
            }
            // Digit keys share one pattern: a fixed character plus the cursor's current value as
            // the position. Pressing key 1 with the cursor at 3 calls updateOriginTxt('1', 3). The
            // cursor LiveData must hold a value, because getValue() is unboxed without a check.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cursor != null
                boolean viewModelCursorJavaLangObjectNull = false;
                // viewModel.cursor
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor = null;
                // viewModel
                com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCursor = viewModel.getCursor();
                    viewModelCursorJavaLangObjectNull = (viewModelCursor) != (null);
                    if (viewModelCursorJavaLangObjectNull) {
                        viewModel.updateOriginTxt('1', viewModelCursor.getValue().intValue());
                    }
                }
                break;
            }
            // Delete button. It calls deleteLastLetter and does not read the cursor.
            case 14: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.deleteLastLetter();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cursor != null
                boolean viewModelCursorJavaLangObjectNull = false;
                // viewModel.cursor
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor = null;
                // viewModel
                com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCursor = viewModel.getCursor();
                    viewModelCursorJavaLangObjectNull = (viewModelCursor) != (null);
                    if (viewModelCursorJavaLangObjectNull) {
                        viewModel.updateOriginTxt('7', viewModelCursor.getValue().intValue());
                    }
                }
                break;
            }
            // Source id 12 inserts '#' at the cursor.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cursor != null
                boolean viewModelCursorJavaLangObjectNull = false;
                // viewModel.cursor
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor = null;
                // viewModel
                com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCursor = viewModel.getCursor();
                    viewModelCursorJavaLangObjectNull = (viewModelCursor) != (null);
                    if (viewModelCursorJavaLangObjectNull) {
                        viewModel.updateOriginTxt('#', viewModelCursor.getValue().intValue());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cursor != null
                boolean viewModelCursorJavaLangObjectNull = false;
                // viewModel.cursor
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor = null;
                // viewModel
                com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCursor = viewModel.getCursor();
                    viewModelCursorJavaLangObjectNull = (viewModelCursor) != (null);
                    if (viewModelCursorJavaLangObjectNull) {
                        viewModel.updateOriginTxt('4', viewModelCursor.getValue().intValue());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cursor != null
                boolean viewModelCursorJavaLangObjectNull = false;
                // viewModel.cursor
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor = null;
                // viewModel
                com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCursor = viewModel.getCursor();
                    viewModelCursorJavaLangObjectNull = (viewModelCursor) != (null);
                    if (viewModelCursorJavaLangObjectNull) {
                        viewModel.updateOriginTxt('2', viewModelCursor.getValue().intValue());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cursor != null
                boolean viewModelCursorJavaLangObjectNull = false;
                // viewModel.cursor
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor = null;
                // viewModel
                com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCursor = viewModel.getCursor();
                    viewModelCursorJavaLangObjectNull = (viewModelCursor) != (null);
                    if (viewModelCursorJavaLangObjectNull) {
                        viewModel.updateOriginTxt('3', viewModelCursor.getValue().intValue());
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cursor != null
                boolean viewModelCursorJavaLangObjectNull = false;
                // viewModel.cursor
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor = null;
                // viewModel
                com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCursor = viewModel.getCursor();
                    viewModelCursorJavaLangObjectNull = (viewModelCursor) != (null);
                    if (viewModelCursorJavaLangObjectNull) {
                        viewModel.updateOriginTxt('6', viewModelCursor.getValue().intValue());
                    }
                }
                break;
            }
            // Source id 11 inserts '0'. The zero key has the id after 9 and '*', not id 0.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cursor != null
                boolean viewModelCursorJavaLangObjectNull = false;
                // viewModel.cursor
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor = null;
                // viewModel
                com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCursor = viewModel.getCursor();
                    viewModelCursorJavaLangObjectNull = (viewModelCursor) != (null);
                    if (viewModelCursorJavaLangObjectNull) {
                        viewModel.updateOriginTxt('0', viewModelCursor.getValue().intValue());
                    }
                }
                break;
            }
            // Source id 10 inserts '*' at the cursor.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cursor != null
                boolean viewModelCursorJavaLangObjectNull = false;
                // viewModel.cursor
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor = null;
                // viewModel
                com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCursor = viewModel.getCursor();
                    viewModelCursorJavaLangObjectNull = (viewModelCursor) != (null);
                    if (viewModelCursorJavaLangObjectNull) {
                        viewModel.updateOriginTxt('*', viewModelCursor.getValue().intValue());
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cursor != null
                boolean viewModelCursorJavaLangObjectNull = false;
                // viewModel.cursor
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor = null;
                // viewModel
                com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCursor = viewModel.getCursor();
                    viewModelCursorJavaLangObjectNull = (viewModelCursor) != (null);
                    if (viewModelCursorJavaLangObjectNull) {
                        viewModel.updateOriginTxt('5', viewModelCursor.getValue().intValue());
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cursor != null
                boolean viewModelCursorJavaLangObjectNull = false;
                // viewModel.cursor
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor = null;
                // viewModel
                com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCursor = viewModel.getCursor();
                    viewModelCursorJavaLangObjectNull = (viewModelCursor) != (null);
                    if (viewModelCursorJavaLangObjectNull) {
                        viewModel.updateOriginTxt('8', viewModelCursor.getValue().intValue());
                    }
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cursor != null
                boolean viewModelCursorJavaLangObjectNull = false;
                // viewModel.cursor
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCursor = null;
                // viewModel
                com.midetro.conference.user.ui.keyboard.KeyboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCursor = viewModel.getCursor();
                    viewModelCursorJavaLangObjectNull = (viewModelCursor) != (null);
                    if (viewModelCursorJavaLangObjectNull) {
                        viewModel.updateOriginTxt('9', viewModelCursor.getValue().intValue());
                    }
                }
                break;
            }
             // Ids outside 1 to 14 are ignored.
             default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
