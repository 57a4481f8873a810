/*
 * Holds one registered user's record as an immutable data class: profile text, device details, Int
 * flags, a Long uid and a Long createTime. Because it is a data class, it gets equals, hashCode,
 * toString and copy from its constructor fields.
 */
package com.midetro.conference.user.data.bean

/**
 * Fields typed Any accept a value of any non-null type, so readers must cast them before use. No
 * field is nullable, so every field needs a value at construction.
 */
data class RegisterUser(val address: Any,
                   val cancelTime: Any,
                   val capacity: Any,
                   val channelId: Int,
                   val city: Any,
                   val company: Any,
                   val createTime: Long,
                   val cube: Any,
                   val duty: Any,
                   val email: Any,
                   val headShot: String,
                   val intro: Any,
                   val isCamera: Int,
                   val isFirst: Int,
                   val isFriendCheck: Int,
                   val isMicrophone: Int,
                   val isTeamCheck: Int,
                   val mobile: Any,
                   val model: String,
                   val name: String,
                   val osName: String,
                   val platform: String,
                   val province: Any,
                   val registerEmail: Any,
                   val registerMobile: String,
                   val registerType: Int,
                   val uid: Long,
                   val updateTime: Any,
                   val version: String,
                   val website: Any)
