/*
 * Maps a stored contact row into the network response shape, putting the user columns into
 * ContactUser and the contacts_ prefixed relation columns into a nested ContactsX. Nullable text
 * columns fall back to empty strings, so the text fields in the result carry no nulls.
 */
package com.midetro.conference.user.data

import com.midetro.conference.database.bean.ContactDB
import com.midetro.conference.user.data.bean.ContactUser
import com.midetro.conference.user.data.bean.Contacts
import com.midetro.conference.user.data.bean.ContactsX

/**
 * ContactDB 数据对象 转换为 Contacts 网络请求返回对象
 *
 * @receiver ContactDB
 * @return Contacts
 */
fun ContactDB.contactDb2Contacts(): Contacts {
    // Only columns with an ?: "" fallback are defaulted; online, the times, cube, dutyId,
    // registerMobile, role and uid are copied directly, so their types must already fit
    // ContactUser's parameters.
    return Contacts(
        user = ContactUser(
            online = online,
            address = address ?: "",
            cancelTime = cancelTime,
            city = city ?: "",
            company = company ?: "",
            contacts = ContactsX(
                createTime = contacts_createTime,
                from = contacts_from,
                notifications = contacts_notifications,
                remark = contacts_remark ?: "",
                updateTime = contacts_updateTime
            ),
            createTime = createTime,
            cube = cube,
            dutyId = dutyId,
            email = email ?: "",
            headShot = headShot ?: "",
            intro = intro ?: "",
            lHeadShot = lHeadShot ?: "",
            mobile = mobile ?: "",
            name = name ?: "",
            province = province ?: "",
            qrUrl = qrUrl ?: "",
            registerEmail = registerEmail ?: "",
            registerMobile = registerMobile,
            role = role,
            sHeadShot = sHeadShot ?: "",
            uid = uid,
            updateTime = updateTime,
            website = website ?: ""
        )
    )
}
