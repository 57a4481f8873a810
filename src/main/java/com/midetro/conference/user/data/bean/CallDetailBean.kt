/*
 * Formats one call record for display: the begin time as a minute-precision date, the direction as
 * an incoming or outgoing label, and the duration as a padded clock string.
 */
package com.midetro.conference.user.data.bean

import java.text.SimpleDateFormat

data class CallDetailBean(
    val beginTime: Long,
    val direction: Int,
    val duration: Int,
) {
    fun formatTime(): String {
        // The Long is read as epoch milliseconds in the default time zone.
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(beginTime)
    }

    fun showDirection(): String {
        // Only 1 gives the incoming label; any other value, including 0, shows outgoing.
        return if (direction == 1) {
            "呼入"
        } else {
            "呼出"
        }
    }

    fun showDuration(): String {
        // Duration is in seconds: 90061 splits into 1 day, 1 hour, 1 minute and 1 second, printed
        // as 1天01:01:01.
        val day = duration / (3600 * 24)
        val hour = (duration % (3600 * 24)) / 3600
        val min = (duration % 3600) / 60
        val second = duration % 60

        val hourStr = if (hour < 10) "0$hour" else hour.toString()
        val minStr = if (min < 10) "0$min" else min.toString()
        val secondStr = if (second < 10) "0$second" else second.toString()

        return if (day > 0) {
            "${day}天$hourStr:$minStr:$secondStr"
        } else {
            "$hourStr:$minStr:$secondStr"
        }
    }
}
