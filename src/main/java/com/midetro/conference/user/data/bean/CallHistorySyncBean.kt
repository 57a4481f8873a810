/*
 * Carries changed call records, ids to delete, and an update time.
 */
package com.midetro.conference.user.data.bean

import com.midetro.conference.database.bean.CallHistoryDB

data class CallHistorySyncBean(
  val callList: List<CallHistoryDB>,
  val delCallIds: List<Long>,
  val updateTime: Long
)
