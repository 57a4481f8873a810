/*
 * Relationship fields that convert2DBModel copies into ContactDB's contacts_ columns.
 */
package com.midetro.conference.user.data.bean

data class ContactsX(
    val createTime: Long,
    val from: Int,
    val notifications: Int,
    val remark: String,
    val updateTime: Long
)
