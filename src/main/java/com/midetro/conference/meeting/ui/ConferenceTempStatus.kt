package com.midetro.conference.meeting.ui

/**
 * Cube ids whose arrival in the conference is still to be announced with a tip.
 */
object ConferenceTempStatus {
    val TEMP_ADD_LIST = mutableListOf<String>()
}
