/*
 * Sends the push device map through handleNetResult and returns its result.
 */
package com.midetro.conference.user.data

suspend fun UserRepository.registerPushDeviceIdRequest(map: Map<String, Any>): Any? {
    return handleNetResult { userApiService.registerPushDeviceId(map) }
}
