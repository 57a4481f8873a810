/*
 * Wraps one non-null UserSummeryInfo under the property named user.
 */
package com.midetro.conference.user.data.bean

data class UserSummeryResult(
    val user: UserSummeryInfo
)
