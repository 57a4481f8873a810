/*
 * Fills one call history row from a record. It sets the data-binding variable, then picks the
 * avatar and name by whether cube starts with "c". Conference rows get a fixed meeting icon, and
 * other rows load headShot as a circle with a default avatar.
 */
package com.midetro.conference.user.ui.callhistory

import androidx.recyclerview.widget.RecyclerView

import com.midetro.conference.database.bean.CallHistoryDB
import com.midetro.conference.user.R
import com.midetro.conference.user.databinding.ItemCallHistoryBinding
import com.midetro.lib_common.loadCircle

class CallHistoryViewHolder(
    val binding: ItemCallHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(callBean: CallHistoryDB) {
        binding.callHistoryBean = callBean
        if (callBean.cube?.startsWith("c") == true) { //group
            binding.ivCallAvatar.setImageResource(R.drawable.ic_head_meeting)
            binding.tvName.text = "${callBean.key}....."
        } else {//one2one
            binding.ivCallAvatar.loadCircle(
                callBean.headShot ?: "",
                R.drawable.l_ic_avatar_user
            )
            binding.tvName.text = "${callBean.keyName}<<<"
        }

        // Applies the binding now rather than on the next frame, so a recycled row does not show
        // the previous record's data for a frame.
        binding.executePendingBindings()
    }

}
