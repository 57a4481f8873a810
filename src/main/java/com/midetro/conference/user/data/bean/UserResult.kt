/*
 * Bundles one non-null UserInfo with a non-null list of UserFile entries.
 */
package com.midetro.conference.user.data.bean

data class UserResult(
    val user: UserInfo,
    val userFiles: List<UserFile>
)
