/*
 * Settings screen state that forwards every request to UserRepository. Download state, user
 * records and user settings are exposed as MediatorLiveData fields that copy each value from
 * repository LiveData attached with addSource. Logout, email change, online state and sync calls
 * hand the repository LiveData straight back for the caller to observe. Preference getters and
 * putters run synchronously on the calling thread. Coroutine work runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
package com.midetro.conference.user.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.midetro.conference.database.bean.UserDB
import com.midetro.conference.user.data.DownloadNewVersion
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.CheckVersionBean
import com.midetro.conference.user.data.bean.ConInfoBean
import com.midetro.conference.user.data.bean.ContactSyncBean
import com.midetro.conference.user.data.bean.LoginResult
import com.midetro.conference.user.data.bean.UploadAvatarResult
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.conference.user.data.bean.UserSettingResult
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SettingViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    //用户设置
    val userSettingResult = MediatorLiveData<NetResult<UserSettingResult>>()

    //获取app版本
    val checkVersionResult = MediatorLiveData<NetResult<CheckVersionBean>>()

    val onlineStateResult = MediatorLiveData<NetResult<ContactSyncBean>>()


    //手机号（中间四位隐藏）
    val _mobile = MutableLiveData("")

    //邮箱地址
    val _emial = MutableLiveData("")

    //用户信息
    val userLD = MediatorLiveData<List<UserDB>>()

    //app最新更新包下载状态
    val apkDownloadState = MediatorLiveData<DownloadNewVersion.NewVersionInfo>()

    init {
        // Attached once in init, so download progress is mirrored for the whole life of the
        // ViewModel.
        apkDownloadState.addSource(userRepository.getDownloadNewVersionLiveData()) {
            apkDownloadState.value = it
        }
    }

    fun updateApp(versionInfo: DownloadNewVersion.NewVersionInfo) {
        userRepository.updateApp(versionInfo)
    }

    fun queryUserInfo() {
        val data = userRepository.queryLoginUserLiveData()
        // Each call attaches the newly returned LiveData as another source, and userLD takes
        // values from every source attached so far.
        userLD.addSource(data) {
            userLD.value = it
        }
    }

    fun queryonlineState() {
        viewModelScope.launch {
        }
    }

    //无论是公开还是私密设置都是这个
    fun queryUserSetting() {
        val liveData = userRepository.queryUserSetting()
        // Same pattern as queryUserInfo: each call adds one more source feeding userSettingResult.
        userSettingResult.addSource(liveData) {
            userSettingResult.value = it
        }
    }

    fun queryPrivacySetting(): LiveData<NetResult<UserSettingResult>> {
        // Makes the same repository query as queryUserSetting, but the caller observes the result
        // directly and userSettingResult is left untouched.
        return userRepository.queryUserSetting()
    }

    //记录用户忽略更新的版本号
    fun putIgnoreUpdateVersionCode(versionCode: Int) {
        userRepository.putIgnoreUpdateVersionCode(versionCode)
    }

    fun checkAppVersion() {
        viewModelScope.launch {
            // The returned value is not kept here.
            userRepository.getAppVersionFromServer(false)
        }
    }

    fun modifySettingOption(key: String, value: String) {
        val modifySetOption = userRepository.changeUserSetting(key, value)
        viewModelScope.launch {
            // asFlow observes the LiveData, and first suspends until one value arrives, then stops
            // observing and discards it.
            modifySetOption.asFlow().first()
        }
    }

    fun queryUserInfoWithinDb() {
        viewModelScope.launch {
            val user = userRepository.queryDBUserInfo()
            // Characters at indexes 3 to 6 are masked, so "13812345678" becomes "138****5678". A
            // null user or number gives null, and a number shorter than 7 characters makes
            // replaceRange throw.
            _mobile.value = user?.mobile?.replaceRange(3, 7, "****")?.toString()
            // Null, empty or blank email all show the fixed unbound text.
            _emial.value = user?.email.run {
                if (this.isNullOrBlank()) "未绑定" else this
            }
        }
    }

    fun sendModifyEmail(): LiveData<NetResult<UploadAvatarResult>> {
        return userRepository.modifyEmail()
    }

    /**
     * These preference accessors pass straight through to the repository and return synchronously.
     */
    fun getShowMsgDetail(): Boolean = userRepository.getShowMsgDetail()

    fun putShowMsgDetail(show: Boolean) {
        userRepository.putShowMsgDetail(show)
    }

    fun getNewMsgSound(): Boolean = userRepository.getNewMsgSound()

    fun putNewMsgSound(show: Boolean) {
        userRepository.putNewMsgSound(show)
    }

    fun getNewMsgShock(): Boolean = userRepository.getNewMsgShock()

    fun putNewMsgShock(show: Boolean) {
        userRepository.putNewMsgShock(show)
    }


    //登出
    fun logout(): LiveData<NetResult<LoginResult>> {
        return userRepository.logout()
    }


    fun syncUserInfo(): LiveData<NetResult<UserResult>> {
        return userRepository.queryUserThenSaveDB()
    }

    fun putAppTheme(theme: String) {
        userRepository.putAppTheme(theme)
    }

    fun getAppTheme(): String {
        return userRepository.getAppTheme()
    }

    /**
     * The caller must observe the returned LiveData to get the result.
     */
    fun changeUserOnlineState(state: String): LiveData<NetResult<ConInfoBean>> {
        return userRepository.modifyUserOnlineState(state)
    }

    fun putConferenceMicOpen(open: Boolean) {
        userRepository.putConferenceMicState(open)
    }

    fun putConferenceCameraOpen(open: Boolean) {
        userRepository.putConferenceCameraState(open)
    }

}
