/*
 * Immutable member record whose properties are all Int except two Strings; the data class
 * generates equals, hashCode, toString and copy.
 */
package com.midetro.conference.meeting.data.bean

data class Member(
    val conid: Int,
    val createTime: Int,
    val isAdmin: Int,
    val isDelete: Int,
    val isMaster: Int,
    val joinTime: Int,
    val leaveTime: Int,
    val leaveType: Int,
    val memberCube: Int,
    val memberFace: String,
    val memberName: String,
    val memberStatus: Int,
    val memberUid: Int,
    val mmid: Int,
    val updateTime: Int
)
