/*
 * Room DAO for ConferenceBean rows, mixing suspend queries with plain ones that run synchronously
 * on the calling thread. Rows are read whole, by conNo, by a beginTime window or by topic search.
 * They are written with insert, update, delete or a replacing bulk insert.
 */
package com.midetro.conference.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.midetro.conference.database.bean.ConferenceBean

@Dao
interface ConferenceDao {
    @Query("select * from ConferenceBean")
    suspend fun getAll(): List<ConferenceBean>

    @Query("select * from ConferenceBean where conNo = :conNo")
    fun getByName(conNo: String): ConferenceBean?

    @Query("delete from ConferenceBean where conNo = :conNo")
    fun deleteByName(conNo: String): Int

    /**
     * Uses the default ABORT conflict strategy, so inserting a row whose primary key already
     * exists throws instead of replacing it. Returns the new row id.
     */
    @Insert
    fun insert(conference: ConferenceBean): Long?

    @Insert
    fun insert(vararg conference: ConferenceBean): List<Long>

    @Insert
    fun insert(list: List<ConferenceBean>): List<Long>

    /**
     * Update and delete match rows by primary key and return how many rows changed.
     */
    @Update
    fun update(conference: ConferenceBean): Int

    @Update
    fun update(vararg conference: ConferenceBean): Int

    @Delete
    fun delete(conference: ConferenceBean): Int

    @Delete
    fun delete(vararg conference: ConferenceBean): Int

    @Query("select * from ConferenceBean")
    fun loadAll(): MutableList<ConferenceBean>

    @Query("delete from ConferenceBean")
    fun deleteAll(): Int
    /**
     * Both bounds are exclusive, so a row whose beginTime equals beginTime or endTime is left out.
     */
    @Query("select * from ConferenceBean where beginTime> :beginTime and beginTime< :endTime order by dateTime")
    suspend fun getOneDayData(beginTime:Long,endTime:Long):List<ConferenceBean>

    @Query("select DISTINCT  dateTime from ConferenceBean where beginTime> :beginTime and beginTime< :endTime order by dateTime")
    suspend fun queryMonthData(beginTime:Long,endTime:Long):MutableList<Long>
    /**
     * The key is wrapped in % on both sides, giving a substring match on topic or number. An empty
     * stateList matches no rows.
     */
    @Query("select * from ConferenceBean WHERE  conState IN (:stateList) AND (confTopic LIKE '%' || :key || '%' or conNo LIKE '%' || :key || '%') ORDER BY beginTime DESC")
    suspend fun queryConferenceByTopicOrConNo(key:String,stateList:List<Int>):List<ConferenceBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(conferences: List<ConferenceBean>)

    @Query("DELETE FROM ConferenceBean WHERE conId in (:conids)")
    suspend fun deleteConferenceByIds(conids: List<Int>)
}
