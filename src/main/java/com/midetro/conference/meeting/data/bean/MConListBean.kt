/*
 * Holds one page of MConItemBean2 items along with paging numbers and a total.
 */
package com.midetro.conference.meeting.data.bean

data class MConListBean(
    val list: List<MConItemBean2>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
)
