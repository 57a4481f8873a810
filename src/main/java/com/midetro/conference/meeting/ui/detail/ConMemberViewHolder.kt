/*
 * Binds one conference member to an item layout and runs executePendingBindings, so a reused row
 * shows the new member immediately instead of on the next frame.
 */
package com.midetro.conference.meeting.ui.detail

import androidx.recyclerview.widget.RecyclerView

import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.meeting.databinding.MItemConMemberBinding

class ConMemberViewHolder(val binding: MItemConMemberBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(memberBean: ConferenceBean.MembersBean) {
        binding.member = memberBean
        binding.executePendingBindings()
    }
}
