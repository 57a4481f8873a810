/*
 * Holds one user's profile, contact, registration and device details as a single read-only value
 * with no behaviour of its own.
 */
package com.midetro.conference.user.data.bean

/**
 * As a data class, equals, hashCode, copy and toString cover every listed property. The fields
 * typed Any take any non-null value, so callers must check or cast them before use.
 */
data class UserX(
    val address: String,
    val cancelTime: Any,
    val capacity: Int,
    val channelId: Any,
    val city: Any,
    val company: String,
    val createTime: Long,
    val cube: String,
    val duty: String,
    val email: String,
    val headShot: String,
    val intro: String,
    val isCamera: Int,
    val isFirst: Int,
    val isFriendCheck: Int,
    val isMicrophone: Int,
    val isTeamCheck: Int,
    val mobile: String,
    val model: Any,
    val name: String,
    val osName: Any,
    val platform: String,
    val province: Any,
    val registerEmail: String,
    val registerMobile: String,
    val registerType: Int,
    val uid: Int,
    val updateTime: Long,
    val version: String,
    val website: String
)
