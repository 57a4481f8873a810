/*
 * Holds one conference's details as returned by the server, along with its member list, as a plain
 * data class. A companion factory builds a filled-in instance with fixed values, so code can run
 * without a server response.
 */
package com.midetro.conference.meeting.data.bean

/**
 * The fields conCode, qrUrl, masterUid, masterUname and members are nullable, so callers must
 * handle null. isPwd is a string flag, not a Boolean.
 */
data class ServerConferenceBean(
    val conCode: String?,
    val conNoServer: String,
    val conNo: String,
    val sdkConid: String,
    val isPwd: String,//是否启用密码  1:启用  0:不启用
    val memberNum: Int,
    val ownerPassword: String,
    val headUrl: String,
    val qrUrl: String?,
    val url: String,//会议回放地址
    val beginTime: Long,
    val realBeginTime: Long,
    val actualEndTime: Long,
    val createTime: Long,
    val endTime: Long,
    val realTime: Long,
    val fileCount: Long,
    val isDelete: Long,
    val masterUid: String?,
    val state: Int,
    val topic: String,//会议主题
    val type: String,
    val masterUname: String?,
    val overtime: Boolean,
    val uuid: String,
    val members: MutableList<ServerMemberBean>?

) {
    /**
     * Only memberNum comes from the caller. Every timestamp and counter is 0, and isPwd is "1"
     * with ownerPassword a single space. The members list always holds exactly one
     * ServerMemberBean, so mock(5) reports memberNum 5 but members.size 1.
     */
    companion object {
        /**
         * 模拟会议详情接口返回的数据
         */
        fun mock(memberNum: Int) =
            ServerConferenceBean(
                "123456789",
                "123456789",
                "123456789" + "conNo",
                "123456789" + "sdkConid",
                "1",
                memberNum,
                " ",
                "headUrl",
                "quUrl",
                "url",
                0, 0, 0, 0, 0, 0, 0, 0,
                "", 0, "mock会议话题", "1", "testUname", false, "testUUID",
                mutableListOf(
                    ServerMemberBean(
                        "1",
                        "1",
                        "1",
                        "1",
                        "",
                        "",
                        "",
                        0,
                        "1",
                        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1564651492450&di=cee3dd9995461b8386ee84ca4c4a7e88&imgtype=0&src=http%3A%2F%2Fimg.qqzhi.com%2Fuploads%2F2019-01-18%2F193925676.jpg",
                        "1",
                        "1",
                        "1",
                        "mockName",
                        "1"
                    )
                )
            )
    }

}
