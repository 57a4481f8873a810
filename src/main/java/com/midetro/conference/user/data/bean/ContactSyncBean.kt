/*
 * Holds one contact sync payload: contacts, an update time, and deletions kept as string and int
 * lists.
 */
package com.midetro.conference.user.data.bean

data class ContactSyncBean(
    val contactsList: List<Contacts>,
    val contactsUpdateTime: Long,
    val deletedCubes: List<String>,
    val deletedUids: List<Int>,
    val incre: Int,
    val nextUid: Int
)
