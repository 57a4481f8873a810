/*
 * Shows a conference's participants in a RecyclerView. setData replaces the whole backing list and
 * redraws every row. Each bind fills the row through data binding, marks the signed-in user's own
 * row with a suffix and picks an avatar. Rows read only the adapter's own list, so later adds or
 * removes on the list passed to setData are not shown until setData runs again.
 */
package com.midetro.conference.meeting.ui.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.meeting.R
import com.midetro.conference.meeting.databinding.MItemConMemberBinding
import com.midetro.conference.meeting.utils.GlideUtil
import com.midetro.lib_common.data.CurrentUser

/**
 * *****************************************************************************
 *     * Description: 会议详情参会人适配器
 * ****************************************************************************
 */
class ConMembersAdapter(private val ctx:Context): RecyclerView.Adapter<ConMemberViewHolder>() {
    private val list = arrayListOf<ConferenceBean.MembersBean>()

    fun setData(dataList: ArrayList<ConferenceBean.MembersBean>){
        list.clear()
        list.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConMemberViewHolder {
        return ConMemberViewHolder(MItemConMemberBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ConMemberViewHolder, position: Int) {
        val bean = list[position]
        holder.bind(bean)
        // uid is compared as text with CurrentUser.userId(), so uid 1024 matches the id string
        // "1024". The suffix is written straight to tvName after bind.
        if (CurrentUser.userId() == bean.uid.toString()){
            holder.binding.tvName.text = bean.uname.plus("(我)")
        }
        // A null uface gets the not-registered icon. Any other value goes to GlideUtil, together
        // with the default head drawable.
        if (bean.uface==null){
            holder.binding.ivAvatar.setImageResource(R.drawable.default_not_regist_icon)
        }else{
            GlideUtil.loadCircleImage(ctx,bean.uface,holder.binding.ivAvatar, R.drawable.default_head_user)
        }
    }

}
