/*
 * Mutable Serializable repeat settings; every property is a var, so it can change after
 * construction.
 */
package com.midetro.conference.meeting.data.bean

import java.io.Serializable

data class RepeatBean(
    var rate: Int,      // 频率
    var isWeek: Boolean,
    var some: Int,          // 重复项
    var deadline: Long      // 重复截至日期时间时间戳
) : Serializable
