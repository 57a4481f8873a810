/*
 * Holds one nested license record: app id, version and token strings.
 */
package com.midetro.conference.user.data.bean

data class LicenseResult(
    val license: License,
) {
    data class License(
        val appid: String,
        val version: String,
        val token: String
    )
}
