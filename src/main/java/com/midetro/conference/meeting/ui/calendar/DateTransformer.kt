/*
 * Turns millisecond timestamps into calendar-view Calendar markers, each carrying the same scheme
 * color and empty scheme text, in a map keyed by each marker's string form.
 */
package com.midetro.conference.meeting.ui.calendar

import android.graphics.Color
import com.haibin.calendarview.Calendar
import java.text.SimpleDateFormat

fun List<Long>.transform(): Map<String, Calendar> {
    val map = HashMap<String, Calendar>()
    val schemeColor = Color.parseColor("#43C6D9")
    forEach {
        // Formats in the default time zone; the month stays 1-based as printed, so March gives 3.
        val date = SimpleDateFormat("yyyy-MM-dd").format(it).split("-")
        val calendar = getSchemeCalendar(date[0].toInt(), date[1].toInt(), date[2].toInt(), schemeColor, "")
        // A later timestamp whose marker has the same string form replaces the earlier entry.
        map[calendar.toString()] = calendar
    }
    return map
}
private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
    val calendar = Calendar()
    calendar.year = year
    calendar.month = month
    calendar.day = day
    calendar.schemeColor = color
    calendar.scheme = text
    return calendar
}
