package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper (not served by Maven Central): an item of a list with
 * several view types; its type picks the layout it is shown with.
 */
public interface MultiItemEntity {
    int getItemType();
}
