/*
 * Describes one conference entry; the companion offers two factories that build placeholder
 * entries carrying little more than a topic.
 */
package com.midetro.conference.meeting.data.bean

data class MConItemBean(
    val beginTime: Long,
    val realBeginTime: Long?,
    val actualEndTime: Long?,
    val conNo: String,
    val conNoServer: String,
    val endTime: Long,
    val masterUid: String,
    val masterUname: String?,
    val state: Int,
    val topic: String,
    val headShot: String?,
    val hasMore: Boolean, // 是否有更多
    var startTime: Int = 0,
    var duration: Int = 0,
    var originX: Int = 0,
    var width: Int = 0,
) {

    companion object {
        /**
         * Placeholder with the given topic and times; state is -1, real and actual times are 0,
         * strings are empty, and hasMore is false.
         */
        fun create(topic: String, beginTime: Long, endTime: Long) =
            MConItemBean(beginTime, 0, 0, "", "", endTime, "", "", -1, topic, "", false)

        /**
         * Topic-only placeholder with every time set to 0 and state -1, carrying the given hasMore
         * flag.
         */
        fun create(topic: String, hasMore: Boolean) =
            MConItemBean(0, 0, 0, "", "", 0, "", "", -1, topic, "", hasMore)
    }

}
