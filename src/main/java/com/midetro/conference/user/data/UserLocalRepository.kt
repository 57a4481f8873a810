/*
 * Keeps the local copy of user data: the logged-in user, synced contacts and call history, all
 * read and written through the three injected DAOs. A login or profile refresh stores a UserDB
 * row, registers it with CurrentUser, and then mirrors it into UserCache and into the CubeSpUtil
 * id, token and ticket. Contacts are stored by insertContactList but are copied into UserCache
 * only when a "build_user_cache" event reaches the subscriber registered in init. Most methods are
 * suspend functions and need a coroutine caller, while buildCache launches its own work in the
 * scope of uiViewModel.
 */
package com.midetro.conference.user.data

import androidx.lifecycle.viewModelScope

import com.common.eventbus.Event
import com.common.eventbus.EventBusUtil
import com.common.utils.log.LogUtil
import com.midetro.conference.database.bean.ContactDB
import com.midetro.conference.database.bean.UserDB
import com.midetro.conference.database.dao.CallHistoryDao
import com.midetro.conference.database.dao.ContactDao
import com.midetro.conference.database.dao.UserDao
import com.midetro.conference.user.data.bean.CallHistorySyncBean
import com.midetro.conference.user.data.bean.ContactSyncBean
import com.midetro.conference.user.data.bean.ContactUser
import com.midetro.conference.user.data.bean.Contacts
import com.midetro.conference.user.data.bean.LoginResult
import com.midetro.conference.user.data.bean.UserInfo
import com.midetro.conference.user.data.bean.UserOnlineState
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.CurrentUser

import cube.ware.api.CubeUI
import cube.ware.data.cache.UserCache
import cube.ware.data.model.message.CubeSessionType
import cube.ware.data.room.model.user.CubeUser
import cube.ware.data.room.model.user.OnlineState
import cube.ware.utils.CubeSpUtil

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

class UserLocalRepository(
    var userDao: UserDao,
    var contactDao: ContactDao,
    var callHistoryDao: CallHistoryDao,
    private val spOperator: SPOperator
) {

    /**
     * Owned by the repository rather than obtained from a ViewModelProvider, and used here only as
     * the coroutine scope that buildCache launches into.
     */
    val uiViewModel = BaseViewModel()

    init {
        // Registering at construction lets onEventBusCome receive events for the life of the
        // object. Because the subscriber is sticky, a matching sticky event posted earlier can
        // also be delivered as soon as registration happens.
        EventBusUtil.register(this)
    }

    /**
     * 更新用户注册的邮箱
     */
    suspend fun updateUserRegisterEmail(email: String) {
        userDao.updateUserRegisterEmail(email, CurrentUser.userId())
    }

    suspend fun updateUserOnlineState(state: String) {
        userDao.updateUserOnlineState(state, CurrentUser.userId())
    }

    suspend fun updateUserInfo(user: UserInfo?) {
        user ?: return

        // A province "Guangdong" with city "Shenzhen" gives "Guangdong Shenzhen", and a null or
        // blank province gives "-".
        val address =
            if (user.province.isNullOrBlank()) "-" else "${user.province} ${user.city}"
        // The uid and name fall back to empty strings, while every other text field falls back to
        // "-".
        userDao.updateLoginUserInfo(
            user.uid ?: "",
            user.name ?: "",
            user.company ?: "-",
            user.mobile ?: "-",
            user.email ?: "-",
            user.website ?: "-",
            user.intro ?: "-",
            address,
            user.duty ?: "-",
            user.headShot ?: "-"
        )
    }

    /**
     * 创建登录用户到本地存储
     * 先把数据模型转换一下，然后保存到数据库
     */
    suspend fun insertLoginUser(loginResult: LoginResult?) {
        // 先处理以前老用户的登录状态
        val previousUser = userDao.getAllUser()
        // Clears isLogin on every stored user before the new login is handled. This also runs when
        // loginResult is null or cannot be converted, and in that case no stored user stays marked
        // as logged in.
        if (!previousUser.isNullOrEmpty()) {
            for (user in previousUser) {
                user.isLogin = false
            }
            userDao.updateUsers(previousUser)
        }

        loginResult ?: return
        val dbUser = LoginResult.convert(loginResult) ?: return
        userDao.insertUser(dbUser)
        // The row is inserted first, then handed to CurrentUser, and then cacheUser fills
        // UserCache and the CubeSpUtil id, token and ticket.
        CurrentUser.logUser(dbUser)

        cacheUser(dbUser)
    }

    /**
     * 把本地所有登录过的用户手机号和邮箱查询出来
     */
    suspend fun queryLocalUserId(): List<String> {
        val allMobiles = userDao.queryMobile()
        val allEmails = userDao.queryEmail()
        // Returns every mobile followed by every email, with no deduplication.
        return allMobiles + allEmails
    }

    fun queryLocalLoginUserLD() = userDao.queryLoginUserWithLD()

    /**
     * 查询当前登录用户的缓存信息，
     * 然后设置当前查询到的用户信息的上下文
     */
    suspend fun queryLocalLoginUser(): UserDB? {
        val users = userDao.queryLoginUser()
        // Only the first row is used, so if several rows are flagged as logged in, the DAO's order
        // decides which one wins. UserCache is not touched here; buildCache calls cacheUser on the
        // result.
        if (users.isNullOrEmpty()) {
            return null
        }
        CubeSpUtil.setUserID(users[0].userId)
        CubeSpUtil.setUserToken(users[0].token)
        CubeSpUtil.setUserTicket(users[0].ticket)
        CurrentUser.logUser(users[0])
        return users[0]
    }

    suspend fun logoutCurrentUser() {
        // The SDK logs out first, then the stored rows are flagged as logged out, and then
        // CurrentUser is cleared. The rows are kept, so queryLocalUserId still lists accounts that
        // have logged out.
        CubeUI.getInstance().logout()
        // 登出之后并不删除用户信息
        userDao.updateLoginStateToLogout()
        // 还需要把当前用户清空掉
        CurrentUser.logout()
    }

    /**
     * 把拉取到的通话记录入库
     */
    suspend fun insertCallHistoryList(callHistorySync: CallHistorySyncBean?) {
        // A null sync bean is ignored without any error.
        callHistorySync?.let {
            // 插入通话记录
            callHistoryDao.insertCallHistoryList(it.callList)
        }
    }

    /**
     * 删除通话记录
     */
    suspend fun deleteCallHistoryList(callIds: List<Long>) {
        callHistoryDao.deleteCallHistoryList(callIds)
    }

    suspend fun queryAllCllHistory() = callHistoryDao.getAllCallHistory()

    /**
     * 根据关键字搜索通话记录
     */
    suspend fun searchCllHistory(key: String) = callHistoryDao.searchByKey(key)

    suspend fun querySomeOneCallHistory(keyId: String) = callHistoryDao.getSomeOneCallList(keyId)

    /**
     * 删除某个keyId的所有通话记录
     */
    suspend fun deleteHistoryOfKeyId(keyId: String) {
        callHistoryDao.deleteHistoryOfKeyId(keyId)
    }

    /**
     * 将拉取到的联系人转换为数据库模型后入库
     */
    suspend fun insertContactList(contactSync: ContactSyncBean?) {
        contactSync?.let {
            val rawContacts = it.contactsList
            val convertedContacts = arrayListOf<ContactDB>()
            // Each synced entry is converted through its user field, and the list order is kept.
            // An empty contactsList still calls insertContactList with an empty list.
            for (contacts in rawContacts) {
                convertedContacts.add(ContactUser.convert2DBModel(contacts.user))
            }

            contactDao.insertContactList(convertedContacts)
        }
    }

    /**
     * 这个可以查询所有的联系人
     * 上面只负责存储一下拉取到的联系人列表数据
     */
    suspend fun queryAllContactDB(): List<ContactDB> {
        return contactDao.getContacts()
    }

    suspend fun queryAllContacts(): List<Contacts> {
        val allContacts = contactDao.getContacts()
        // Converts each stored row with contactDb2Contacts, keeping the DAO's order.
        return allContacts.map {
            return@map it.contactDb2Contacts()
        }
    }

    suspend fun queryContactByMobile(mobile: String) = contactDao.getContactByMobile(mobile)

    /**
     * 根据姓名或号码模糊搜索
     */
    suspend fun searchContactsByNameOrMobile(key: String): List<Contacts> {
        val retList =
            contactDao.getContactsByNameOrNumber(key)
        return retList.map {
            return@map it.contactDb2Contacts()
        }
    }

    /**
     * 根据多个uid查询联系人
     */
    suspend fun searchContactsByUids(uids: List<Int>): List<Contacts> {
        // The ids go to the DAO as an IntArray, while deleteContactByUid takes a single String id.
        val retList = contactDao.searchContactsByUids(uids.toIntArray())
        return retList.map {
            return@map it.contactDb2Contacts()
        }
    }

    /**
     * 根据uid删除联系人
     */
    suspend fun deleteContactByUid(uid: String): Int {
        return contactDao.deleteContactByUserId(uid)
    }

    /**
     * 根据多个uid删除联系人
     */
    suspend fun deleteContactsByUids(uids: List<Int>): Int {
        return contactDao.deleteContactsByUserIds(uids.toIntArray())
    }

    suspend fun clearCurrentUserInfo(userId: String) {
        userDao.delAUserInfo(userId)
    }

    /**
     * Only the event name "build_user_cache" triggers any work; null events and other names are
     * ignored. The type parameter T plays no part in the handling.
     */
    @Subscribe(sticky = true)
    fun <T> onEventBusCome(event: Event<T>?) {
        when (event?.eventName) {
            "build_user_cache" -> {
                // 用户信息缓存
                buildCache()
            }
        }
    }

    /**
     * 构建用户的缓存信息
     * 这里要构建当前用户、联系人信息的缓存
     */
    fun buildCache() {
        // The work runs in uiViewModel's scope, so the event callback returns at once. The
        // contacts are cached first, then the current user, and only after both does
        // refresh_recent_session go out with P2P, so listeners read a filled cache.
        uiViewModel.viewModelScope.launch {
            LogUtil.d("构建用户信息缓存")
            // 构造联系人的缓存
            val contacts = contactDao.getContacts()
            cacheContact(contacts)

            // 这里需要构造当前用户的缓存
            val currentUser = queryLocalLoginUser()
            currentUser?.let {
                cacheUser(it)
            }

            EventBusUtil.post(
                "refresh_recent_session",
                CubeSessionType.P2P
            )
        }
    }

    /**
     * 缓存联系人
     */
    private fun cacheContact(constants: List<ContactDB>) {
        val cacheUsers = arrayListOf<CubeUser>()
        for (ad in constants) {
            val user = CubeUser()
            user.cubeId = ad.cube
            user.userId = ad.uid.toString()
            user.userName = ad.name
            user.userFace = ad.headShot
            user.mobile = ad.mobile
            user.email = ad.email
            // The online field holds a number as text, so "1" becomes OnlineState.parse(1). An
            // empty value leaves the state CubeUser starts with.
            if (ad.online.isNotEmpty()) {
                user.onlineState = OnlineState.parse(ad.online.toInt())
            }
            cacheUsers.add(user)
        }
        // All contacts are saved in a single call. The uid is turned into a String so it matches
        // the userId form that cacheUser stores.
        UserCache.getInstance().save(cacheUsers)
        LogUtil.d("缓存联系人 --> size: ${cacheUsers.size}")
    }

    /**
     * 缓存当前用户
     */
    private fun cacheUser(userDB: UserDB) {
        val user = CubeUser()
        user.cubeId = userDB.cubeId
        user.userId = userDB.userId
        user.userName = userDB.name
        user.userFace = userDB.avatar
        user.mobile = userDB.mobile
        user.email = userDB.email
        if (userDB.online.isNotEmpty()) {
            user.onlineState = OnlineState.parse(userDB.online.toInt())
        }
        UserCache.getInstance().save(user)

        // 缓存当前用户上下文信息和token
        CubeSpUtil.setUserID(userDB.userId)
        // Writes the same three values that queryLocalLoginUser sets, so whichever path runs,
        // CubeSpUtil ends up matching the cached user.
        CubeSpUtil.setUserToken(userDB.token)
        CubeSpUtil.setUserTicket(userDB.ticket)
        LogUtil.d("缓存用户 --> $user")
    }

    suspend fun updateCurrentUserInfo(userResult: UserResult?) {
        userResult ?: return
        val user = userResult.user ?: return
        // The profile comes from the server result, while the token, its expiry and the ticket are
        // taken from CurrentUser, so a profile refresh keeps the session credentials. Any null
        // along the way stops the method before anything is stored.
        val dbUser = UserInfo.convertToDb(
            user,
            CurrentUser.token(),
            CurrentUser.tokenExpire(),
            CurrentUser.ticket()
        ) ?: return
        userDao.insertUser(dbUser)
        CurrentUser.logUser(dbUser)
        cacheUser(dbUser)
    }

    /**
     * 更新联系人在线状态
     */
    suspend fun updateContactOnlineState(contactOnlineList: List<UserOnlineState>) {
        for (state in contactOnlineList) {
            // Issues one DAO update per entry, matched by cube id rather than uid. Contacts that
            // are missing from the list keep their stored state.
            contactDao.updateOnlineStateByCube(state.cube, state.online)
        }
    }

    /**
     * 判断有没有这个联系人
     */
    suspend fun queryHasTheContact(contactCube: String): ContactDB? {
        return contactDao.queryContactByCubeInCoroutine(contactCube)
    }

    /**
     * 更新本地token
     */
    fun updateUserToken(data: String?) {
        data ?: return
        // A null or blank token never overwrites the stored one. This function is not suspend, so
        // the DAO call runs on the caller's thread.
        if (data.isBlank()) return
        userDao.updateUserToken(CurrentUser.userId(), data)
    }
}
