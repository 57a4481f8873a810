/*
 * Calls logout with the current token without handleNetResult and returns the service response as
 * is.
 */
package com.midetro.conference.user.data

import com.midetro.lib_common.data.CurrentUser

suspend fun UserRepository.requestLogout(): Any? {
    return userApiService.logout(CurrentUser.token())
}
