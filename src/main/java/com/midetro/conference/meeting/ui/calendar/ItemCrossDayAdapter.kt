/*
 * RecyclerView adapter for cross-day conference rows. It keeps its own copy of the items. setData
 * replaces that copy wholesale and redraws every row, and taps on a row's clCrossDay view go to an
 * optional listener.
 */
package com.midetro.conference.meeting.ui.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.meeting.data.bean.MConItemBean2
import com.midetro.conference.meeting.databinding.LayoutItemCrossDayBinding

class ItemCrossDayAdapter() :
    RecyclerView.Adapter<ItemCrossDayViewHolder>()
{
    private val list = arrayListOf<MConItemBean2>()
    private var crossDayItemClickListener: CrossDayItemClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemCrossDayViewHolder {
        return ItemCrossDayViewHolder(
            LayoutItemCrossDayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemCrossDayViewHolder, position: Int) {
        val mConItemBean = list[position]
        holder.bind(mConItemBean)
        // The click handler is reset on every bind and captures the item bound now, so a recycled
        // holder reports its current item; with no listener set, taps do nothing.
        holder.itemCrossDayBinding.clCrossDay.setOnClickListener {
            crossDayItemClickListener?.onCrossDayItemClick(mConItemBean)
        }
    }

    fun setData(list: ArrayList<MConItemBean2>) {
        // Copying into the internal list means a later clear of the caller's list leaves the
        // adapter's rows unchanged until setData is called again.
        this.list.clear()
        this.list.addAll(list)
        this.notifyDataSetChanged()
    }

    fun setOnCrossDayItemClickListener(listener: CrossDayItemClickListener) {
        this.crossDayItemClickListener = listener
    }
}
