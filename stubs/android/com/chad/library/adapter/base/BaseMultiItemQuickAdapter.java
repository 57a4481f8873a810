/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9 (JitPack; not on Maven Central): a
 * BaseQuickAdapter whose rows take the layout registered (addItemType) for each item's type, with
 * the expand/collapse of tree rows (AbstractExpandableItem) whose sub items are leaves.
 */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private final SparseIntArray mLayouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mLayouts.get(viewType);
    }

    /**
     * Expands the expandable row at this adapter position: its sub items are put into the data
     * below it. Returns how many were put in; the adapter is told only when shouldNotify.
     */
    public int expand(int position, boolean shouldNotify) {
        AbstractExpandableItem<? extends T> item = expandable(position);
        if (item == null || item.isExpanded()) {
            return 0;
        }
        item.setExpanded(true);
        List<? extends T> subItems = item.getSubItems();
        if (subItems == null || subItems.isEmpty()) {
            return 0;
        }
        mData.addAll(position - getHeaderLayoutCount() + 1, subItems);
        if (shouldNotify) {
            notifyItemRangeInserted(position + 1, subItems.size());
        }
        return subItems.size();
    }

    /**
     * Collapses the expanded row at this adapter position: its sub items are taken out of the
     * data. Returns how many were taken out; when shouldNotify the adapter is told, row by row
     * when animate, else as a whole.
     */
    public int collapse(int position, boolean animate, boolean shouldNotify) {
        AbstractExpandableItem<? extends T> item = expandable(position);
        if (item == null || !item.isExpanded()) {
            return 0;
        }
        item.setExpanded(false);
        List<? extends T> subItems = item.getSubItems();
        int count = subItems == null ? 0 : subItems.size();
        int first = position - getHeaderLayoutCount() + 1;
        mData.subList(first, first + count).clear();
        if (shouldNotify) {
            if (animate) {
                notifyItemRangeRemoved(position + 1, count);
            } else {
                notifyDataSetChanged();
            }
        }
        return count;
    }

    @SuppressWarnings("unchecked")
    private AbstractExpandableItem<? extends T> expandable(int position) {
        T item = getItem(position - getHeaderLayoutCount());
        return item instanceof AbstractExpandableItem ? (AbstractExpandableItem<? extends T>) item : null;
    }
}
