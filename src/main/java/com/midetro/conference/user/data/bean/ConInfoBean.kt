/*
 * Wraps a single ConferenceBean and adds no fields of its own.
 */
package com.midetro.conference.user.data.bean

import com.midetro.conference.database.bean.ConferenceBean

data class ConInfoBean(
    val conference: ConferenceBean
)
