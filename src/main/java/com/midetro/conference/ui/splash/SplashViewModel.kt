/*
 * Gives the splash screen its launch decisions through two LiveData fields, set from coroutines in
 * viewModelScope. checkUserState posts "/app/welcome" on first entry. Otherwise it posts
 * "/app/main" when the repository returns a non-null user state and "/user/login" when it returns
 * null. currentUserHasTheContact maps a non-null query result to true and null to false. The
 * first-entry flag is read and written through the repository's spOperator.
 */
package com.midetro.conference.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midetro.conference.user.data.UserRepository
import com.midetro.lib_common.base.BaseViewModel
import kotlinx.coroutines.launch

class SplashViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    private val nextPageRoute = MutableLiveData<String>()

    fun getNextPageRoute() : MutableLiveData<String> = nextPageRoute

    private val hasTheContact = MutableLiveData<Boolean>()

    fun checkUserState() {
        viewModelScope.launch {
            // The first-entry check comes first, so a first launch never queries the user state.
            // The return skips the login-or-main choice.
            if (getIsFirstEntry()) {
                nextPageRoute.value = "/app/welcome"
                return@launch
            }
            nextPageRoute.value = userRepository.checkUserStateWhenLaunch()?.let {
                "/app/main"
            } ?: "/user/login"
        }
    }

    fun getHasTheContact() : MutableLiveData<Boolean> = hasTheContact

    fun currentUserHasTheContact(contactCube : String) {
        viewModelScope.launch {
            hasTheContact.value = userRepository.queryHasTheContact(contactCube)?.let {
                true
            } ?: false
        }
    }

    fun getIsFirstEntry() : Boolean = userRepository.spOperator.getIsFirstEntry()

    fun putIsFirstEntry(isFirstEntry: Boolean) {
        userRepository.spOperator.putIsFirstEntry(isFirstEntry)
    }
}
