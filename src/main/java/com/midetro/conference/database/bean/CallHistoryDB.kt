/*
 * Room row for one call record in t_call_history, keyed by callId. It is read-only and
 * Serializable, so a whole record can be passed on as one object. Whether an entry is a conference
 * is worked out from cube, not from the stored type code.
 */
package com.midetro.conference.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "t_call_history")
data class CallHistoryDB(@PrimaryKey val callId: Int,
                         val callTime: Long,
                         val callType: Int,  // 0 呼入， 1 呼出
                         val createTime: Long,
                         val cube: String?,  // 会议类型
                         val headShot: String?,
                         val key: String?,   // 会议记录中未使用
                         val keyId: Long,   // 会议记录中未使用
                         val keyName: String?,   // 呼入: uid发起人 name 呼出：接收人name   云会议：会议主题
                         val lHeadShot: String?,
                         val sHeadShot: String?,
                         val talkTime: Long,
                         val type: Int,      // 1 电话（单呼），2 会议
                         val uid: Int,
                         val updateTime: Long) : Serializable {
    /**
     * True only when cube begins with a lowercase "c"; a null cube or any other first letter gives
     * false, so "c1" is true and "C1" false.
     */
    val isConference get() = cube?.startsWith("c") ?: false
}
