/*
 * Wraps one non-null UserBean under the property named user.
 */
package com.midetro.conference.user.data.bean

data class UserSummeryBean(
    val user: UserBean
)
