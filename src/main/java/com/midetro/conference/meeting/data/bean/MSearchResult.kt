package com.midetro.conference.meeting.data.bean

/**
 * 搜索会议结果
 */
data class MSearchResult(
    val list: MSearchResultItem
)
