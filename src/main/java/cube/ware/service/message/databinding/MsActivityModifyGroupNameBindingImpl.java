/*
 * Connects the group-name editing layout to a GroupNameActivity. The constructor finds the views
 * and creates a text-changed callback and a click callback, and the first executeBindings pass
 * attaches them to etContent and ivClear. A text change reads etContent's current Editable and
 * passes it to mUi.inputChanged when an activity is set. A click on ivClear empties that Editable
 * without needing the activity; because this edits the field's own text, it goes through the
 * attached watcher, so the activity hears about the empty input by the same text path.
 */
package cube.ware.service.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cube.ware.service.message.BR;
import cube.ware.service.message.R;
import cube.ware.service.message.generated.callback.OnClickListener;
import cube.ware.service.message.generated.callback.OnTextChanged;
import cube.ware.service.message.info.group.name.GroupNameActivity;

public class MsActivityModifyGroupNameBindingImpl extends MsActivityModifyGroupNameBinding implements OnTextChanged.Listener, OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // tvLength is only found by id and gets no binding from this class; index 3 is its slot, while
    // 0 to 2 are the root, etContent and ivClear.
    sViewsWithIds.put(R.id.tv_length, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // listeners
  private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
  private final android.view.View.OnClickListener mCallback2;

  public MsActivityModifyGroupNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots, indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MsActivityModifyGroupNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.etContent.setTag(null);
    this.ivClear.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new cube.ware.service.message.generated.callback.OnTextChanged(this, 1);
    // Id 1 is the text watcher and id 2 the clear click; each dispatch method handles exactly one,
    // so neither checks sourceId.
    mCallback2 = new cube.ware.service.message.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // executeBindings acts only on 0x2, so this is what attaches both listeners on the next
        // pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // After setUi the 0x1 bit keeps this true until the next pass clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false; a ui value that is not a GroupNameActivity fails the cast.
    if (BR.ui == variableId) {
      setUi((GroupNameActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUi(@Nullable GroupNameActivity Ui) {
    this.mUi = Ui;
    synchronized(this) {
      // The listeners read mUi when they fire, so recording the bit is enough; nothing is rebound
      // for it.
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
      // Snapshot and reset under the lock so a setUi during this pass is left for the next one.
      mDirtyFlags = 0;
    }
    GroupNameActivity Ui = mUi;
    if ((dirtyFlags & 0x2L) != 0) {
      // Registers only onTextChanged, with no before or after hook and no inverse listener, so
      // nothing in this class writes text into the field.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
      this.ivClear.setOnClickListener(mCallback2);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
    // localize variables for thread safety
    // ui
    GroupNameActivity ui = mUi;
    // ui != null
    boolean ui_androidDatabindingLibraryViewModelsGroupNameGroupNameActivity = false;
    // etContent
    android.widget.EditText etContent = this.etContent;
    // etContent.getText
    android.text.Editable etContentGetText = null;
    // etContent != null
    boolean etContentJavaLangObjectNull = false;



    // ui != null
    ui_androidDatabindingLibraryViewModelsGroupNameGroupNameActivity = (ui) != (null);
    // With no activity set the edit is not reported, though the field still changes.
    if (ui_androidDatabindingLibraryViewModelsGroupNameGroupNameActivity) {




      etContentJavaLangObjectNull = (etContent) != (null);
      if (etContentJavaLangObjectNull) {


        etContent.getText();
        // Reads the field's live Editable instead of using the callback's CharSequence, so
        // inputChanged gets the field's own text buffer.
        etContentGetText = etContent.getText();


        ui.inputChanged(etContentGetText);
      }
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // etContent != null
    boolean etContentJavaLangObjectNull = false;
    // etContent.getText()
    android.text.Editable etContentGetText = null;
    // etContent.getText
    android.text.Editable etContentGetText1 = null;
    // etContent.getText() != null
    boolean etContentGetTextJavaLangObjectNull = false;
    // etContent
    android.widget.EditText etContent = this.etContent;



    etContentJavaLangObjectNull = (etContent) != (null);
    // Unlike the text path, this does not consult mUi, so clearing works before an activity is
    // set.
    if (etContentJavaLangObjectNull) {


      etContent.getText();
      etContentGetText = etContent.getText();



      etContentGetTextJavaLangObjectNull = (etContentGetText) != (null);
      if (etContentGetTextJavaLangObjectNull) {

        etContentGetText1 = etContent.getText();


        // Clears in place; the attached watcher sees the change and reports the empty input to ui
        // through the text callback.
        etContentGetText1.clear();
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
