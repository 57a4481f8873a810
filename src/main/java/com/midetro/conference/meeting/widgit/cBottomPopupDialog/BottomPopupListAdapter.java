/*
 * Supplies the rows of CBottomPopupDialog's ListView. Each row shows an item text, an optional
 * hint, and a divider that is hidden on the last row. Text color and size come from per-position
 * maps, with fixed defaults when an entry is absent. Views are recycled through a ListHolder kept
 * in the row's tag.
 */
package com.midetro.conference.meeting.widgit.cBottomPopupDialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midetro.conference.meeting.R;

import java.util.List;
import java.util.Map;

public class BottomPopupListAdapter extends BaseAdapter {

    private Context mContext;
    private List<? extends CharSequence> mItemData;
    private List<String> mHintData;
    /**
     * Keyed by item index in mItemData, not by ListView position, so a header row does not shift
     * the keys.
     */
    private Map<Integer, Integer> colorMap;
    private Map<Integer, Integer> sizeMap;

    public BottomPopupListAdapter(Context context, List<? extends CharSequence> data, List<String> mHintData) {
        this.mContext = context;
        this.mItemData = data;
        this.mHintData = mHintData;
    }

    public void setColorMap(Map<Integer, Integer> colorMap) {
        this.colorMap = colorMap;
    }

    public void setSizeMap(Map<Integer, Integer> sizeMap) {
        this.sizeMap = sizeMap;
    }

    public void setData(List<? extends CharSequence> data) {
        this.mItemData = data;
        notifyDataSetChanged();
    }

    public void setData(List<? extends CharSequence> data, List<String> mHintData) {
        this.mItemData = data;
        this.mHintData = mHintData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItemData == null ? 0 : mItemData.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemData == null ? null : mItemData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return mItemData == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListHolder holder = null;
        // A new row is inflated only when there is no recycled view; otherwise the holder stored
        // in the tag avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.c_bottom_popup_dialog_item,
                    parent, false);

            holder = new ListHolder();
            holder.textView = convertView.findViewById(R.id.item_tv);
            holder.hintTv = convertView.findViewById(R.id.hint_tv);
            holder.line = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (ListHolder) convertView.getTag();
        }

        holder.textView.setText(mItemData.get(position));
        // A hint appears only when the hint list has an entry at this index; the else branch must
        // reset GONE because a recycled row may still be showing an earlier hint.
        if (mHintData != null && !mHintData.isEmpty() && mHintData.size() > position) {
            holder.hintTv.setVisibility(View.VISIBLE);
            holder.hintTv.setText(mHintData.get(position));
        } else {
            holder.hintTv.setVisibility(View.GONE);
        }

        // Both maps are read without a null check, so setColorMap and setSizeMap must be called
        // before the first getView; CBottomPopupDialog does this in show.
        Integer color = colorMap.get(position);
        Integer size = sizeMap.get(position);
        // A missing or zero entry falls back to the default color and to 16sp; for example, a size
        // of 20 gives 20sp, while 0 gives 16sp.
        if (color == null || color == 0){
            holder.textView.setTextColor(Color.parseColor("#333333"));
        }else {
            holder.textView.setTextColor(color);
        }
        if (size == null || size == 0){
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }else {
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }

        // Only the final item drops its divider, so the list has no trailing line.
        if (position == mItemData.size()-1){
            holder.line.setVisibility(View.GONE);
        }else {
            holder.line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ListHolder {
        View line;
        TextView textView;
        TextView hintTv;
    }

}
