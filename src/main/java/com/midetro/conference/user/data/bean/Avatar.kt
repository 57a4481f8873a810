/*
 * Holds three headshot string fields, all read-only and non-null.
 */
package com.midetro.conference.user.data.bean

data class Avatar(
    val headShot: String,
    val lHeadShot: String,
    val sHeadShot: String,
)
