/*
 * Wraps a ContactUser as an index-bar entry whose target text is the user's name.
 */
package com.midetro.conference.user.data.bean

import com.midetro.lib_common.view.indexbar.bean.BaseIndexPinyinBean

data class Contacts(
    val user: ContactUser
) : BaseIndexPinyinBean() {
    override fun getTarget(): String = user.name
}
