/*
 * Team-tree adapter that adds header styling on top of ExpandableItemAdapter. Rows of view type 0
 * are team headers, treated as TeamItem, and their select label turns white when checked and dark
 * gray otherwise. Partial refreshes by payload update only the header label and expand arrow, or a
 * member checkbox, without a full rebind.
 */
package com.midetro.conference.meeting.ui.selectcontacts;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.bottomsheet.tree.ExpandableItemAdapter;
import com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity;
import com.midetro.conference.meeting.bottomsheet.tree.entity.TeamItem;

import java.util.List;

public class BookTreeAdapter extends ExpandableItemAdapter {
    public BookTreeAdapter(List<CubeTreeEntity> data, List<String> selectedItems) {
        super(data, selectedItems);
    }

    public BookTreeAdapter(List<CubeTreeEntity> data, @LayoutRes int layoutId, @LayoutRes int hintHeaderId, List<String> selectedItems) {
        super(data, layoutId, hintHeaderId, selectedItems, true);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CubeTreeEntity item) {
        // The base class binds the row first; this then overrides only the header label color.
        super.convert(helper, item);
        switch (helper.getItemViewType()) {
            case 0:
                TeamItem headerItem = (TeamItem) item;
                TextView header_isSelected = helper.getView(R.id.cb_group_select);
                if (headerItem.isChecked()) {
                    header_isSelected.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    header_isSelected.setTextColor(0xFF333333);
                }
                break;
            case 1:
                break;
        }
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, CubeTreeEntity item, @NonNull List<Object> payloads) {
        // Does not call super, so only the payloads handled here change a row and any other
        // payload is ignored. Header rows react to PAYLOAD_CHECK by updating the selected state
        // and color, and to PAYLOAD_ARRAW by showing the down arrow when expanded and the right
        // arrow when collapsed. Member rows react only to PAYLOAD_CHECK.
        switch (helper.getItemViewType()) {
            case 0:
                TeamItem headerItem = (TeamItem) item;
                for (Object payload : payloads) {
                    if (payload instanceof Integer && (int) payload == PAYLOAD_CHECK) {
                        TextView header_isSelected = helper.getView(R.id.cb_group_select);
                        header_isSelected.setSelected(item.isChecked());
                        if (headerItem.isChecked()) {
                            header_isSelected.setTextColor(mContext.getResources().getColor(R.color.white));
                        } else {
                            header_isSelected.setTextColor(0xFF333333);
                        }
                    } else if (payload instanceof Integer && (int) payload == PAYLOAD_ARRAW) {
                        helper.setImageResource(R.id.iv, headerItem.isExpanded() ? R.drawable.conference_select_arraw_down : R.drawable.conference_select_arraw_right);
                    }
                }
                break;
            case 1:
                for (Object payload : payloads) {
                    if (payload instanceof Integer && (int) payload == PAYLOAD_CHECK) {
                        ((CheckBox) helper.getView(R.id.member_cb)).setChecked(item.isChecked());
                    }
                }
                break;
        }
    }
}
