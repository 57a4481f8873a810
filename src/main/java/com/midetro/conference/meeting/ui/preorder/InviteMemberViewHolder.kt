/*
 * Holds a data-bound member row and fills it from a tree entity.
 */
package com.midetro.conference.meeting.ui.preorder

import androidx.recyclerview.widget.RecyclerView

import com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity
import com.midetro.conference.meeting.databinding.MItemBookConBinding

class InviteMemberViewHolder(val binding: MItemBookConBinding) :RecyclerView.ViewHolder(binding.root){
    fun bind(bookMemberBean: CubeTreeEntity){
        binding.bookMember=bookMemberBean
        // executePendingBindings applies the new bookMember variable at once instead of on the
        // next frame, so the row shows its data before RecyclerView draws it.
        binding.executePendingBindings()
    }
}
