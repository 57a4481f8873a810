/*
 * Holds the signed-in user in a process-wide singleton. logUser stores a UserDB and logout clears
 * it. Each accessor reads through the stored user and, when none is set, returns an empty string,
 * false, null or a fixed default.
 */
package com.midetro.lib_common.data

import com.midetro.conference.database.bean.UserDB

object CurrentUser {
    var user: UserDB? = null
    fun isLogin(): Boolean {
        return user?.isLogin ?: false
    }

    fun avatar(): String {
        return user?.avatar ?: ""
    }
    fun token(): String {
        return user?.token ?: ""
    }
    /**
     * Unlike the other String accessors, this one falls back to a fixed ticket rather than an
     * empty string when no user is stored.
     */
    fun ticket(): String {
        return user?.ticket ?: "conference_2019_go"
    }
    fun userId(): String {
        return user?.userId ?: ""
    }
    fun cubeId(): String {
        return user?.cubeId ?: ""
    }
    fun mobile(): String {
        return user?.mobile ?: ""
    }
    fun email(): String {
        return user?.email ?: ""
    }
    fun tokenExpire(): Long? {
        return user?.tokenExpires
    }
    fun dutyId(): String? {
        return user?.iDutyId
    }
    fun qrUrl(): String? {
        return user?.qrUrl
    }
    fun name(): String {
        return user?.name ?: ""
    }
    fun online() : String {
        return user?.online ?:  ""
    }


    fun logUser(userDB: UserDB) {
        user = userDB
    }

    fun logout() {
        user = null
    }

}
