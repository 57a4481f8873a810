/*
 * Room row for a conference in t_conference, keyed by conid. Every field is a var, so a loaded row
 * can be edited and written back through the DAO. Room cannot store the members list as a column
 * by itself, so it relies on a converter such as MemberConvert.
 */
package com.midetro.conference.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Deprecated("会议保存在conference表中，见ConferenceDB类")
@Entity(tableName = "t_conference")
class ConferenceDB(var beginTime: Long,
                   var conCube: String?,
                   var conNo: Long,
                   @PrimaryKey
                   var conid: Int,
                   var endTime: Long,
                   var isDelete: Int,
                   var isPwd: Int,
                   var masterFace: String?,
                   var masterUid: Int,
                   var masterUname: String?,
                   var members: List<Member>?,
                   var qrUrl: String?,
                   var sdkConid: String?,
                   var state: Int,
                   var topic: String,
                   var type: Int,
                   var updateTime: String?,
                   var hasMore: Boolean) {


    companion object {
        /**
         * Builds a placeholder row that carries only a topic and the hasMore flag: state is -1,
         * isPwd is 1 and every other field is zero, null or empty.
         */
        fun create(topic: String, hasMore: Boolean) = ConferenceDB(0, null, 0, 0, 0,
                                                                   0, 1, null, 0, "",
                                                                   null, null, "", -1,
                                                                   topic, 0, "", hasMore)
    }
}
