package com.midetro.conference.meeting.data.bean

import java.io.Serializable

/**
 * Flags stay strings, not Booleans; only sdkUserId, headShot, uid, uname and userJid accept null.
 */
data class ServerMemberBean(
    val isAdmin: String,
    val isMaster: String,
    val isMuted: String,
    val isVideo: String,
    val sdkConid: String,
    val mobile: String,
    val sdkUserId: String?,
    val joinTime: Long,
    val leaveTime: String,
    val headShot: String?,
    val leaveType: String,
    val memberStatus: String,
    val uid: String?,
    val uname: String?,
    val userJid: String?
): Serializable
