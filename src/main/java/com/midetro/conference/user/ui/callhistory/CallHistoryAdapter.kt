/*
 * Shows call history records in a RecyclerView and sends taps to a listener. setData copies
 * records into the adapter's own list and redraws every row. setKeyword only stores a search term,
 * which takes effect at the next bind. Each row is first bound by CallHistoryViewHolder, and then
 * the adapter overwrites the name text. A tap goes to conferenceClicked or contactClicked
 * depending on whether cube starts with "c".
 */
package com.midetro.conference.user.ui.callhistory

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.common.utils.ToastUtil
import com.midetro.conference.database.bean.CallHistoryDB
import com.midetro.conference.user.databinding.ItemCallHistoryBinding
import com.midetro.conference.user.showHighlightTxt
import com.midetro.lib_common.formatAs344

import cube.ware.api.CubeUI
import cube.ware.utils.CallPermissionUtil

class CallHistoryAdapter(
    val activity: FragmentActivity
) :
    RecyclerView.Adapter<CallHistoryViewHolder>() {

    /**
     * Stays null until setOnHistoryItemClickListener is called, and the safe calls drop taps until
     * then.
     */
    private var onHistoryItemClickListener: OnHistoryItemClickListener? = null

    private var searchKey = ""
    private val list = ArrayList<CallHistoryDB>()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CallHistoryViewHolder {
        return CallHistoryViewHolder(
            ItemCallHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CallHistoryViewHolder, position: Int) {
        val callHistoryBean = list[position]
        holder.bind(callHistoryBean)

        // This runs after holder.bind, so the name set here replaces the holder's text. With a
        // keyword, the keyword is highlighted in keyName, using an empty string when keyName is
        // null. Without one, conference rows show key formatted by formatAs344 and other rows show
        // keyName, in a fixed grey.
        if (searchKey.length > 0) {
            holder.binding.tvName.showHighlightTxt(
                callHistoryBean.keyName ?: "",
                searchKey
            )
        } else {
            holder.binding.tvName.text = if (callHistoryBean.isConference) callHistoryBean.key?.formatAs344() else callHistoryBean.keyName
            holder.binding.tvName.setTextColor(Color.parseColor("#626262"))
        }

        holder.binding.clParent.setOnClickListener {
            itemClicked(callHistoryBean)
        }
    }

    private fun itemClicked(callHistoryBean: CallHistoryDB) {
        // cube ids starting with "c" belong to conferences
        if (callHistoryBean.cube?.startsWith("c") == true)
            onHistoryItemClickListener?.conferenceClicked(
                callHistoryBean.key.toString()
            )
        else {
            onHistoryItemClickListener?.contactClicked(
                callHistoryBean
            )
        }
    }

    /**
     * Copying the records means later changes to the caller's list do not affect the rows. A null
     * argument leaves the adapter empty.
     */
    fun setData(data: ArrayList<CallHistoryDB>?) {
        list.clear()
        data?.let { list.addAll(it) }
        notifyDataSetChanged()
    }

    fun setKeyword(content: String) {
        // No notify call is made here, so the new keyword appears only when rows are bound again,
        // for example after setData.
        searchKey = content
    }

    private fun makeCall(callBean: CallHistoryDB) {
        val cubeUI = CubeUI.getInstance()
        // A call is refused while CubeUI reports one in progress. Otherwise the cube id and key go
        // through the permission check before calling.
        if (cubeUI.isCalling) {
            ToastUtil.showToast("正在通话中，请稍后再试")
        } else {
            CallPermissionUtil.checkPermissionBoforeCall(
                callBean.cube,
                activity,
                callBean.key
            )
        }
    }


    fun setOnHistoryItemClickListener(onHistoryItemClickListener: OnHistoryItemClickListener) {
        this.onHistoryItemClickListener = onHistoryItemClickListener
    }
}
