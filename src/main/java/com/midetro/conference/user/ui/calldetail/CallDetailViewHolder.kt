/*
 * Binds one call-history row through data binding and stripes the rows by their position.
 */
package com.midetro.conference.user.ui.calldetail

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.database.bean.CallHistoryDB
import com.midetro.conference.user.databinding.ItemLayoutCallHistoryDetailBinding

class CallDetailViewHolder(val binding: ItemLayoutCallHistoryDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val green = Color.parseColor("#335CC99E")
    private val white = Color.parseColor("#ffffff")

    fun bind(bean: CallHistoryDB) {
        // The background is picked from adapterPosition before binding: position 0 gets green, 1
        // gets white, 2 gets green again, and so on.
        showBgColor(binding.clCallLine, adapterPosition)
        binding.callDetailBean = bean
        // Applies the new bean right away, so a recycled row does not briefly show its previous
        // entry.
        binding.executePendingBindings()
    }

    private fun showBgColor(view: View, position: Int) {
        val color = if (position % 2 == 0) {
            green
        } else {
            white
        }
        view.setBackgroundColor(color)
    }
}
