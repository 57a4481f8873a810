/*
 * Renders the flat search list as a mix of heading rows and conference rows. getItemViewType
 * chooses the layout from the sign of each row's state. A title row shows its group label and a
 * "more" link that navigates to a single-result screen, passing the group's state and the current
 * key. A conference row highlights the key in the topic and conference number, shows the begin
 * time, colours its flag by state and opens the detail screen on tap. changeKeyword only stores
 * the key, so call it before setData for the rebind to highlight the new key.
 */
package com.midetro.conference.meeting.ui.search

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.meeting.R
import com.midetro.conference.meeting.showHighlightTxt
import com.midetro.conference.meeting.showHighlightTxtWithSpliter
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.formatAs344
import java.text.SimpleDateFormat

class MSearchResultAdapter(private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own copy; setData copies the caller's rows in, so later changes to the
     * caller's list are not shown until setData runs again.
     */
    private val list: ArrayList<ConferenceBean> = ArrayList()
    private val typeTitle = 3
    private val typeItem = 5
    private var layoutInflater: LayoutInflater = activity.layoutInflater
    /**
     * Used both for highlighting and as the key passed by the "more" link.
     */
    private var searchKey = ""

    /**
     * type comes from getItemViewType; any value other than typeTitle gets the conference-row
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        if (type == typeTitle) {
            val view = layoutInflater.inflate(R.layout.m_item_search_reult_title, parent, false)
            return TitleHolder(view)
        } else {
            val view = layoutInflater.inflate(R.layout.m_item_search_reult_item, parent, false)
            return ItemHolder(view)
        }
    }

    fun resetEmptyList() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        if (holder is TitleHolder) {
            // A heading takes its state from the next row, since grouping always puts at least one
            // entry after each heading; for [heading, conference with state 2], state 2 is passed
            // to the link.
            val state = list[position + 1].state
            holder.setView(item, state, activity)
        } else {
            (holder as ItemHolder).setView(item, searchKey)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Title rows carry a negative state
        return if (list[position].state < 0) typeTitle else typeItem
    }

    inner class TitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.tv_status)
        val more: TextView = itemView.findViewById(R.id.tv_more)
        /**
         * The click listener reads searchKey when tapped, not when bound, so it sends whatever key
         * was set last.
         */
        fun setView(item: ConferenceBean, state: Int, activity: Activity) {
            title.text = item.topic
            // The link shows only when the heading's isHasMore flag is set and is hidden
            // otherwise.
            more.visibility = if (item.isHasMore) View.VISIBLE else View.GONE
            more.setOnClickListener {
                // Only a ConferenceSearchActivity host navigates; in any other activity the click
                // does nothing.
                when (activity) {
                    is ConferenceSearchActivity -> {
                        val bundle = Bundle()
                        bundle.putInt("state", state)
                        bundle.putString("key", searchKey)
                        // findNavController walks up from the clicked view to find the
                        // NavController that hosts this list.
                        Navigation.findNavController(more).navigate(
                            R.id.action_nav_conference_search_to_nav_conference_single_result,
                            bundle
                        )
                    }
                }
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
        private val rootView: RelativeLayout = itemView.findViewById(R.id.rl_root)
        fun setView(item: ConferenceBean, searchKey: String) {
            // The !! requires every conference row to have a non-null topic.
            topic.showHighlightTxt(item.topic!!, searchKey)

            // All four date texts below come from beginTime: year/month, two-digit day, full
            // weekday name and 24-hour time.
            val date = TimeUtils.millis2Date(item.beginTime)
            TimeUtils.millis2Date(item.endTime)
            val format1 = SimpleDateFormat("yyyy/MM")
            tvYear.text = format1.format(date)
            val format2 = SimpleDateFormat("dd")
            tvDay.text = format2.format(date)
            val format3 = SimpleDateFormat("EEEE")
            tvWeek.text = format3.format(date)
            val format4 = SimpleDateFormat("HH:mm")
            status.text = format4.format(date).plus("   会议号:")

            // conNo goes through toLong so the text is a plain integer before formatAs344
            // reformats it; the key is then highlighted in that formatted text.
            id.showHighlightTxtWithSpliter(
                item.conNo.toLong().toString().formatAs344(), searchKey
            )
            // States 1, 2 and 3 each get their own flag background; state 4 and any other value
            // fall back to grey.
            when (item.state) {
                3 -> {
                    llLayout.setBackgroundResource(R.drawable.shape_search_result_bg_brown)
                }
                1 -> {
                    llLayout.setBackgroundResource(R.drawable.shape_search_result_bg_blue)
                }
                2 -> {
                    llLayout.setBackgroundResource(R.drawable.shape_search_result_bg_dark_green)
                }
                else -> {
                    llLayout.setBackgroundResource(R.drawable.shape_search_result_bg_grey)
                }
            }
            // Passes the same integer form of conNo that is shown in the row.
            rootView.setOnClickListener {
                Navigator.toConListDetail(item.conNo.toLong().toString())
            }
        }
    }

    /**
     * Replaces all rows and redraws the whole list instead of computing a diff.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: ArrayList<ConferenceBean>) {
        this.list.clear()
        this.list.addAll(newData)
        notifyDataSetChanged()
    }
}
