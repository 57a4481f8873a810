/*
 * Holds user setting fields, every one nullable, so absent values come through as null rather than
 * defaults.
 */
package com.midetro.conference.user.data.bean

data class UserSettingInfo(
    val capacity: Int?,
    val createTime: Int?,
    val cube: String?,
    val isCamera: Int?,
    val isFriendCheck: Int?,
    val isMicrophone: Int?,
    val isTeamCheck: Int?,
    val uid: Int?,
    val updateTime: Int?,
    val usid: Int?
)
