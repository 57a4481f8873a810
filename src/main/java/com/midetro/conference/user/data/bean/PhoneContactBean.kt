/*
 * Phone contact entry that can be placed in a pinyin-indexed list.
 */
package com.midetro.conference.user.data.bean

import com.midetro.lib_common.view.indexbar.bean.BaseIndexPinyinBean

data class PhoneContactBean(
    val name: String,
    val phone: String,
    val avatar: String,
    val state: Int,
) : BaseIndexPinyinBean() {
    /**
     * The contact name is the string handed to the pinyin index base class.
     */
    override fun getTarget(): String {
        return name
    }
}
