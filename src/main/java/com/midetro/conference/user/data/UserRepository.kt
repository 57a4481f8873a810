package com.midetro.conference.user.data

class UserRepository : BaseExtensionRepository() {

    /**
     * 同步通讯录
     */
    suspend fun syncContactInfoAndUpdate(args: Map<String, Any?>) =
        handleNetResult {
            // The args map is passed on unchanged, and its values may be null.
            userApiService.syncContactInfo(args)
        }

}
