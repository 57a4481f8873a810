/*
 * Server environments; Api.domain picks its host from this value and falls back to the official
 * one.
 */
package com.midetro.lib_common.data.network

enum class ServerEnum {
    OFFICIAL,
    BETA,
    DEVELOP
}
