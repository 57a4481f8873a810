/*
 * Binds Contacts to RecyclerView rows, showing each name, an online-state icon and a tap that
 * opens the contact's detail page. The fragment replaces every row through setData and passes
 * search text through setKeyword. setKeyword triggers no redraw, so the keyword only affects rows
 * bound after the next setData or notify.
 */
package com.midetro.conference.user.ui.contact

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.midetro.conference.user.R
import com.midetro.conference.user.showHighlightTxt
import com.midetro.conference.user.data.bean.Contacts
import com.midetro.conference.user.databinding.LayoutItemCallContactBinding
import com.midetro.lib_common.Navigator

class ContactAdapter(val context: Context) : RecyclerView.Adapter<ContactViewHolder>() {
    /**
     * setData clears and refills this list, so later changes to the caller's ArrayList do not
     * reach the adapter.
     */
    private val list = ArrayList<Contacts>()
    private var keyword: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutItemCallContactBinding.inflate(
            layoutInflater, parent, false
        )
        return ContactViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val vm = list[position]
        holder.bind(vm)
        // A non-empty keyword draws the name through showHighlightTxt. Otherwise the plain name
        // and a fixed colour are written back, which resets recycled holders that may still show
        // highlighted text.
        if (keyword.isNotEmpty()) {
            holder.binding.tvContactName.showHighlightTxt(vm.user.name, keyword)
        } else {
            holder.binding.tvContactName.text = vm.user.name
            holder.binding.tvContactName.setTextColor(Color.parseColor("#626262"))
        }
        LogUtils.e(vm.user.online + "<<<")
        // "1" online, "2" busy, anything else shown as away
        holder.binding.ivOnlineStatus.setImageResource(
            when (vm.user.online) {
                "2" -> R.drawable.u_ic_state_busy
                "1" -> R.drawable.u_ic_state_online
                else -> R.drawable.u_ic_state_leaved
            }
        )
        // An online value of "4" hides the icon completely, even though the when above has already
        // set the away image for it.
        holder.binding.ivOnlineStatus.visibility =
            if (vm.user.online == "4") View.GONE else View.VISIBLE
        holder.binding.clContainer.setOnClickListener {
            Navigator.toContactDetail(
                vm.user.uid.toString(),
                "100",
                true
            )
        }
    }

    fun setData(data: ArrayList<Contacts>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun setKeyword(keyword: String) {
        this@ContactAdapter.keyword = keyword
    }
}
