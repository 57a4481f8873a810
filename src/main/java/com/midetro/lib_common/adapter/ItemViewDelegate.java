/*
 * Defines one list item type: its layout, which items match it, and how to bind them.
 */
package com.midetro.lib_common.adapter;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
