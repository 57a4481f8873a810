/*
 * Pairs an integer code with a message string.
 */
package com.midetro.conference.meeting.data.bean

data class BasicBean(
    val code : Int,
    val message : String
)
