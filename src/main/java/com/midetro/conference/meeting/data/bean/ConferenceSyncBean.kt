/*
 * Carries one sync payload: conference records, ids to delete and an update time, and filters
 * records by state.
 */
package com.midetro.conference.meeting.data.bean

import com.midetro.conference.database.bean.ConferenceBean

data class ConferenceSyncBean(
    val deleteIds: MutableList<Int>,
    val list: List<ConferenceBean>,
    val updateTime: Long
) {

    /**
     * Builds a new list of records whose state equals the argument, in list order; empty if none
     * match.
     */
    fun getConferencesWithState(state: Int): List<ConferenceBean> {
        val results = mutableListOf<ConferenceBean>()
        list.forEach {
            if (it.state == state) {
                results.add(it)
            }
        }
        return results
    }
}
