/*
 * Lists a schedule's invited members for editing. setData replaces the list, and each row binds
 * its entity through the view holder and shows an avatar. A delete button reports the row position
 * to a registered OnItemRemoveListener. The adapter never removes items itself: the listener's
 * owner must change its data and call setData again.
 */
package com.midetro.conference.meeting.ui.preorder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.midetro.conference.meeting.R
import com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity
import com.midetro.conference.meeting.databinding.MItemBookConBinding
import com.midetro.conference.meeting.utils.GlideUtil

/**
 * *****************************************************************************
 *     * Description: 变更日程参会人
 * ****************************************************************************
 */
class InviteMemberAdapter(val ctx:Context):RecyclerView.Adapter<InviteMemberViewHolder>() {
    private val list = arrayListOf<CubeTreeEntity>()
    /**
     * Stays null until setOnItemRemoveListener is called; delete taps before that do nothing.
     */
    private var onItemRemoveListener: OnItemRemoveListener ?= null
    /**
     * The `out` projection lets callers pass a list of a subtype, such as
     * ArrayList<BookMemberMySelf>.
     */
    fun setData(dataList : ArrayList<out CubeTreeEntity>){
        list.clear()
        list.addAll(dataList)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteMemberViewHolder {
        return InviteMemberViewHolder(MItemBookConBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: InviteMemberViewHolder, position: Int) {
        val entity = list[position]
        holder.bind(entity)
        // Position 0 never shows delete, so the first entry cannot be removed from this list.
        holder.binding.ivDel.visibility = if (position==0) View.GONE else View.VISIBLE
        // A uid of 0 gets the not-registered icon; any other uid loads headUrl through GlideUtil.
        if (entity.uid!=0L){
            GlideUtil.loadCircleImage(ctx,entity.headUrl,holder.binding.ivAvatar, R.drawable.default_head_user)
        }else{
            holder.binding.ivAvatar.setImageResource(R.drawable.default_not_regist_icon)
        }
        holder.binding.ivDel.setOnClickListener {
            // position is captured when the row is bound, so the listener receives the index this
            // row had at its last bind.
            onItemRemoveListener?.removeAt(position)
        }
    }
    fun setOnItemRemoveListener(onItemRemoveListener: OnItemRemoveListener){
        this.onItemRemoveListener = onItemRemoveListener
    }
}
