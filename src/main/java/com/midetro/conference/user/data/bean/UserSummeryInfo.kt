/*
 * Holds a short user summary; all six fields are nullable.
 */
package com.midetro.conference.user.data.bean

data class UserSummeryInfo(
    val cube: String?,
    val headShot: String?,
    val name: String?,
    val registerEmail: String?,
    val registerMobile: String?,
    val uid: Int?
)
