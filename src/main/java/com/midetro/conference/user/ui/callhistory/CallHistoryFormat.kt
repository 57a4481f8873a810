/*
 * Stateless helpers that turn call history values into display text and a visibility flag. They
 * cover the call time, the call duration, whether a view is shown for conference rows, and the
 * call direction label.
 */
package com.midetro.conference.user.ui.callhistory

import android.view.View
import java.text.SimpleDateFormat
import java.util.Locale

object CallHistoryFormat {
    fun format2ShowTime(time: Long): String {
        var format: SimpleDateFormat
        //与当前同一年则不显示年份，否则显示完整日期
        format = SimpleDateFormat("yyyy/MM/dd HH:mm")
        val rightNowDate: String = format.format(System.currentTimeMillis())
        val rightNowDay: String = rightNowDate.split("/").get(0)

        val historyDate: String = format.format(time)
        val historyDay: String = historyDate.split("/").get(0)
        if (rightNowDay == historyDay) {
            format = SimpleDateFormat("MM/dd HH:mm")
            return format.format(time)
        } else {
            return format.format(time)
        }
    }

    fun formatSeconds(seconds: Long): String {
        // Example: 3725 seconds gives 3725/3600=1, 3725%3600/60=2 and 3725%60=5, so the text is
        // "01:02:05". 45 seconds gives "00:00:45". Zero or negative seconds show the "not
        // connected" text.
        return when {
            seconds <= 0 -> "未接通"
            seconds < 60L -> String.format(Locale.getDefault(), "00:00:%02d", seconds % 60)
            seconds < 3600L -> String.format(
                Locale.getDefault(),
                "00:%02d:%02d",
                seconds / 60,
                seconds % 60
            )

            else -> String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                seconds / 3600,
                seconds % 3600 / 60,
                seconds % 60
            )
        }
    }

    fun changeVisibility(cube: String?): Int {
        // Conference records (cube starting with "c") hide the view. A null cube counts as a
        // contact, so the view stays visible.
        return if (cube?.startsWith("c") == true) View.GONE else View.VISIBLE
    }

    fun formatCallType(callType: Int): String {
        // Only 1 is labelled outgoing, and every other value, including 0, is labelled incoming.
        return if (callType != 1) "呼入" else "呼出"
    }
}
