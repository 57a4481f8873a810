/*
 * Concrete binding for m_item_book_con that shows a CubeTreeEntity's name. It binds nothing to the
 * avatar and delete icon, which are only exposed as fields. setBookMember, reached directly or
 * through setVariable with BR.bookMember, stores the entity, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock.
 * When either bit is set, it writes the entity's getName() into tvName.
 */
package com.midetro.conference.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.BR;
import com.midetro.conference.meeting.R;

public class MItemBookConBindingImpl extends MItemBookConBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        // Only the two image views are found by id. tvName is found at slot 3 through its tag,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.ivDel, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MItemBookConBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, ivAvatar at 1, ivDel at 2, tvName at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MItemBookConBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, dropping any pending 0x1. Both bits lead to the
                // same work under the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false without touching the entity.
        if (BR.bookMember == variableId) {
            setBookMember((com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookMember(@Nullable com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity BookMember) {
        this.mBookMember = BookMember;
        synchronized(this) {
            // Example: flags of 0x2 after invalidateAll become 0x3 here, and executeBindings sees
            // 0x3 & 0x3 non-zero and binds once for both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bookMember);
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
            mDirtyFlags = 0;
        }
        com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity bookMember = mBookMember;
        java.lang.String bookMemberName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no entity the name stays null and tvName is set to null, clearing text left
            // from an earlier entity.
            if (bookMember != null) {
                // read bookMember.name
                bookMemberName = bookMember.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bookMemberName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
