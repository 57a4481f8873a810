/*
 * Room DAO for ContactDB. It looks contacts up by cube id, user id, mobile or a list of ids, and
 * searches name, mobile and email by substring. It also updates online state and deletes by user
 * id. Some lookups return LiveData that Room refreshes when the table changes; others are suspend
 * or plain blocking calls.
 */
package com.midetro.conference.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.midetro.conference.database.BaseDao
import com.midetro.conference.database.bean.ContactDB

@Dao
interface ContactDao : BaseDao<ContactDB> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContactList(userDB: List<ContactDB>)

    @Query("SELECT * FROM ContactDB")
    fun getAllContact(): List<ContactDB>

    /**
     * Room re-queries and re-emits whenever ContactDB changes. When several rows match, only the
     * first is delivered.
     */
    @Query("SELECT * FROM ContactDB WHERE cube_id like :cubeId")
    fun queryContactByCubeId(cubeId: String): LiveData<ContactDB>

    @Query("SELECT * FROM ContactDB WHERE cube_id like :cubeId")
    suspend fun queryContactByCubeInCoroutine(cubeId: String): ContactDB?

    @Query("UPDATE ContactDB SET online_state = :online WHERE cube_id like :cube ")
    suspend fun updateOnlineStateByCube(cube: String, online: String)

    @Query("SELECT * FROM ContactDB WHERE user_id like :userId ")
    fun queryContactByUserId(userId: String): ContactDB?

    @Query("SELECT * FROM ContactDB WHERE cube_id like :cubeId ")
    fun getContactByCubeId(cubeId: String): ContactDB?

    @Query("DELETE FROM ContactDB WHERE user_id like :userId")
    fun delContactByUserId(userId: String): Int

    @Query("DELETE FROM ContactDB WHERE user_id like :userId")
    suspend fun deleteContactByUserId(userId: String): Int

    /**
     * The ids bind as a list for IN, so an empty array deletes nothing. Returns the number of rows
     * removed.
     */
    @Query("DELETE FROM ContactDB WHERE user_id in (:userIds)")
    suspend fun deleteContactsByUserIds(userIds: IntArray): Int

    @Query("DELETE FROM ContactDB")
    suspend fun delAllContact()

    /**
     * COLLATE NOCASE makes each match ignore case, and results are ordered by cube_id.
     */
    @Query("SELECT * FROM ContactDB WHERE name LIKE '%' || :key || '%' COLLATE NOCASE OR mobile LIKE '%' || :key || '%' COLLATE NOCASE OR email LIKE '%' || :key || '%' COLLATE NOCASE ORDER BY cube_id ")
    fun getContactsByNameNumberEmail(key: String): List<ContactDB>

    @Query("SELECT * FROM ContactDB WHERE name LIKE '%' || :key || '%' COLLATE NOCASE OR mobile LIKE '%' || :key || '%' COLLATE NOCASE  ORDER BY cube_id")
    suspend fun getContactsByNameOrNumber(key: String): List<ContactDB>

    @Query("SELECT * FROM ContactDB WHERE user_id IN (:uids)")
    suspend fun searchContactsByUids(uids: IntArray): List<ContactDB>

    /**
     * IN with a single value acts as an equality test on mobile. Returns null when no row matches.
     */
    @Query("SELECT * FROM ContactDB WHERE mobile IN (:mobile)")
    suspend fun getContactByMobile(mobile: String): ContactDB?

    @Query("SELECT * FROM ContactDB WHERE cube_id IN (:cubes)")
    suspend fun getContactsByCubes(cubes: List<String>): List<ContactDB>

    @Query("SELECT * FROM ContactDB WHERE cube_id IN (:cubes)")
    fun getContactsByCubesLive(cubes: List<String>): LiveData<List<ContactDB>>

    @Query("SELECT * FROM ContactDB")
    suspend fun getContacts(): List<ContactDB>

}
