/*
 * Wraps a list of Long time values for calendar dots.
 */
package com.midetro.conference.meeting.data.bean

data class CalendarDotsBean(
    val times: List<Long>
)
