/*
 * genTimeString ignores its receiver and returns the current local time as fourteen digits: year,
 * month, day, 24-hour hour, minute, second.
 */
package com.midetro.lib_common.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

fun String.genTimeString(): String {
    val calendar: Calendar = GregorianCalendar()
    return SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(calendar.time)
}
