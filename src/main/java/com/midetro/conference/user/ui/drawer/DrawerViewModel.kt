/*
 * Logs the current user out by overwriting the stored logged-in user id, switching the app
 * container's database and then each container in its insList, and only after that asking the
 * repository to log out. logout() relays the repository's result through a MediatorLiveData, while
 * logoutInCoroutines() runs the repository call in viewModelScope and publishes nothing. The class
 * also relays the logged-in user rows and passes sync and avatar calls through to the repository.
 */
package com.midetro.conference.user.ui.drawer

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.midetro.conference.database.bean.UserDB
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.LoginResult
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.lib_common.app.BaseApp
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult

import kotlinx.coroutines.launch

class DrawerViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Carries the result of logout(); each call adds that call's repository LiveData as a source
     * and forwards every value it emits.
     */
    val logout = MediatorLiveData<NetResult<LoginResult>>()

    fun logout() {
        val insContainer = BaseApp.instance.libInsContainer
        // The local reset and database switches run before the repository call, so they happen
        // whatever the server call returns.
        userRepository.spOperator.tinyDB.putString("logedUserId", "")
        insContainer.switchDB("")
        for (tmpInsContainer in insContainer.insList) {
            tmpInsContainer.switchDB()
        }

        val tmpLiveData = userRepository.logout()
        logout.addSource(tmpLiveData) {
            logout.value = it
        }
    }


    /**
     * Does the same local reset as logout(), but the repository call runs in viewModelScope, so it
     * is cancelled if the ViewModel is cleared and its result is not exposed.
     */
    fun logoutInCoroutines() {
        val insContainer = BaseApp.instance.libInsContainer
        userRepository.spOperator.tinyDB.putString("logedUserId", "")
        insContainer.switchDB("")
        for (tmpInsContainer in insContainer.insList) {
            tmpInsContainer.switchDB()
        }

        viewModelScope.launch {
            userRepository.logoutInCoroutines()
        }
    }


    /**
     * Filled by queryUserInfo() with the repository's logged-in user rows.
     */
    val userLD = MediatorLiveData<List<UserDB>>()

    fun queryUserInfo() {
        val observer = userRepository.queryLoginUserLiveData()
        userLD.addSource(observer) {
            userLD.value = it
        }
    }

    /**
     * Each call returns the repository's LiveData directly; nothing is kept here.
     */
    fun syncUserInfo(): LiveData<NetResult<UserResult>> {
        return userRepository.queryUserThenSaveDB()
    }

    fun putAvatarToSp(bitmap: Bitmap) {
        userRepository.putAvatarToSp(bitmap)
    }

}
