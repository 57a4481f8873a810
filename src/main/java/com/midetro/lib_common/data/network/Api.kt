package com.midetro.lib_common.data.network

object Api {
    /**
     * Read once when Api is first used, so the server choice cannot change for the rest of the
     * process.
     */
    private val domainType: ServerEnum = ServerDomain.get()

    val domain: String
        get() = when (domainType) {
            ServerEnum.BETA -> {
                "http://beta.api.example"
            }
            ServerEnum.DEVELOP -> {
                "http://dev.api.example"
            }
            else -> "https://api.example"
        }
}
