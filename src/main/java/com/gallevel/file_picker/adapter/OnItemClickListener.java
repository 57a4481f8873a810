/*
 * Callback both list adapters use to report a tapped row with its holder and position.
 */
package com.gallevel.file_picker.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {
    void onItemClick(View v, RecyclerView.ViewHolder holder, int position);
}
