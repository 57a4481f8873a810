/*
 * Holds one conference record as an immutable value, with times as Long, flags such as isDelete
 * and isPwd as Int, a list of MemberInfo, and only describe and place nullable. Being a data
 * class, its equals, hashCode, copy and toString use every constructor property.
 */
package com.midetro.conference.meeting.data.bean

data class Conference(
    val beginTime: Long,
    val conCode: String,
    val conCube: String,
    val conNo: Int,
    val conid: Int,
    val createTime: Long,
    val describe: String?,
    val endTime: Long,
    val fileCount: Int,
    val isDelete: Int,
    val isPwd: Int,
    val masterCube: String,
    val masterFace: String,
    val masterUid: Int,
    val masterUname: String,
    val memberNum: Int,
    val members: List<MemberInfo>,
    val overtime: Boolean,
    val parentConid: String,
    val place: String?,
    val qrUrl: String,
    val reRate: String,
    val realBeginTime: Long,
    val realEndTime: Long,
    val realMemberNum: Int,
    val sdkConid: String,
    val state: Int,
    val teamCube: String,
    val teamId: String,
    val topic: String,
    val type: Int,
    val updateTime: Long,
    val url: String,
    val uuid: String
)
