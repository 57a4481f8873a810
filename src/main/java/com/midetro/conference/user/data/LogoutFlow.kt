/*
 * Emits a loading state, then the logout call's result, into the LiveData scope, and then calls
 * logoutCurrentUser.
 */
package com.midetro.conference.user.data

import androidx.lifecycle.LiveDataScope
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.network.NetLoading

suspend fun UserRepository.logoutFlow(scope: LiveDataScope<Any?>) {
    scope.emit(NetLoading())
    // The token is read here, before logoutCurrentUser runs below.
    val logoutResult = handleNetResult { userApiService.logout(CurrentUser.token()) }
    scope.emit(logoutResult)
    // Runs whatever result was emitted, since nothing branches on it.
    logoutCurrentUser()
}
