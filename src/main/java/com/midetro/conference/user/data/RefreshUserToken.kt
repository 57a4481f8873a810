/*
 * Asks the server to refresh the current token and logs only on success. Other outcomes are
 * dropped, and nothing is returned.
 */
package com.midetro.conference.user.data

import android.util.Log
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.network.NetSuccess

suspend fun UserRepository.refreshUserToken() {
    val refreshResult = handleNetResult { userApiService.refreshToken(CurrentUser.token()) }
    if (refreshResult is NetSuccess<*>) {
        Log.d("/s10/refresh/token", "刷新token成功")
    }
}
