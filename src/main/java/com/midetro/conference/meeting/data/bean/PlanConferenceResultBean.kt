/*
 * Wraps a list of ConferenceInfoBean2 items in one immutable result object.
 */
package com.midetro.conference.meeting.data.bean

data class PlanConferenceResultBean(
    val list: List<ConferenceInfoBean2>
)
