/*
 * Holds one user's online flag and time, with uid and cube.
 */
package com.midetro.conference.user.data.bean

data class UserOnlineState(
    val cube: String,
    val online: String,
    val onlineTime: String,
    val uid: String
)
