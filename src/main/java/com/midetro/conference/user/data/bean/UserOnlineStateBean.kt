/*
 * Wraps a list of UserOnlineState entries in userList.
 */
package com.midetro.conference.user.data.bean

data class UserOnlineStateBean(
    val userList: List<UserOnlineState>
)
