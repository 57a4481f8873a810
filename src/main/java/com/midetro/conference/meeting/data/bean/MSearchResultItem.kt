/*
 * Holds search results as four separate mutable MConItemBean lists, one per field.
 */
package com.midetro.conference.meeting.data.bean

data class MSearchResultItem(
    val cancelList: MutableList<MConItemBean>,
    val conInList: MutableList<MConItemBean>,
    val noStartList: MutableList<MConItemBean>,
    val overList: MutableList<MConItemBean>
)
