/*
 * Exposes main-screen state and actions by delegating to the UserRepository taken from
 * UserInsContainer. New-version download info flows from the repository's LiveData into
 * apkDownloadState for the UI to observe. The other methods pass straight through for version
 * checks, ignored-version storage, push device registration and the message sound and vibration
 * settings.
 */
package com.midetro.conference.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.midetro.conference.user.data.DownloadNewVersion
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    /**
     * The !! makes construction of this view model throw if UserInsContainer.INST has not been
     * set.
     */
    private val remoteRepository: UserRepository = UserInsContainer.INST!!.userRepository

    val apkDownloadState = MediatorLiveData<DownloadNewVersion.NewVersionInfo>()

    init {
        apkDownloadState.addSource(remoteRepository.getDownloadNewVersionLiveData()) {
            apkDownloadState.value = it
        }
    }

    fun putIgnoreUpdateVersionCode(versionCode: Int) {
        remoteRepository.putIgnoreUpdateVersionCode(versionCode)
    }

    fun ignoredVersionCode() = remoteRepository.getIgnoreUpdateVersionCode()

    fun checkAppVersion() {
        viewModelScope.launch {
            remoteRepository.getAppVersionFromServer(true)
        }
    }

    fun registerPushDeviceId(): LiveData<NetResult<String>>? {
        return remoteRepository.registerPushDeviceId()
    }

    fun canRing(): Boolean {
        return remoteRepository.getNewMsgSound()
    }

    fun canShock(): Boolean {
        return remoteRepository.getNewMsgShock()
    }
}
