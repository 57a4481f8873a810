/*
 * Wraps the contact, user and conference DAOs in suspend functions, so callers can read and write
 * the local database without using the DAOs directly. Most methods pass straight through to a
 * single DAO call. Only the login-user query adds logic: it registers the stored user with
 * CurrentUser before returning it.
 */
package com.midetro.conference.meeting.data

import androidx.lifecycle.LiveData
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.database.bean.ContactDB
import com.midetro.conference.database.bean.UserDB
import com.midetro.conference.database.dao.ConferenceDao
import com.midetro.conference.database.dao.ContactDao
import com.midetro.conference.database.dao.UserDao
import com.midetro.lib_common.data.CurrentUser

class ConferenceLocalRepository(
    var contactDao: ContactDao,
    var userDao: UserDao,
    var conferenceDao: ConferenceDao
) {
    suspend fun insertConferences(conferences: List<ConferenceBean>) {
        conferenceDao.insert(conferences)
    }

    suspend fun loadAll() = conferenceDao.loadAll()


    //获取本地用户信息
    suspend fun queryLocalLoginUser(): UserDB? {
        // If the DAO returns several rows, only the first is used.
        val list = userDao.queryLoginUser()
        if (list.isNullOrEmpty()) {
            return null
        }
        // This call changes the shared CurrentUser state, so even a caller that ignores the
        // returned user still updates it.
        CurrentUser.logUser(list[0])
        return list[0]
    }

    suspend fun loadAllContact() =
        contactDao.getContacts()

    suspend fun loadContactsByCubes(cubes: List<String>) =
        contactDao.getContactsByCubes(cubes)

    /**
     * This runs the same cube-id query as loadContactsByCubes.
     */
    suspend fun searchContactsByUids(cubes: List<String>) =
        contactDao.getContactsByCubes(cubes)

    //根据联系人Id获取联系人信息实时数据
    suspend fun loadContactsByCubesLive(cubes: List<String>) =
        contactDao.getContactsByCubesLive(cubes)

    suspend fun loadContactByCube(cube: String) =
        contactDao.queryContactByCubeId(cube)

    suspend fun findContactByCube(cube: String) =
        contactDao.queryContactByCubeInCoroutine(cube)

}
