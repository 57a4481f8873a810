/*
 * Room DAO for UserDB accounts, in which login_state '1' marks the logged-in user. Queries return
 * that user or only their mobile or email, and the full list is ordered newest login first.
 * Updates log everyone out or change a user_id's profile fields, email, online state or token.
 * Inserts replace an existing row.
 */
package com.midetro.conference.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.midetro.conference.database.BaseDao
import com.midetro.conference.database.bean.UserDB

@Dao
interface UserDao : BaseDao<UserDB> {

    @Query("SELECT * FROM UserDB ORDER BY login_time DESC")
    suspend fun getAllUser(): List<UserDB>

    /**
     * LIMIT 1 keeps the list to at most one entry. It is empty when no user is logged in.
     */
    @Query("SELECT * FROM UserDB WHERE login_state LIKE '1' LIMIT 1")
    suspend fun queryLoginUser(): List<UserDB>

    @Query("SELECT mobile FROM UserDB WHERE login_state LIKE '1'")
    suspend fun queryMobile(): List<String>

    @Query("SELECT email FROM UserDB WHERE login_state LIKE '1'")
    suspend fun queryEmail(): List<String>


    /**
     * Room re-emits the list whenever UserDB changes, so observers see logins and logouts.
     */
    @Query("SELECT * FROM UserDB WHERE login_state LIKE '1'")
    fun queryLoginUserWithLD(): LiveData<List<UserDB>>

    @Query("DELETE from UserDB WHERE user_id like :userId")
    suspend fun delAUserInfo(userId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(userDB: UserDB)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateUsers(list: List<UserDB>)

    /**
     * 注册后更新邮箱
     */
    @Query("UPDATE UserDB SET email =:emial WHERE user_id like :userId")
    suspend fun updateUserRegisterEmail(emial: String,userId:String)



    /**
     * Affects every logged-in row at once. Afterwards queryLoginUser returns an empty list.
     */
    @Query("UPDATE UserDB SET login_state ='0' WHERE login_state like '1' ")
    suspend fun updateLoginStateToLogout()

    @Query("UPDATE UserDB SET name=:name,company=:company,mobile=:mobile,email=:email,website=:website,intro=:intro,city=:city,duty=:duty,avatar=:avatar  WHERE user_id like :userId ")
    suspend fun updateLoginUserInfo(userId:String,name:String,company:String,mobile:String,email:String,website:String,intro:String,city:String,duty:String,avatar:String)


    /**
     * The user's work state ("1" online, "2" busy, "3" away), once the server has taken it.
     */
    @Query("UPDATE UserDB SET online =:online WHERE user_id like :userId")
    suspend fun updateUserOnlineState(online: String, userId: String)

    /**
     * Not suspend, so it runs on the calling thread.
     */
    @Query("UPDATE UserDB SET token=:token  WHERE user_id like :userId ")
    fun updateUserToken(userId:String,token:String)
}
