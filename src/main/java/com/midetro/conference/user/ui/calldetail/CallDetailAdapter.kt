/*
 * Backs the call-detail RecyclerView with its own list of history rows and hands each row to
 * CallDetailViewHolder.bind by position; every setNewData call replaces the whole list and redraws
 * all rows.
 */
package com.midetro.conference.user.ui.calldetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.database.bean.CallHistoryDB
import com.midetro.conference.user.databinding.ItemLayoutCallHistoryDetailBinding

class CallDetailAdapter : RecyclerView.Adapter<CallDetailViewHolder>() {
    /**
     * setNewData copies into this list, so later changes to the caller's list are not shown until
     * the next call.
     */
    private val list: ArrayList<CallHistoryDB> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallDetailViewHolder {
        val binding = ItemLayoutCallHistoryDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CallDetailViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CallDetailViewHolder, position: Int) {
        holder.bind(list[position])
    }

    fun setNewData(data: ArrayList<CallHistoryDB>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }
}
