/*
 * Keeps the local conference table and answers calendar and search queries from it. The last
 * update time is read and written through SPOperator. Inserts, deletions by id, and the day, month
 * and keyword queries all go to ConferenceDao.
 */
package com.midetro.conference.meeting.data

import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.database.dao.ConferenceDao
import com.midetro.lib_common.data.network.Repository

class IMLocalRepository(
    var conferenceDao: ConferenceDao,
    private val spOperator: SPOperator
) : Repository() {

    fun getConferencesUpdateTime(): Long {
        return spOperator.getConferenceUpdateTime()
    }

    fun putConferencesUpdateTie(time: Long) {
        spOperator.putConferenceUpdateTime(time)
    }

    suspend fun insertAll(list: List<ConferenceBean>) {
        conferenceDao.insertAll(list)
    }

    suspend fun deleteByConIds(list: List<Int>) {
        conferenceDao.deleteConferenceByIds(list)
    }

    suspend fun queryOneDayConferences(beginTimeOfDay: Long): List<ConferenceBean> {
        // The end of the window is the start plus one day in milliseconds. For example, a
        // beginTimeOfDay of 0 queries from 0 to 86,400,000.
        return conferenceDao.getOneDayData(beginTimeOfDay, beginTimeOfDay + 24 * 3600 * 1000)
    }

    suspend fun queryMonthList(beginTime: Long, endTime: Long): List<Long> {
        return conferenceDao.queryMonthData(beginTime, endTime)
    }

    suspend fun queryConferenceByNoOrTopic(key: String, stateList: List<Int>): List<ConferenceBean> {
        return conferenceDao.queryConferenceByTopicOrConNo(key,stateList)
    }

}
