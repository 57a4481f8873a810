/*
 * Holds the type values and parameter names of the URL scheme that leads to adding a friend,
 * joining a team or joining a conference. The user and team schemes share the same id and cube
 * parameter names.
 */
package com.midetro.conference.ui.splash

object H5Scheme {

    /**
     * URL协议中代表添加好友的参数值
     */
    const val typeAddFriend = "add_friend"

    /**
     * URL协议中代表加入团队的参数值
     */
    const val typeJoinTeam = "join_team"

    /**
     * URL协议中代表加入会议的参数值
     */
    const val typeJoinConference = "join_conference"

    /**
     * 添加好友的协议中代表用户Id的参数
     */
    const val paramUserId = "id"

    /**
     * 添加好友协议中代表Cube账号的参数
     */
    const val paramUserCube = "cube"

    /**
     * 加入团队的协议中代表团队Id的参数
     */
    const val paramTeamId = "id"

    /**
     * 加入团队协议中代表团队Cube账号的参数
     */
    const val paramTeamCube = "cube"

    /**
     * 加入会议协议中代表会议号的参数
     */
    const val paramConNo = "con_no"

    /**
     * 加入会议协议中代表会议主题的参数
     */
    const val paramConTopic = "con_topic"
}
