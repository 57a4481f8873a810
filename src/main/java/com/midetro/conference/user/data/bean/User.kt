/*
 * Carries a numeric code, a Data payload and a description text.
 */
package com.midetro.conference.user.data.bean

data class User(
    val code: Int,
    val data: Data,
    val desc: String
)
