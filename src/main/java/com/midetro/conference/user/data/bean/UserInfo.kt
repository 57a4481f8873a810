/*
 * Holds a user's account, device and profile fields, all nullable. Its companion's convertToDb
 * combines one with a token, expiry and ticket into a UserDB, replacing nulls with defaults.
 */
package com.midetro.conference.user.data.bean

import com.midetro.conference.database.bean.UserDB

data class UserInfo(
    val cube: String?,
    val uid: String?,
    val headShot: String?,
    val name: String?,
    val registerEmail: String?,
    val registerMobile: String?,
    val registerType: Int?,
    val qrUrl: String?,
    val online: String?,
    val address: String?,
    val city: String?,
    val company: String?,
    var duty: String?,
    val dutyId: String?,
    val dutyName: String?,
    val email: String?,
    val intro: String?,
    val mobile: String?,
    val province: String?,
    val website: String?,
    val model: String?,
    val channelId: String?,
    val osName: String?,
    val platform: String?,
    val version: String?,
    val isFirst: Int?,
    val cancelTime: Long?,
    val createTime: Long?,
    val updateTime: Long?,
) {
    companion object {
        /**
         * Returns null when user is null. Otherwise uid, cube, headShot, name, registerMobile,
         * registerEmail, qrUrl and online fall back to an empty string. tokenExpires and
         * createTime fall back to 0, the profile text fields fall back to "-", and registerType is
         * passed on still nullable.
         */
        fun convertToDb(
            user: UserInfo?,
            token: String,
            tokenExpires: Long?,
            ticket: String
        ): UserDB? {
            // A null or blank province gives "-" whatever the city. Province "P" with no city
            // gives "P -".
            val area =
                if (user?.province.isNullOrBlank()) "-" else "${user?.province} ${user?.city ?: "-"}"
            return user?.run {
                // Arguments are positional, so changing their order here or in UserDB silently
                // swaps same-typed values.
                UserDB(
                    this.uid ?: "",
                    this.cube ?: "",
                    this.headShot ?: "",
                    this.name ?: "",
                    this.registerMobile ?: "",
                    this.registerEmail ?: "",
                    true,
                    this.qrUrl ?: "",
                    this.online ?: "",
                    true,
                    ticket,
                    token,
                    tokenExpires ?: 0,
                    createTime ?: 0,
                    this.registerType,
                    "${this.address ?: "-"}",
                    area,
                    "${this.company ?: "-"}",
                    "${this.dutyName ?: "-"}",
                    "${this.dutyId ?: "-"}",
                    "${this.email ?: "-"}",
                    "${this.intro ?: "-"}",
                    "${this.mobile ?: "-"}",
                    "${this.province ?: "-"}",
                    "${this.website ?: "-"}"
                )
            }
        }
    }
}
