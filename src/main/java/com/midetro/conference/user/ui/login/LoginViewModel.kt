/*
 * Drives a two-step sign-in: the first submission checks that the id is an email or phone number
 * and asks the repository for that account's summary. Once the screen reports the summary back
 * through queryUserSummeryOk, step becomes 2, and the next submission stores the password and logs
 * in. Both repository calls return LiveData that is forwarded into MediatorLiveData fields the
 * screen observes, so the view decides what success means. The shared UserInput carries the id and
 * password from step 1 into login, and step also picks the rule inputChanged uses to enable the
 * button.
 */
package com.midetro.conference.user.ui.login

import android.text.Editable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.LoginResult
import com.midetro.conference.user.data.bean.UserSummeryResult
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.isEmail
import com.midetro.lib_common.isPhone
import kotlinx.coroutines.launch

class LoginViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    val btnEnable = MutableLiveData(false)
    val subtitle = MutableLiveData("")
    val prompt = MutableLiveData("")

    var loginResult = MediatorLiveData<NetResult<LoginResult>>()
    var userSummeryResult = MediatorLiveData<NetResult<UserSummeryResult>>()

    /**登录的行为，一次性发生，从邮箱/手机号码，到密码*/
    val step = MutableLiveData(1)
    val psdVisible = MutableLiveData(false)

    /**
     * A step value other than 1 or 2 ignores the submission.
     */
    fun checkInput(input: Editable) {
        when (step.value) {
            1 -> checkIdFormat(input.toString())
            2 -> checkPsdFormat(input.toString())
        }
    }

    val userInput = UserInput()

    private fun checkIdFormat(input: String) {
        if (input.isEmail() || input.isPhone()) {
            userInput.id = input
            val userSummeryData = userRepository.queryUserSummery(input)
            userSummeryResult.addSource(userSummeryData) {
                userSummeryResult.value = it
            }
        } else {
            _toast.value = "账号输入有误，请重新输入"
            _toast.value = ""
        }
    }

    fun queryUserSummeryOk(name: String, headShot: String?) {
        step.value = 2
        subtitle.value = "Hey $name"
        prompt.value = "忘记密码？"
        userInput.avatar = headShot ?: ""
        userInput.name = name
    }

    private fun checkPsdFormat(input: String) {
        userInput.psd = input
        login()
    }

    fun login() {
        val loginData = userRepository.login(userInput.id, userInput.psd)
        loginResult.addSource(loginData) {
            loginResult.value = it
        }
    }

    fun inputChanged(text: CharSequence) {
        val input = text.toString()
        when (step.value) {
            1 -> btnEnable.value = input.isEmail() || input.isPhone()
            else -> btnEnable.value = !input.isNullOrBlank()
        }
    }

    val userId = MutableLiveData<List<String>>()

    fun queryLocalId() {
        viewModelScope.launch {
            userId.value = userRepository.queryUserInputWhenLogin()
        }
    }

    fun switchVisible() {
        // A null value is treated as visible, so the toggle turns visibility off.
        psdVisible.value = !(psdVisible.value ?: true)
    }
}
