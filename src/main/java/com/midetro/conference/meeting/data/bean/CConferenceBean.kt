/*
 * Serializable holder for a server conference, its cancelled mobiles and membership.
 */
package com.midetro.conference.meeting.data.bean

import java.io.Serializable

data class CConferenceBean(
    val conference: ServerConferenceBean,
    val cancelMobiles: List<String>,
    val isMember: Boolean
) : Serializable
