/*
 * Serializable data class holding one contact's profile together with the contacts_-prefixed
 * fields, which the code marks as belonging only to contacts. It overrides toString to print a
 * reduced set of fields. A companion factory builds an instance from string inputs and leaves
 * every other field at its default.
 */
package com.midetro.conference.database.bean

import java.io.Serializable

/**
 * Only uid, cube, name and registerMobile have no default and must always be passed, and name must
 * be given explicitly even when it is null. online is the only var, so it is the only field that
 * can change after construction. The generated equals, hashCode and copy still use every
 * constructor property, including the ones that toString leaves out.
 */
data class ContactDB(
    val uid: Int,
    val address: String? = "",
    val cancelTime: Long = 0,  // 注销时间
    val city: String? = "",
    val company: String? = "",
    val createTime: Long = 0, // 创建时间
    val cube: String, // 唯一标识
    val dutyId: Int = 0,
    val email: String? = "",
    val headShot: String? = "", // 头像
    val intro: String? = "", // 简介
    val lHeadShot: String? = "", // 头像大图
    val mobile: String? = "",
    val name: String?,// 昵称
    val province: String? = "",
    val qrUrl: String? = "",
    val role: Int = 0,
    val sHeadShot: String? = "",// 小头像
    val updateTime: Long = 0,// 修改时间
    val website: String? = "",
    var online: String = "", // 在线状态

    /*   联系人独有的字段   */
    val contacts_createTime : Long = 0,
    val contacts_updateTime : Long = 0,
    val contacts_remark: String? = "", // 备注
    val contacts_from:Int = 0,
    val contacts_notifications:Int = 0,

    val registerEmail: String? = "",
    val registerMobile: String,
): Serializable {

    // 不输出 company、online 和注册信息
    override fun toString(): String {
        // Nullable strings print inside quotes, so a null name appears as name='null'. dutyId is
        // an Int but is also printed inside quotes.
        return "ContactDB(uid=$uid, website='$website', qrUrl='$qrUrl', role=$role, address='$address', " +
                "headShot='$headShot', city='$city', mobile='$mobile', cancelTime=$cancelTime, " +
                "createTime=$createTime, cube='$cube', dutyId='$dutyId', email='$email', intro='$intro', " +
                "lHeadShot='$lHeadShot', name='$name', province='$province', sHeadShot='$sHeadShot', " +
                "updateTime=$updateTime, contacts_createTime=$contacts_createTime, " +
                "contacts_updateTime=$contacts_updateTime, contacts_remark='$contacts_remark', " +
                "contacts_from=$contacts_from, contacts_notifications=$contacts_notifications)"
    }

    companion object {
        /**
         * uid.toInt() turns "42" into 42 and throws NumberFormatException for input such as "12a"
         * or "". avatar is stored in headShot and cudeId in cube, while online stays "" and the
         * time fields stay 0.
         */
        fun create(
            uid: String,
            avatar: String,
            cudeId: String,
            name: String,
            registerMobile: String = "",
            registerEmail: String = ""
        ) = ContactDB(
            uid = uid.toInt(),
            cube = cudeId,
            headShot = avatar,
            name = name,
            registerEmail = registerEmail,
            registerMobile = registerMobile
        )
    }
}
