/*
 * Bundles a ConferenceBean list with integer deleteIds and one Long updateTime.
 */
package com.midetro.conference.meeting.data.bean

import com.midetro.conference.database.bean.ConferenceBean

data class ConferenceNetBean (
    val deleteIds: List<Int>,
    val list: List<ConferenceBean>,
    val updateTime: Long
)
