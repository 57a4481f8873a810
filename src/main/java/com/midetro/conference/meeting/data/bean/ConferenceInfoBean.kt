/*
 * Wraps exactly one ConferenceBean under the property name conference.
 */
package com.midetro.conference.meeting.data.bean

import com.midetro.conference.database.bean.ConferenceBean

data class ConferenceInfoBean(
    val conference: ConferenceBean)
