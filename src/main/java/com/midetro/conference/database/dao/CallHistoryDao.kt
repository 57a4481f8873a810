/*
 * Room DAO for the CallHistory table. It reads one user's history or all history, newest first by
 * start_time, and searches it. It bulk-inserts with replacement and deletes by user or by row id,
 * while single-row operations come from BaseDao.
 */
package com.midetro.conference.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.midetro.conference.database.BaseDao
import com.midetro.conference.database.bean.CallHistoryDB

@Dao
interface CallHistoryDao : BaseDao<CallHistoryDB> {

    @Query("SELECT *FROM CallHistory WHERE user_id == :keyId ORDER BY start_time DESC")
    suspend fun getSomeOneCallList(keyId:String)  :List<CallHistoryDB>

    /**
     * The key goes to LIKE as given, so a caller who wants a substring match must add % itself.
     * The same pattern is tested against all three columns.
     */
    @Query("SELECT *FROM CallHistory WHERE direction like :key OR call_type like :key OR remark_name like :key ORDER BY start_time DESC")
    suspend fun searchByKey(key:String) :List<CallHistoryDB>

    @Query("DELETE FROM CallHistory WHERE user_id like :keyId")
    suspend fun deleteHistoryOfKeyId(keyId:String)

    @Query("SELECT *FROM CallHistory ORDER BY start_time DESC")
    suspend fun getAllCallHistory():List<CallHistoryDB>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCallHistoryList(userDB: List<CallHistoryDB>)

    @Query("DELETE FROM CallHistory WHERE id IN (:ids)")
    suspend fun deleteCallHistoryList(ids:List<Long>)

}
