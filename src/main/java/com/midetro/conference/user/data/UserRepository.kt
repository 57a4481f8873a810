package com.midetro.conference.user.data

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import com.blankj.utilcode.util.LogUtils
import com.common.eventbus.EventBusUtil
import com.google.gson.Gson
import com.midetro.conference.database.bean.CallHistoryDB
import com.midetro.conference.database.bean.ContactDB
import com.midetro.conference.database.bean.UserDB
import com.midetro.conference.user.data.bean.AddContactResultBean
import com.midetro.conference.user.data.bean.BatchQueryByAccountBean
import com.midetro.conference.user.data.bean.CallHistorySyncBean
import com.midetro.conference.user.data.bean.CheckVersionBean
import com.midetro.conference.user.data.bean.CommonResult
import com.midetro.conference.user.data.bean.ConInfoBean
import com.midetro.conference.user.data.bean.ContactSyncBean
import com.midetro.conference.user.data.bean.Contacts
import com.midetro.conference.user.data.bean.LoginResult
import com.midetro.conference.user.data.bean.RegisterResult
import com.midetro.conference.user.data.bean.SmsResult
import com.midetro.conference.user.data.bean.UploadAvatarResult
import com.midetro.conference.user.data.bean.UserJobs
import com.midetro.conference.user.data.bean.UserOnlineStateBean
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.conference.user.data.bean.UserSettingResult
import com.midetro.conference.user.data.bean.UserSummeryBean
import com.midetro.conference.user.data.bean.UserSummeryResult
import com.midetro.lib_common.app.BaseApp
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.data.network.NetLoading
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.data.network.NetSuccess
import com.midetro.lib_common.data.network.interceptor.GeneralParamInterceptor
import com.midetro.lib_common.di.LibInsContainer
import cube.ware.utils.EncryptUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class UserRepository(
    private val libInsContainer: LibInsContainer,
    internal val userApiService: UserApiService,
    private val localRepository: UserLocalRepository,
    private val remoteRepository: UserRemoteRepository,
    val spOperator: SPOperator,
    private val downloadNewVersion: DownloadNewVersion
) : BaseExtensionRepository() {


    /**
     * 同步通讯录
     */
    suspend fun syncContactInfoAndUpdate(args: Map<String, Any?>) =
        handleNetResult {
            // The args map is passed on unchanged, and its values may be null.
            userApiService.syncContactInfo(args)
        }


    fun putShowMsgDetail(show: Boolean) =
        spOperator.putShowMsgDetail(show)

    fun getShowMsgDetail() = spOperator.getShowMsgDetail()

    fun putNewMsgSound(show: Boolean) =
        spOperator.putNewMsgSound(show)

    fun getNewMsgSound() = spOperator.getNewMsgSound()

    fun putNewMsgShock(show: Boolean) =
        spOperator.putNewMsgShock(show)

    fun getNewMsgShock() = spOperator.getNewMsgShock()

    fun getAppTheme() = spOperator.getAppTheme1()

    fun putAppTheme(theme: String) = spOperator.putAppTheme(theme)

    fun putContactUpdateTime(time: Long) {
        spOperator.putContactUpdateTime(CurrentUser.userId(), time)
    }

    fun getContactUpdateTime(): Long {
        return spOperator.getContactUpdateTime(CurrentUser.userId())
    }

    fun putCallLogUpdateTime(time: Long) {
        spOperator.putCallLogUpdateTime(CurrentUser.userId(), time)
    }

    fun getCallLogUpdateTime() = spOperator.getCallLogUpdateTime(CurrentUser.userId())

    fun putContactSyncIncre() = spOperator.putContactIncre(CurrentUser.userId())
    fun getContactSyncIncre() = spOperator.getContactIncre(CurrentUser.userId())

    fun queryLoginUserLiveData() = localRepository.queryLocalLoginUserLD()

    fun sendEmailWhenResetPwd(id: String) = remoteRepository.checkIdWhenResetPwd(id)

    fun queryUserThenSaveDB() =
        liveData(Dispatchers.IO) {
            emit(NetLoading())
            val result = queryUserAndSave()
            emit(result)
        }

    internal suspend fun queryUserAndSave(): NetResult<UserResult> {
        val result = remoteRepository.queryUserInfo()
        localRepository.updateCurrentUserInfo(result.data)
        return result
    }

    fun login(mobile: String, psd: String): LiveData<NetResult<LoginResult>> {

        val map = mutableMapOf<String, String>()
        map["account"] = mobile
        map["pwd"] = EncryptUtil.md5(psd)
        map["deviceToken"] = libInsContainer.pushDeviceId
        map["deviceTokenType"] = "100"
        map["sign"] = GeneralParamInterceptor.getSign(map, CurrentUser.ticket())

        return netResultThenSaveDb({
            handleNetResult { userApiService.loginWithPsd(map) }
        }) {
            val cube = it?.user?.cube
            if (cube.isNullOrBlank()) return@netResultThenSaveDb
            localRepository.insertLoginUser(it)

            val app = BaseApp.instance
            app.libInsContainer.let { container ->
                spOperator.tinyDB.putString("logedUserId", cube)
                container.switchDB(cube)
                container.insList.forEach { ins ->
                    ins.switchDB()
                }
            }
            localRepository.insertLoginUser(it)
        }
    }

    suspend fun fetchAllCallHistory(): List<CallHistoryDB> {
        return localRepository.queryAllCllHistory()
    }

    suspend fun searchByKey(key: String): List<CallHistoryDB> {
        return localRepository.searchCllHistory(key)
    }

    suspend fun fetchSomeOneCallHistory(keyId: String): List<CallHistoryDB> {
        return localRepository.querySomeOneCallHistory(keyId)
    }

    suspend fun deleteHistoryOfKeyId(keyId: String) {
        localRepository.deleteHistoryOfKeyId(keyId)
    }

    fun syncContactInfoAndUpdate(
        count: Int = 50,
        nextUid: String = "0"
    ): LiveData<NetResult<ContactSyncBean>> {
        val time = getContactUpdateTime()
        val incre = if (getContactSyncIncre()) 1 else 0
        val map = mapOf(
            "uuid" to "adfsjkl",
            "token" to CurrentUser.token(),
            "nextUid" to nextUid,
            "incre" to incre.toString(),
            "count" to count.toString(),
            "contactsUpdateTime" to time.toString()
        )

        return netResultThenSaveDb({
            remoteRepository.syncContactInfo(map)
        }) {
            if (it != null) {
                localRepository.insertContactList(it)
                putContactUpdateTime(it.contactsUpdateTime)
                putContactSyncIncre()

                LogUtils.e(it.toString())

                it.deletedUids?.let { uids ->
                    if (uids.isNotEmpty())
                        delContactsByUids(uids)
                }

                if (it.nextUid != 0) {
                    //如果nextUid不为0，再次请求，等它存好
                    syncContactInfoAndUpdate(nextUid = it.nextUid.toString()).asFlow().first { page -> page !is NetLoading }
                }
            }
            localRepository.buildCache()
            LogUtils.d("contact sync nextUid is::" + it?.nextUid)
        }
    }

    fun syncContactsTiming(
        count: Int = 50, nextUid: String = "0"
    ): LiveData<NetResult<ContactSyncBean>> {
        val args = createTimingSynContactsArgs(nextUid, count)
        return liveData(Dispatchers.IO) {
            emit(NetLoading())
            val result = remoteRepository.syncContactInfo(args)
            if (result is NetError) return@liveData

            val bean = result.data ?: return@liveData

            val list = bean.contactsList
            if (list.isNotEmpty()) {
                localRepository.insertContactList(bean)
                putContactSyncIncre()
                updateContactNoDisturbState(list)

                if (bean.nextUid != 0) {
                    //如果nextUid不为0，再次请求，等它存好
                    syncContactsTiming(nextUid = bean.nextUid.toString()).asFlow().first { it !is NetLoading }
                }
            }
            bean.deletedUids?.let { uids ->
                if (uids.isNotEmpty())
                    delContactsByUids(uids)
            }
            bean.deletedCubes?.let {
                if (it.isNotEmpty())
                    delContactsByCubes(it)
            }

            putContactUpdateTime(bean.contactsUpdateTime)
            updateContactOnlineState()
            localRepository.buildCache()
            // Told once stored: the pages read the contacts from the database on it.
            emit(result)
        }
    }

    private fun updateContactNoDisturbState(contacts: List<Contacts>) {
        val map = hashMapOf<String, Boolean>()
        contacts.forEach {
            map[it.user.cube] = it.user.contacts.notifications == 1
        }
        EventBusUtil.post("update_contacts_no_disturb", map)
    }

    private fun delContactsByCubes(deletedCubes: List<String>) {
        EventBusUtil.post("delete_contacts", deletedCubes)
    }

    private fun createTimingSynContactsArgs(
        nextUid: String,
        count: Int
    ): Map<String, String> {
        val incre = if (getContactSyncIncre()) "0" else "1"
        val contactUpdateTime = getContactUpdateTime().toString()

        return mapOf(
            "uuid" to "none_sense", "token" to CurrentUser.token(),
            "nextUid" to nextUid, "incre" to incre,
            "count" to count.toString(), "contactsUpdateTime" to contactUpdateTime
        )
    }

    internal suspend fun updateContactOnlineState() {
        LogUtils.e(">>>start update contact online state...")
        val (list, result) = getContactsOnlineFromNet()

        if (result is NetError) return
        val ruselt = result.data
        val userList = ruselt?.userList
        if (userList.isNullOrEmpty()) return

        localRepository.updateContactOnlineState(userList)
        LogUtils.e("update contact online state ended<<<")
    }

    internal suspend fun getContactsOnlineFromNet(): Pair<List<ContactDB>, NetResult<UserOnlineStateBean>> {
        val list = localRepository.queryAllContactDB()
        val i = if (list.size > 100) 100 else list.size
        val uuidList = list.subList(0, i).map { contact ->
            contact.cube
        }
        val gson = Gson()
        val gsonList = gson.toJson(uuidList)

        val result = remoteRepository.getUserOnlineState(gsonList)

        return Pair(list, result)
    }

    suspend fun queryAllContacts(): List<Contacts> = localRepository.queryAllContacts()

    suspend fun queryContactByMobile(mobile: String) = localRepository.queryContactByMobile(mobile)

    suspend fun searchContactsByNameOrMobile(key: String) =
        localRepository.searchContactsByNameOrMobile(key)


    suspend fun searchContactsByUids(uids: List<Int>) =
        localRepository.searchContactsByUids(uids)

    suspend fun delContactByUid(uid: String) = localRepository.deleteContactByUid(uid)

    suspend fun delContactsByUids(uids: List<Int>) = localRepository.deleteContactsByUids(uids)

    fun logout(): LiveData<NetResult<LoginResult>> = liveData(Dispatchers.IO) {
        emit(logoutInCoroutines())
    }

    suspend fun logoutInCoroutines(): NetResult<LoginResult> {
        val result = handleNetResult {
            remoteRepository.logout()
        }
        logoutCurrentUser()
        return result
    }

    suspend fun queryUserInputWhenLogin() = localRepository.queryLocalUserId()

    suspend fun checkUserStateWhenLaunch() = localRepository.queryLocalLoginUser()

    suspend fun queryDBUserInfo() = localRepository.queryLocalLoginUser()

    internal suspend fun logoutCurrentUser() = localRepository.logoutCurrentUser()

    //发送短信验证
    fun sendSmsCode(mobile: String) =
        remoteRepository.sendSmsCode(mobile)

    //注册
    fun register(
        name: String, registerMobile: String, pwd: String,
        code: String
    ): LiveData<NetResult<RegisterResult>> = netResult {
        remoteRepository.register(name, registerMobile, pwd, code)
    }

    //用户信息（其他人的）
    fun queryUserSummery(mobile: String): LiveData<NetResult<UserSummeryResult>> =
        netResult {
            remoteRepository.queryUserSummeryInfo1(mobile)
        }

    @Deprecated("2020/5/22 16:35 被替代")
    fun checkAppVersion(): LiveData<NetResult<CheckVersionBean>> =
        netResult {
            remoteRepository.checkAppVersion()
        }

    //添加好友 显示好友信息
    fun queryUserSummeryForAdd(mobile: String):
            LiveData<NetResult<UserSummeryBean>> = netResult {
        remoteRepository.queryUserSummeryForAdd(mobile)
    }

    //用户设置信息
    fun queryUserSetting(): LiveData<NetResult<UserSettingResult>> = netResult {
        remoteRepository.queryUserSettingInfo()
    }

    fun changeUserSetting(
        key: String, value: String
    ): LiveData<NetResult<UserSettingResult>> = netResult {
        remoteRepository.changeUserSetting(key, value)
    }

    fun addContact(
        uid: String, remark: String = "", from: String = ""
    ): LiveData<NetResult<AddContactResultBean>> = netResult {
        remoteRepository.addContact(uid)
    }

    fun batchAddFriends(
        uid: String, cube: String, msg: String, from: String
    ): LiveData<NetResult<CommonResult>> = netResult {
        remoteRepository.batchAddFriend(uid, cube, msg, from)
    }

    //设置里 修改登录密码
    fun modifyPwd(old: String, newP: String): LiveData<NetResult<UserSettingResult>> {
        return netResult {
            remoteRepository.modifyPwd(old, newP)
        }
    }

    //设置里 发验证码
    fun sendCheckCode(
        mobile: String, scene: String
    ): LiveData<NetResult<String>> = netResult {
        remoteRepository.sendCheckCode(mobile, scene)
    }

    fun sendCheckCode2(
        mobile: String, scene: String
    ): LiveData<NetResult<SmsResult>> = netResult {
        remoteRepository.sendCheckCode2(mobile, scene)
    }

    //设置里 校验验证码
    fun verifyCheckCode(
        mobile: String, code: String, scene: String
    ): LiveData<NetResult<UserSettingResult>> {
        return netResult {
            remoteRepository.verifyCheckCode(mobile, code, scene)
        }
    }

    //设置里 修改手机号
    fun modifyMobile(registerMobile: String, code: String):LiveData<NetResult<UserResult>> = netResult {
        remoteRepository.modifyMobile(registerMobile, code)
    }

    //我的信息 修改用户信息
    fun modifyUserInfo(key: String, value: String): LiveData<NetResult<UserResult>> =
        liveData(Dispatchers.IO) {
            emit(NetLoading())

            val userInfo = localRepository.queryLocalLoginUser()
            if (userInfo == null) return@liveData

            val map = spliceArg(userInfo)
            map[key] = value

            val result = remoteRepository.modifyUserInfo(map)
            if (result is NetError) {
                emit(result)
                return@liveData
            }

            val result1 = queryUserAndSave()
            emit(result1)
        }

    private fun spliceArg(userInfo: UserDB): MutableMap<String, String?> {
        val iCity = userInfo.iCity.let {
            if (it.isNotBlank()) {
                it.replace(userInfo.iProvince + " ", "")
            } else it
        }
        val map = mutableMapOf<String, String?>(
            "name" to userInfo.name,
            "company" to userInfo.iCompany,
            "mobile" to userInfo.iMobile,
            "email" to userInfo.iEmail,
            "website" to userInfo.iWebsite,
            "location" to
                    "{\"province\": \"${userInfo.iProvince}\", \"city\": \"$iCity\"}",
            "intro" to userInfo.iIntro
        )
        if (userInfo.iDutyId != "-") {
            map["dutyId"] = userInfo.iDutyId
        }

        return map
    }

    //设置里 通过手机号重置密码
    fun resetPwd(registerMobile: String, newPwd: String)
            : LiveData<NetResult<UserResult>> = netResult {
        remoteRepository.resetPwd(registerMobile, newPwd)
    }

    //更新头像
    fun modifyUserAvatar(imagePath: String) =
        liveData(Dispatchers.IO) {
            emit(NetLoading())

            val result1 = remoteRepository.uploadImage(imagePath)
            if (result1 is NetError) {
                emit(NetError(result1.code, result1.desc))
                return@liveData
            }

            val avatar = result1.data?.avatar
            if (avatar == null) {
                emit(NetError(result1.code, "上传失败"))
                return@liveData
            }

            val map = mutableMapOf<String, String>()
            map["headShot"] = avatar.headShot
            map["lHeadShot"] = avatar.lHeadShot
            map["sHeadShot"] = avatar.sHeadShot
            map["token"] = CurrentUser.token()

            val sign = GeneralParamInterceptor.getSign(map, CurrentUser.ticket())
            map["sign"] = sign

            val result = userApiService.modifyUserInfo(map)
            if (result is NetError) {
                emit(NetError(result.code, result.desc))
                return@liveData
            }

            val info = result.data?.user
            localRepository.updateUserInfo(info)
            emit(result)
        }

    fun uploadAvatar(imagePath: String) = netResult {
        remoteRepository.uploadImage(imagePath)
    }

    fun bindEmailAfterRegister(
        registerEmail: String, emailToken: String
    ): LiveData<NetResult<RegisterResult>> = netResult {
        remoteRepository.bindEmailAfterRegister(registerEmail, emailToken)
    }

    fun bindEmailInSetting(email: String) = liveData(Dispatchers.IO) {
        emit(NetLoading())
        val result = remoteRepository.getEmailToken()

        if (result is NetError) {
            emit(NetError(result.code, result.desc))
            return@liveData
        }

        val token = result.data?.emailToken
        if (token.isNullOrBlank()) {
            emit(NetError(result.code, "绑定失败"))
            return@liveData
        }

        val result1 = remoteRepository.bindEmailAfterRegister(email, token)
        val isSuccess = result1 is NetSuccess
        emit(result1)
    }

    fun putAvatarToSp(bitmap: Bitmap) = spOperator.putUserAvatar(bitmap)

    fun getAvatarFromSp() = spOperator.getUserAvatar()


    suspend fun clearCurrentUserInfo() = localRepository.clearCurrentUserInfo(CurrentUser.userId())

    //修改用户邮件
    fun modifyEmail(): LiveData<NetResult<UploadAvatarResult>> = netResult {
        remoteRepository.sendModifyEmail()
    }

    //获取是否能注销
    fun canUnregister(): LiveData<NetResult<UploadAvatarResult>> = netResult {
        remoteRepository.canUnregister()
    }

    //注销用户
    fun unregister(code: String): LiveData<NetResult<UploadAvatarResult>> = netResult {
        remoteRepository.unregister(code)
    }


    fun getJobs(): LiveData<NetResult<UserJobs>> = netResult {
        remoteRepository.getJobs()
    }


    fun searchBatchByAccounts(accounts: String): LiveData<NetResult<BatchQueryByAccountBean>> =
        netResult {
            remoteRepository.searchBatchByAccount(accounts)
        }

    fun syncCallHistory(): LiveData<NetResult<CallHistorySyncBean>> {
        val updateTime = getCallLogUpdateTime()
        return netResultThenSaveDb({
            remoteRepository.syncCallHistory(updateTime)
        }, {
            if (it == null) return@netResultThenSaveDb

            LogUtils.e(it.toString())

            putCallLogUpdateTime(it.updateTime)
            localRepository.insertCallHistoryList(it)

            if (it.delCallIds.isNotEmpty()) {
                LogUtils.e(it.delCallIds.toString())
                localRepository.deleteCallHistoryList(it.delCallIds)
            }
        })
    }

    fun deleteCallHistoryOfKeyId(keyId: String) = netResult {
        remoteRepository.deleteCallHistoryOfKeyId(keyId)
    }

    //手机发起入会 根据会议号查询会议信息
    fun queryConInfoByConNo(conNo: String): LiveData<NetResult<ConInfoBean>> = netResult {
        remoteRepository.queryConInfoByConNo(conNo)
    }

    fun inviteMobileRegister(mobile: String) = netResult {
        remoteRepository.inviteMobileRegister(mobile)
    }

    fun modifyUserOnlineState(state: String) = netResult {
        // The local user keeps the state the server took: the state screen and the drawer read it.
        remoteRepository.modifyUserOnlineState(state).also {
            if (it is NetSuccess) localRepository.updateUserOnlineState(state)
        }
    }

    fun putConferenceMicState(open: Boolean) =
        spOperator.putConferenceMicState(open)

    fun putConferenceCameraState(open: Boolean) =
        spOperator.putConferenceCameraState(open)

    fun refreshUserToken(): LiveData<NetResult<String>> = liveData(Dispatchers.IO) {
        emit(remoteRepository.refreshUserToken())
    }

    fun registerPushDeviceId(): LiveData<NetResult<String>>? {
        val deviceToken = libInsContainer.pushDeviceId
        Log.d("注册推送", "libContainer里面的deviceId::" + deviceToken)

        if (deviceToken.isBlank()) return null

        val map = mutableMapOf<String, String>()
        map["token"] = CurrentUser.token()
        map["deviceToken"] = deviceToken
        map["deviceId"] = ""
        map["deviceTokenType"] = "100"

        return netResult {
            userApiService.registerPushDeviceId(map)
        }
    }

    suspend fun queryHasTheContact(contactCube: String): ContactDB? =
        localRepository.queryHasTheContact(contactCube)

    fun putIgnoreUpdateVersionCode(versionCode: Int) =
        spOperator
            .putIgnoreVersionCode(versionCode)

    fun getIgnoreUpdateVersionCode() = spOperator.getIgnoreVersionCode_2()


    suspend fun getAppVersionFromServer(autoCheck: Boolean) {
        val result1 = remoteRepository.checkAppVersion()
        if (result1 is NetSuccess) {
            val result2 = result1.data ?: return
            withContext(Dispatchers.Main) {
                checkLocalVersion(result2, autoCheck)
            }
        }
    }

    internal fun checkLocalVersion(
        appVersionInfo: CheckVersionBean, autoCheck: Boolean
    ) {
        val ignoreCode = spOperator
            .getIgnoreVersionCode_2()
        val versionInfo = DownloadNewVersion.NewVersionInfo.convert(
            appVersionInfo, autoCheck, ignoreCode
        )
        //已经是最新版的话，就去查看本地的apk
        //否则直接更新
        if (versionInfo.isNewest) {
            downloadNewVersion.checkLocalApkFile(versionInfo)
        } else updateApp(versionInfo)
    }

    fun updateApp(versionInfo: DownloadNewVersion.NewVersionInfo) {
        downloadNewVersion.updateApp(versionInfo)
    }

    fun getDownloadNewVersionLiveData() = downloadNewVersion.apkStateLiveData()
}
