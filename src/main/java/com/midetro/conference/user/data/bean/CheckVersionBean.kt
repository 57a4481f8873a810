/*
 * Holds version-check data as parallel and and tv field sets; only andMd5 may be null.
 */
package com.midetro.conference.user.data.bean

data class CheckVersionBean(
    val andDetail: String,
    val andEditionNo: String,
    val andUpdate: String,
    val andUrl: String,
    val andMd5: String?,
    val tvDetail: String,
    val tvEditionNo: String,
    val tvUpdate: String,
    val tvUrl: String
)
