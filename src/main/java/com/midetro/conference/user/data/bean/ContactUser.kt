/*
 * Holds one contact's profile with a nested ContactsX record and flattens both into a single
 * ContactDB row; the online field is not carried over.
 */
package com.midetro.conference.user.data.bean

import com.midetro.conference.database.bean.ContactDB

/**
 * Only online is nullable and mutable; every other field is read-only and non-null.
 */
data class ContactUser(
    var online: String?,
    val address: String,
    val cancelTime: Long,
    val city: String,
    val company: String,
    val contacts: ContactsX,
    val createTime: Long,
    val cube: String,
    val dutyId: Int,
    val email: String,
    val headShot: String,
    val intro: String,
    val lHeadShot: String,
    val mobile: String,
    val name: String,
    val province: String,
    val qrUrl: String,
    val registerEmail: String,
    val registerMobile: String,
    val role: Int,
    val sHeadShot: String,
    val uid: Int,
    val updateTime: Long,
    val website: String,
) {
    companion object {
        /**
         * The first twenty arguments go by position, so their order must match ContactDB's
         * constructor; uid comes first there, even though it sits near the end of ContactUser.
         * Swapping two arguments of the same type, such as email and headShot, would still compile
         * but store the wrong values. The nested ContactsX fields and the two register fields are
         * passed by name.
         */
        fun convert2DBModel(contact: ContactUser): ContactDB {
            // The parameter after website keeps its default value.
            return ContactDB(
                contact.uid,
                contact.address,
                contact.cancelTime,
                contact.city,
                contact.company,
                contact.createTime,
                contact.cube,
                contact.dutyId,
                contact.email,
                contact.headShot,
                contact.intro,
                contact.lHeadShot,
                contact.mobile,
                contact.name,
                contact.province,
                contact.qrUrl,
                contact.role,
                contact.sHeadShot,
                contact.updateTime,
                contact.website,
                contacts_createTime = contact.contacts.createTime,
                contacts_updateTime = contact.contacts.updateTime,
                contacts_remark = contact.contacts.remark,
                contacts_from = contact.contacts.from,
                contacts_notifications = contact.contacts.notifications,
                registerEmail = contact.registerEmail,
                registerMobile = contact.registerMobile,
            )
        }
    }
}
