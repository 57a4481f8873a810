/*
 * Shows database conference records followed by a "no more" footer row. setData and resetEmptyList
 * replace the contents of the adapter's own list and refresh every row. Non-footer rows are bound
 * through MSearchResultAdapter.ItemHolder together with the current keyword.
 */
package com.midetro.conference.meeting.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.meeting.R

class SingleSearchAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val typeNormal = 3
    private val typeFooter = 5
    /**
     * This list is changed only by setData and resetEmptyList.
     */
    private val list = ArrayList<ConferenceBean>()
    private var searchKey = ""

    /**
     * The new keyword takes effect only when rows are next bound, since no notify call is made
     * here.
     */
    fun changeKeyword(searchKey: String) {
        this.searchKey = searchKey
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeNormal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.m_item_search_reult_item, parent, false);
            MSearchResultAdapter.ItemHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_layout_no_more_search_result, parent, false);
            NoMoreViewHolder(view)
        }
    }

    // One extra row for the "no more" footer when there are results
    override fun getItemCount(): Int {
        // Three records give four rows, the last being the footer.
        return if (list.size == 0) 0 else list.size + 1;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MSearchResultAdapter.ItemHolder) {
            val bean = list[position]
            holder.setView(bean, searchKey)
        }
    }

    fun setData(newData: ArrayList<ConferenceBean>) {
        // Clearing first keeps repeated calls from adding up, and addAll copies the entries, so
        // later changes to newData do not reach the adapter.
        list.clear()
        list.addAll(newData);
        notifyDataSetChanged()
    }

    fun resetEmptyList() {
        // An empty list makes getItemCount return 0, which also removes the footer.
        list.clear()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == list.size) {
            typeFooter
        } else {
            typeNormal
        }
    }


}
