/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9 (JitPack; not on Maven Central): a row of a tree
 * list that holds sub items and can be expanded (its sub items shown below it) or collapsed by
 * BaseMultiItemQuickAdapter.expand/collapse.
 */
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> {

    private List<T> mSubItems;
    private boolean mExpanded;

    /** The item's depth in the tree, 0 at the top. */
    public abstract int getLevel();

    /** The sub items, or null while none has been added. */
    public List<T> getSubItems() {
        return mSubItems;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }

    public boolean contains(T subItem) {
        return mSubItems != null && mSubItems.contains(subItem);
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }
}
