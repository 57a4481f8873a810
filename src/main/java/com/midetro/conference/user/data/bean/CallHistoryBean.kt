/*
 * Holds one call history entry for display, formatting its timestamp to the second and its
 * duration, in seconds, as a clock string with a day prefix when needed.
 */
package com.midetro.conference.user.data.bean

import java.text.SimpleDateFormat

data class CallHistoryBean(
    val id: String,
    val name: String,
    val phone: String,
    val time: Long,
    val avatar: String,
    val duration: Int,
    val income: Boolean,
) {
    fun formatTime(): String {
        // The Long time is read as epoch milliseconds in the default time zone.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time)
    }

    fun showDuration(): String {
        val day = duration / (3600 * 24)
        val hour = (duration % (3600 * 24)) / 3600
        val min = (duration % 3600) / 60
        val second = duration % 60

        // Values below 10 get a leading zero; hours stay under 24 because whole days are split off
        // first.
        val hourStr = if (hour < 10) "0$hour" else hour.toString()
        val minStr = if (min < 10) "0$min" else min.toString()
        val secondStr = if (second < 10) "0$second" else second.toString()

        // Zero days drops the prefix, so 3725 seconds prints 01:02:05.
        return if (day > 0) {
            "${day}天$hourStr:$minStr:$secondStr"
        } else {
            "$hourStr:$minStr:$secondStr"
        }
    }
}
