package com.midetro.lib_common.data.network

object Api {
    /**
     * Read once when Api is first used, so the server choice cannot change for the rest of the
     * process.
     */
    private val domainType: ServerEnum = ServerDomain.get()

    /**
     * The system property "conference.server" (e.g. "http://127.0.0.1:8080"), when set, points the
     * app at that server instead.
     */
    val domain: String
        get() = System.getProperty("conference.server") ?: when (domainType) {
            ServerEnum.BETA -> {
                "http://beta.api.example"
            }
            ServerEnum.DEVELOP -> {
                "http://dev.api.example"
            }
            else -> "https://api.example"
        }
}
