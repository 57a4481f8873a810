/*
 * Describes a file tied to a user id, with its name, address, size and timestamps.
 */
package com.midetro.conference.user.data.bean

data class UserFile(
    val createTime: Long,
    val fileAddress: String,
    val fileName: String,
    val fileSize: Int,
    val isDelete: Int,
    val ufid: Int,
    val uid: Int,
    val updateTime: Long
)
