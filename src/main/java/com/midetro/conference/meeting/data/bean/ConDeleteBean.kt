/*
 * Wraps a list of integer conference ids marked for deletion.
 */
package com.midetro.conference.meeting.data.bean

data class ConDeleteBean(
    val deleteConids: List<Int>
)
