/*
 * Narrows the multi-type adapter to one row layout by registering a single delegate that claims
 * every item and forwards each bind to the subclass's convert.
 */
package com.midetro.lib_common.adapter;

import android.content.Context;

import java.util.List;

/**
 * Adapter of one row layout: subclasses fill each row in convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Claiming every item makes this delegate view type 0 for all rows; any delegate
                // added later is never chosen.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
