/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.github.CymChad, JitPack; not on Maven
 * Central): an item of a list with several view types; BaseMultiItemQuickAdapter shows it with the
 * layout registered for its type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
