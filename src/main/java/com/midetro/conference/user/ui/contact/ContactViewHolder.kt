/*
 * Binds one contact row of a RecyclerView: it sets the Contacts item on the layout binding and
 * loads its avatar as a circle.
 */
package com.midetro.conference.user.ui.contact

import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.Contacts
import com.midetro.conference.user.databinding.LayoutItemCallContactBinding
import com.midetro.lib_common.loadCircle

class ContactViewHolder(val binding: LayoutItemCallContactBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(contactBean: Contacts) {
        binding.contactBean = contactBean
        contactBean?.let {
            binding.ivAvatar.loadCircle(it.user.headShot, R.drawable.l_ic_def_avatar)
        }
        // The update is applied now rather than on the next frame, so a recycled row never briefly
        // shows the previous contact.
        binding.executePendingBindings()
    }
}
