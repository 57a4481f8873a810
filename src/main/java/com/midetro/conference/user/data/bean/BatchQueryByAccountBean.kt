/*
 * Wraps a read-only list of AccountUser entries for a batch query.
 */
package com.midetro.conference.user.data.bean

data class BatchQueryByAccountBean(
    val userList: List<AccountUser>,
)
