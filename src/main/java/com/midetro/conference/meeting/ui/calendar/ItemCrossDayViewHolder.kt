/*
 * Holds one data-bound cross-day row; bind sets the item on the layout and runs pending bindings
 * at once, so a recycled view shows the new item before it is drawn.
 */
package com.midetro.conference.meeting.ui.calendar

import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.meeting.data.bean.MConItemBean2
import com.midetro.conference.meeting.databinding.LayoutItemCrossDayBinding

class ItemCrossDayViewHolder(val itemCrossDayBinding: LayoutItemCrossDayBinding): RecyclerView.ViewHolder(itemCrossDayBinding.root) {

    fun bind(mConItemBean: MConItemBean2) {
        itemCrossDayBinding.mConItemBean = mConItemBean
        itemCrossDayBinding.executePendingBindings()
    }
}
