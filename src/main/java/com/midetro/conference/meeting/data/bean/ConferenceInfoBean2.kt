package com.midetro.conference.meeting.data.bean

/**
 * Times are Int here, unlike ServerMemberBean's Long joinTime; every field, including members, is
 * declared non-null.
 */
data class ConferenceInfoBean2(
    val beginTime: Int,
    val conCube: Int,
    val conNo: String,
    val conid: Int,
    val createTime: Int,
    val describe: String,
    val endTime: Int,
    val isDelete: Int,
    val masterCube: Int,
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
    val updateTime: Int
)
