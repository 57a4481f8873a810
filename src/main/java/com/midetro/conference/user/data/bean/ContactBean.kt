/*
 * Holds a contact's name and avatar; getTarget passes the name to BaseIndexPinyinBean.
 */
package com.midetro.conference.user.data.bean

import com.midetro.lib_common.view.indexbar.bean.BaseIndexPinyinBean

data class ContactBean(val name: String, val avatar: String) : BaseIndexPinyinBean() {
    override fun getTarget(): String = name
}
