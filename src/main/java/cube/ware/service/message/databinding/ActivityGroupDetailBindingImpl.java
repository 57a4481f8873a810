/*
 * Connects thirteen clickable views of the group detail screen to actions of the
 * GroupDetailActivity held in mUi. The constructor maps all 24 layout slots, keeps three id-less
 * views in private fields, creates one OnClickListener per view with a numeric source id, and
 * marks the binding fully dirty. The first executeBindings pass attaches those listeners. On a
 * click, _internalCallbackOnClick switches on the source id and calls the matching activity
 * method, doing nothing while mUi is null. Because mUi is read at click time, swapping the
 * activity through setUi needs no new listeners.
 */
package cube.ware.service.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cube.ware.service.message.BR;
import cube.ware.service.message.R;
import cube.ware.service.message.generated.callback.OnClickListener;

public class ActivityGroupDetailBindingImpl extends ActivityGroupDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 14 to 23. Slots 0 to 13 hold the root and the views with click
        // bindings, so mapBindings needs 24 slots.
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.group_member_ll, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.group_file_tv, 18);
        sViewsWithIds.put(R.id.viewLine, 19);
        sViewsWithIds.put(R.id.rlMgrVerify, 20);
        sViewsWithIds.put(R.id.rlMgrInvite, 21);
        sViewsWithIds.put(R.id.rl_title, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private OnClickListener mCallback27;
    private OnClickListener mCallback25;
    private OnClickListener mCallback35;
    private OnClickListener mCallback33;
    private OnClickListener mCallback29;
    private OnClickListener mCallback30;
    private OnClickListener mCallback28;
    private OnClickListener mCallback36;
    private OnClickListener mCallback26;
    private OnClickListener mCallback34;
    private OnClickListener mCallback24;
    private OnClickListener mCallback32;
    private OnClickListener mCallback31;

    public ActivityGroupDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must follow the superclass constructor's parameters; for
        // example, slot 13 becomes ivBack and slot 4 becomes tvNum.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[19]
            );
        // Clears the marker tags on every bound view, including the three private ones, then
        // records this binding on the root.
        this.detailGroupLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.ivEdit.setTag(null);
        this.ivQr.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.switchInvite.setTag(null);
        this.switchJoin.setTag(null);
        this.switchMdr.setTag(null);
        this.switchTop.setTag(null);
        this.tvClear.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        mCallback25 = new OnClickListener(this, 2);
        mCallback35 = new OnClickListener(this, 12);
        mCallback33 = new OnClickListener(this, 10);
        mCallback29 = new OnClickListener(this, 6);
        mCallback30 = new OnClickListener(this, 7);
        mCallback28 = new OnClickListener(this, 5);
        mCallback36 = new OnClickListener(this, 13);
        mCallback26 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 11);
        mCallback24 = new OnClickListener(this, 1);
        mCallback32 = new OnClickListener(this, 9);
        mCallback31 = new OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which is harmless because
                // executeBindings only checks 0x2.
                mDirtyFlags = 0x2l;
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
        // Any id other than BR.ui returns false; a value that is not a GroupDetailActivity fails
        // the cast.
        if (BR.ui == variableId) {
            setUi((cube.ware.service.message.info.group.GroupDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(@Nullable cube.ware.service.message.info.group.GroupDetailActivity Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Flag 0x1 leads to no view changes in executeBindings, since the listeners read mUi
            // when clicked; it only marks a pass as pending.
            mDirtyFlags |= 0x1l;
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
        synchronized(this) {
            // Take and clear the flags under the lock so that flags set meanwhile survive to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cube.ware.service.message.info.group.GroupDetailActivity Ui = mUi;
        // True on the first pass after construction or invalidateAll; the listeners are attached
        // then and reused afterwards.
        if ((dirtyFlags & 0x2l) != 0) {

            this.ivAvatar.setOnClickListener(mCallback24);
            this.ivBack.setOnClickListener(mCallback36);
            this.ivEdit.setOnClickListener(mCallback25);
            this.ivQr.setOnClickListener(mCallback26);
            // Trace: a tap on slot 12 fires mCallback35, which was built with id 12, so the switch
            // below runs case 12 and calls quitOrDestroyGroup.
            this.mboundView12.setOnClickListener(mCallback35);
            this.mboundView5.setOnClickListener(mCallback28);
            this.mboundView6.setOnClickListener(mCallback29);
            this.switchInvite.setOnClickListener(mCallback33);
            this.switchJoin.setOnClickListener(mCallback32);
            this.switchMdr.setOnClickListener(mCallback31);
            this.switchTop.setOnClickListener(mCallback30);
            this.tvClear.setOnClickListener(mCallback34);
            this.tvNum.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ui != null
        boolean UiJavaLangObjectNull = false;
        // Ui
        cube.ware.service.message.info.group.GroupDetailActivity Ui = mUi;



        // mUi is read once per click, so a click after setUi(null) is ignored.
        UiJavaLangObjectNull = (Ui) != (null);
        switch(sourceId) {
            // Each case number is the id of one listener made in the constructor; 4 is tvNum's
            // listener and opens the members. An id with no case does nothing.
            case 4: {
                // Ui != null
                if (UiJavaLangObjectNull) {




                    Ui.toMembers();
                }
                break;
            }
            case 2: {
                // Ui != null
                if (UiJavaLangObjectNull) {




                    Ui.toEditGroupName();
                }
                break;
            }
            case 12: {
                // Ui != null
                if (UiJavaLangObjectNull) {




                    Ui.quitOrDestroyGroup();
                }
                break;
            }
            case 10: {
                // Ui != null
                if (UiJavaLangObjectNull) {




                    Ui.requestSwitchInvite();
                }
                break;
            }
            case 6: {
                // Ui != null
                if (UiJavaLangObjectNull) {




                    Ui.toConference();
                }
                break;
            }
            case 7: {
                // Ui != null
                if (UiJavaLangObjectNull) {




                    Ui.requestSwitchTop();
                }
                break;
            }
            // Ids 5 and 6 come from the id-less layouts in slots 5 and 6, which open the files and
            // the conference.
            case 5: {
                // Ui != null
                if (UiJavaLangObjectNull) {




                    Ui.toFile();
                }
                break;
            }
            // Id 13 is the back icon, ivBack, which closes the activity.
            case 13: {
                // Ui != null
                if (UiJavaLangObjectNull) {




                    Ui.finish();
                }
                break;
            }
            case 3: {
                // Ui != null
                if (UiJavaLangObjectNull) {




                    Ui.toTeamQr();
                }
                break;
            }
            // Id 11 comes from tvClear.
            case 11: {
                // Ui != null
                if (UiJavaLangObjectNull) {




                    Ui.showClearDialog();
                }
                break;
            }
            // Id 1 comes from ivAvatar, so tapping the avatar opens the picture dialog.
            case 1: {
                // Ui != null
                if (UiJavaLangObjectNull) {




                    Ui.showUpdateTeamPicDialog();
                }
                break;
            }
            case 9: {
                // Ui != null
                if (UiJavaLangObjectNull) {




                    Ui.requestSwitchConfirm();
                }
                break;
            }
            // Ids 7 to 10 belong to switchTop, switchMdr, switchJoin and switchInvite, in that
            // order.
            case 8: {
                // Ui != null
                if (UiJavaLangObjectNull) {




                    Ui.requestSwitchDND();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): ui
        flag 1 (0x2): null
    flag mapping end*/
}
