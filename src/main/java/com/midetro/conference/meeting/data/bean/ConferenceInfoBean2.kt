package com.midetro.conference.meeting.data.bean

/**
 * Times are epoch milliseconds and cubes strings, as in ConferenceBean; every field, including
 * members, is declared non-null.
 */
data class ConferenceInfoBean2(
    val beginTime: Long,
    val conCube: String,
    val conNo: String,
    val conid: Int,
    val createTime: Long,
    val describe: String,
    val endTime: Long,
    val isDelete: Int,
    val masterCube: String,
    val masterFace: String,
    val masterUid: Int,
    val masterUname: String,
    val members: List<Member>,
    val place: String,
    val qrUrl: String,
    val reRate: String,
    val realMemberNum: Int,
    val state: Int,
    val topic: String,
    val type: Int,
    val updateTime: Long
)
