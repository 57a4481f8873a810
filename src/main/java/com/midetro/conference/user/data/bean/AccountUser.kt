/*
 * Holds one account's profile as read-only fields: ids (uid, cube), contact and registration
 * details, location, three head-shot image fields, status values and timestamps. Every field is
 * declared non-nullable.
 */
package com.midetro.conference.user.data.bean

data class AccountUser(
    val address: String,
    val cancelTime: Long,
    val channelId: Int,
    val city: String,
    val company: String,
    val createTime: Long,
    val cube: String,
    val duty: String,
    val email: String,
    val headShot: String,
    val intro: String,
    val isDelete: Int,
    val isFirst: Int,
    val lHeadShot: String,
    val mobile: String,
    val name: String,
    val online: Int,
    val platform: String,
    val province: String,
    val qrUrl: String,
    val registerEmail: String,
    val registerMobile: String,
    val registerType: Int,
    val role: Int,
    val sHeadShot: String,
    val uid: Int,
    val updateTime: Long,
    val version: String,
    val website: String
)
