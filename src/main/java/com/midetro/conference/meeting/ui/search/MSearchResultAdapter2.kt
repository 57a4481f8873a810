/*
 * Renders a search result list that mixes section title rows and conference rows, with a footer
 * row after them. getItemViewType picks each row's type from its position: the index equal to
 * list.size is the footer, an entry with a negative state is a title, and any other entry is an
 * item. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills title and item
 * rows from the entry at the same index. The keyword stored by changeKeyword is used to highlight
 * the topic and conference number of item rows when they are bound.
 */
package com.midetro.conference.meeting.ui.search

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.midetro.conference.meeting.R
import com.midetro.conference.meeting.data.bean.MConItemBean
import com.midetro.conference.meeting.showHighlightTxt

import java.text.SimpleDateFormat

/**
 * Row positions map one-to-one onto indices of list, and the footer sits at index list.size.
 */
class MSearchResultAdapter2(val activity: Activity, val list: List<MConItemBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view type codes only need to differ from each other, because onCreateViewHolder tells
     * rows apart by comparing them.
     */
    private val typeTitle = 3
    private val typeItem = 5
    private val typeFooter = 7
    private var layoutInflater: LayoutInflater = activity.layoutInflater
    /**
     * changeKeyword does not notify the adapter, so rows already on screen keep their old
     * highlight until they are bound again.
     */
    private var searchKey = ""

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return if (type == typeTitle) {
            val view =
                layoutInflater.inflate(R.layout.m_item_search_reult_title, parent, false)
            TitleHolder(view)

        } else if (type == typeItem) {
            val view = layoutInflater.inflate(R.layout.m_item_search_reult_item, parent, false)
            ItemHolder(view)
        } else {
            val view = layoutInflater.inflate(R.layout.item_layout_no_more_search_result, parent, false)
            FootHolder(view)
        }
    }

    // One extra row for the footer when there are results
    override fun getItemCount(): Int {
        // With 4 entries there are 5 rows: positions 0 to 3 come from list and position 4 is the
        // footer; an empty list gives 0 rows, so no footer is shown.
        return if (list.isEmpty()) 0 else list.size + 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is TitleHolder) {
            val bean = list[position]

            // A title entry reads the entry after it, so index position + 1 must exist in list.
            val nextBean = list[position+1]
            viewHolder.setView(bean,nextBean.state,activity)
        } else if (viewHolder is ItemHolder) {
            val bean = list[position]
            viewHolder.setView(bean,searchKey)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer check runs first because list has no element at index list.size.
        return if (position == list.size) {
            typeFooter
        } else {
            // Entries with a negative state are section titles
            val bean: MConItemBean = list[position]
            // For example, an entry with state -1 becomes a title row, and one with state 0
            // becomes an item row.
            if (bean.state < 0) {
                typeTitle
            } else {
                typeItem
            }
        }
    }

    fun changeKeyword(searchKey: String) {
        this.searchKey = searchKey
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val status: TextView = itemView.findViewById(R.id.tv_status)
        private val id: TextView = itemView.findViewById(R.id.tv_id)
        private val topic: TextView = itemView.findViewById(R.id.tv_topic)
        private val tvYear: TextView = itemView.findViewById(R.id.tv_year)
        private val tvDay: TextView = itemView.findViewById(R.id.tv_day)
        private val tvWeek: TextView = itemView.findViewById(R.id.tv_week)
        private val llLayout: LinearLayout = itemView.findViewById(R.id.ll_flag)
        private val rootView:RelativeLayout = itemView.findViewById(R.id.rl_root)

        fun setView(item: MConItemBean,searchKey:String) {
            topic.showHighlightTxt(item.topic,searchKey)

            // beginTime and endTime are millisecond timestamps, turned into Date values for
            // formatting.
            val begin = TimeUtils.millis2Date(item.beginTime)
            val end = TimeUtils.millis2Date(item.endTime)
            // The year, day and weekday all come from the start time and use the default locale,
            // so for example "EEEE" gives the full weekday name in the device language.
            val sdf1 = SimpleDateFormat("yyyy/MM")
            tvYear.text = sdf1.format(begin)
            val sdf2 = SimpleDateFormat("dd")
            tvDay.text = sdf2.format(begin)
            val sdf3 = SimpleDateFormat("EEEE")
            tvWeek.text = sdf3.format(begin)

            val sdf4 = SimpleDateFormat("HH:mm")
            // This line shows the start and end times as hour:minute followed by the meeting
            // number label; the number itself goes into the id view below.
            status.text = "${sdf4.format(begin)} - ${sdf4.format(end)}  会议号："

            id.showHighlightTxt(item.conNoServer,searchKey)

            // Only states 1, 2 and 3 get their own background; any other state, such as 0 or 4,
            // falls through to grey.
            when (item.state) {
                1 -> {
                    llLayout.setBackgroundResource(R.drawable.shape_search_result_bg_blue)
                }
                2 -> {
                    llLayout.setBackgroundResource(R.drawable.shape_search_result_bg_dark_green)
                }
                3 -> {
                    llLayout.setBackgroundResource(R.drawable.shape_search_result_bg_brown)
                }
                else -> {
                    llLayout.setBackgroundResource(R.drawable.shape_search_result_bg_grey)
                }
            }
        }

    }

    class TitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.tv_status)
        private val more: TextView = itemView.findViewById(R.id.tv_more)

        fun setView(item: MConItemBean,state:Int,activity:Activity) {
            title.text = item.topic
            // The "more" label is shown only while the title entry's hasMore is true.
            more.isVisible = item.hasMore
        }
    }

    /**
     * The footer layout is static, so this holder keeps no views and is never bound.
     */
    class FootHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
