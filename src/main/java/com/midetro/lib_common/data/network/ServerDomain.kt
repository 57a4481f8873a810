/*
 * Chooses the ServerEnum that Api uses to pick its host. domainType is fixed to typeOnline at
 * initialization, so with these values get() returns OFFICIAL.
 */
package com.midetro.lib_common.data.network

object ServerDomain {
    var typeOnline = "ONLINE"
    var typeTest = "TEST"
    var typeDev = "DEV"

    private val domainType = typeOnline

    fun get() = when (domainType) {
        typeDev -> ServerEnum.DEVELOP
        typeTest -> ServerEnum.BETA
        else -> ServerEnum.OFFICIAL
    }
}
