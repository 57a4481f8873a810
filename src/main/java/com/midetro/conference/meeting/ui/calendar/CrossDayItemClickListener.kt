/*
 * Callback that receives the cross-day conference item the user tapped in ItemCrossDayAdapter.
 */
package com.midetro.conference.meeting.ui.calendar

import com.midetro.conference.meeting.data.bean.MConItemBean2

interface CrossDayItemClickListener {
    fun onCrossDayItemClick(mConItemBean: MConItemBean2)
}
