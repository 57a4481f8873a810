/*
 * Wires the group-member screen to a GroupMemberActivity. The constructor maps the views and
 * creates four listener objects, and the first executeBindings pass attaches them to the back
 * image, the clear text, the confirm text and the search field. Each event lands in one of the two
 * _internalCallback methods, which read mUi at that moment and call finish, clear,
 * requestDeleteMember or inputChanged on it, ignoring the event if no activity is set. The dirty
 * flags only control when that wiring reruns; changing the activity through setUi takes effect
 * without it.
 */
package cube.ware.service.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cube.ware.service.message.BR;
import cube.ware.service.message.R;
import cube.ware.service.message.generated.callback.OnClickListener;
import cube.ware.service.message.generated.callback.OnTextChanged;
import cube.ware.service.message.info.group.member.GroupMemberActivity;

public class MsActivityGroupMemberBindingImpl extends MsActivityGroupMemberBinding implements OnClickListener.Listener, OnTextChanged.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 5 to 8 hold views found by id; slots 0 to 4 are the root and the four views that get
    // listeners.
    sViewsWithIds.put(R.id.llContainer, 5);
    sViewsWithIds.put(R.id.rl_title, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.llConfirm, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  // listeners
  private final android.view.View.OnClickListener mCallback45;
  /**
   * The field numbers do not follow the source ids; the constructor pairs mCallback42 to 45 with
   * ids 1 to 4 respectively.
   */
  private final android.view.View.OnClickListener mCallback43;
  private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback44;
  private final android.view.View.OnClickListener mCallback42;

  public MsActivityGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the bindings array size, covering indexes 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MsActivityGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the slot of the view in the base constructor's parameter order, or the
    // cast fails or the wrong view is stored.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    // The tags that let mapBindings find these views are cleared once they are found.
    this.searchTv.setTag(null);
    this.tvClear.setTag(null);
    this.tvConfirm.setTag(null);
    setRootTag(root);
    // listeners
    mCallback45 = new cube.ware.service.message.generated.callback.OnClickListener(this, 4);
    mCallback43 = new cube.ware.service.message.generated.callback.OnClickListener(this, 2);
    mCallback44 = new cube.ware.service.message.generated.callback.OnTextChanged(this, 3);
    mCallback42 = new cube.ware.service.message.generated.callback.OnClickListener(this, 1);
    // Called last so the listener fields exist when the scheduled pass hands them out.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is what executeBindings tests, so this forces the listeners to be attached on
        // the next pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true after setUi until the next pass, even though that pass does no view work for
        // bit 0x1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id reports false; a ui value that is not a GroupMemberActivity fails the cast.
    if (BR.ui == variableId) {
      setUi((GroupMemberActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUi(@Nullable GroupMemberActivity Ui) {
    this.mUi = Ui;
    synchronized(this) {
      // Marks the change as pending; the callbacks already read mUi live, so no listener needs
      // replacing.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing under the lock keeps a concurrent setUi's bit for the following pass.
      mDirtyFlags = 0;
    }
    GroupMemberActivity Ui = mUi;
    // False after a setUi-only change (flags 0x1), so that pass touches no views.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback42);
      // Only text changes are forwarded; the before and after hooks and the inverse listener are
      // left unset.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback44, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
      this.tvClear.setOnClickListener(mCallback43);
      this.tvConfirm.setOnClickListener(mCallback45);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // ui
    GroupMemberActivity ui = mUi;
    // ui != null
    boolean ui_androidDatabindingLibraryViewModelsGroupMemberGroupMemberActivity = false;



    // Id 3 has no case because it belongs to the text watcher and is handled in
    // _internalCallbackOnTextChanged.
    switch(sourceId) {
      case 1: {
        // ui != null
        ui_androidDatabindingLibraryViewModelsGroupMemberGroupMemberActivity = (ui) != (null);
        if (ui_androidDatabindingLibraryViewModelsGroupMemberGroupMemberActivity) {




          ui.finish();
        }
        break;
      }
      // Id 2 comes from tvClear.
      case 2: {
        // ui != null
        ui_androidDatabindingLibraryViewModelsGroupMemberGroupMemberActivity = (ui) != (null);
        if (ui_androidDatabindingLibraryViewModelsGroupMemberGroupMemberActivity) {




          ui.clear();
        }
        break;
      }
      // Id 4 comes from tvConfirm.
      case 4: {
        // ui != null
        ui_androidDatabindingLibraryViewModelsGroupMemberGroupMemberActivity = (ui) != (null);
        if (ui_androidDatabindingLibraryViewModelsGroupMemberGroupMemberActivity) {




          ui.requestDeleteMember();
        }
        break;
      }
    }
  }
  @Override
  public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
    // localize variables for thread safety
    // ui
    GroupMemberActivity ui = mUi;
    // ui != null
    boolean ui_androidDatabindingLibraryViewModelsGroupMemberGroupMemberActivity = false;



    // ui != null
    ui_androidDatabindingLibraryViewModelsGroupMemberGroupMemberActivity = (ui) != (null);
    // Forwards the text as received and drops the three position arguments; sourceId needs no
    // check because 3 is the only text source.
    if (ui_androidDatabindingLibraryViewModelsGroupMemberGroupMemberActivity) {




      ui.inputChanged(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ui
      flag 1 (0x2L): null
  flag mapping end*/
}
