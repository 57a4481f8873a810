/*
 * Holds exactly one UserX in its user field and nothing else.
 */
package com.midetro.conference.user.data.bean

data class Data(
    val user: UserX
)
