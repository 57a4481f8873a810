/*
 * Carries a login response and reduces it to a database user record.
 */
package com.midetro.conference.user.data.bean

import com.midetro.conference.database.bean.UserDB

data class LoginResult(
    val isFirst: Int,
    val loginTime: Long,
    val roleIds: List<String>,
    val ticket: String,
    val tokenInfo: TokenInfo,
    val user: UserInfo,
) {

    companion object {
        /**
         * Returns null for a null result; otherwise passes the user with the token, its expiry and
         * the ticket to UserInfo.convertToDb, so isFirst, loginTime and roleIds are not carried
         * over.
         */
        fun convert(loginResult: LoginResult?): UserDB? {
            if (loginResult == null) return null

            val userInfo = UserInfo.convertToDb(loginResult.user,
                loginResult.tokenInfo.token,
                loginResult.tokenInfo.expires,
                loginResult.ticket)
            return userInfo
        }
    }
}
