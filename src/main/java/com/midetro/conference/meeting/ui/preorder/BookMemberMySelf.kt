/*
 * A tree entity that holds a person's uid, name and head image URL. Its item type is always 1, and
 * it always reports itself unchecked and disabled. Its checked and enabled setters ignore their
 * argument, so neither state can change.
 */
package com.midetro.conference.meeting.ui.preorder

import com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity

/**
 * *****************************************************************************
 *      * Description: 组织架构树实体类
 * ****************************************************************************
 */
class BookMemberMySelf : CubeTreeEntity {

    @JvmField
    var uid: Long = 0
    @JvmField
    var name: String = ""
    @JvmField
    var headUrl: String = ""

    fun setUid(uid: Long) {
        this.uid = uid
    }

    override fun getItemType(): Int = 1

    override fun isChecked(): Boolean = false

    override fun getUid(): Long = uid

    override fun getName(): String = name

    override fun getHeadUrl(): String = headUrl

    override fun getCubeId(): String =""

    fun setName(name: String) {
        this.name = name
    }

    override fun setChecked(checked: Boolean) {
    }

    fun setHeadUrl(headUrl: String) {
        this.headUrl = headUrl
    }

    override fun isEnable(): Boolean  = false

    override fun setEnable(checked: Boolean) {
    }

}
