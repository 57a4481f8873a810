/*
 * Immutable member record with mixed types: createTime and updateTime are Long, while leaveType
 * and memberCube are Strings.
 */
package com.midetro.conference.meeting.data.bean

/**
 * Equality compares all twenty-one properties, so two instances that differ only in updateTime are
 * unequal.
 */
data class MemberInfo(
    val conid: Int,
    val createTime: Long,
    val email: String,
    val inviteMark: Int,
    val isAdmin: Int,
    val isMaster: Int,
    val joinMark: String,
    val joinTime: Int,
    val leaveTime: Int,
    val leaveType: String,
    val memberCube: String,
    val memberStatus: Int,
    val mmid: Int,
    val mobile: String,
    val model: String,
    val osName: String,
    val platform: String,
    val uface: String,
    val uid: Int,
    val uname: String,
    val updateTime: Long
)
