/*
 * Sends the login map to loginWithPsd through handleNetResult and returns its result.
 */
package com.midetro.conference.user.data

suspend fun UserRepository.loginNetwork(map: Map<String, Any>): Any? {
    return handleNetResult { userApiService.loginWithPsd(map) }
}
