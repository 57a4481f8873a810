/*
 * Drives a multi-step sign-up: it checks the phone, name and email typed on each step, stores each
 * accepted value in one shared UserInput, and starts the matching UserRepository call. Sending the
 * SMS, registering and binding the email are forwarded into long-lived MediatorLiveData fields
 * that the screens observe. Verifying the code, resending and logging in return the repository's
 * LiveData directly to the caller. Values gathered earlier feed later calls, so checkPhone must
 * run before checkName, and createAccountOk must run before checkEmail so that bindEmail has the
 * token.
 */
package com.midetro.conference.user.ui.login.register

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.LoginResult
import com.midetro.conference.user.data.bean.RegisterResult
import com.midetro.conference.user.data.bean.UserSettingResult
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.isEmail
import com.midetro.lib_common.isLegalName
import com.midetro.lib_common.isPhone

class StepViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * Carries dialog text. Like the toasts below, each message is set and then immediately
     * replaced with a single space, so every active observer receives the message followed by the
     * blank value.
     */
    val dialog: MutableLiveData<String> = MutableLiveData("")
    val sendSmsResult: MediatorLiveData<NetResult<String>> =
        MediatorLiveData()
    val registerResult: MediatorLiveData<NetResult<RegisterResult>> =
        MediatorLiveData()
    val emailResult: MediatorLiveData<NetResult<RegisterResult>> =
        MediatorLiveData()
    val verifyCodeResult: MediatorLiveData<NetResult<UserSettingResult>> =
        MediatorLiveData()
    val userInput = UserInput("", "", "", "", "", "")
    val btnEnable = MutableLiveData(false)
    var countDownTimer = 0
    fun inputIsPhone(input: CharSequence) {
        // Enables the step's button only while the current text passes the phone format check.
        btnEnable.value = input.toString().isPhone()
    }

    fun checkPhone(phone: Editable?) {
        val s = phone.toString()
        if (!s.isPhone()) {
            _toast.value = "请输入正确格式的手机号码"
            _toast.value = " "
            return
        }
        userInput.mobile = s
        sendSmsCode()
    }

    private fun sendSmsCode() {
        val liveData = userRepository.sendSmsCode(userInput.mobile)
        // Each call adds the new request's LiveData as another source, and the sources added
        // earlier stay attached.
        sendSmsResult.addSource(liveData) {
            sendSmsResult.value = it
        }
    }

    fun resendSmsCode() = userRepository.sendSmsCode(userInput.mobile)

    fun verifySmsCode(code: String): LiveData<NetResult<UserSettingResult>> {
        return userRepository.verifyCheckCode(userInput.mobile, code, "1")
    }

    fun sendSmsError() {
        userInput.mobile = ""
    }


    fun checkName(name: Editable?) {
        val s = name.toString()
        if (s.isBlank()) {
            _toast.value = "请输入真实姓名"
            _toast.value = " "
            return
        }
        if (!s.isLegalName()) {
            dialog.value = "姓名只能输入中文、英文、数字、下划线、中划线，最多20个字符"
            dialog.value = " "
            return
        }
        userInput.name = s
        createAccount()
    }

    /**
     * pwd and checkCode are not assigned anywhere in this class, so register receives whatever
     * userInput holds for them at this point.
     */
    private fun createAccount() {
        val liveData = userRepository.register(
            userInput.name,
            userInput.mobile,
            userInput.pwd,
            userInput.checkCode
        )
        registerResult.addSource(liveData) {
            registerResult.value = it
        }

    }

    fun createAccountOk(emailToken: String?) {
        // The token is kept for bindEmail, which sends it along with the email address.
        userInput.emailToken = emailToken ?: ""

    }

    fun checkEmail(email: Editable?) {
        val s = email.toString()
        if (s.isBlank()) {
            _toast.value = "请输入邮箱"
            _toast.value = " "
            return
        }
        if (!s.isEmail()) {
            _toast.value = "请输入正确的邮箱号"
            _toast.value = " "
            return
        }
        userInput.email = s
        bindEmail()
    }

    private var emailSource: LiveData<*>? = null

    fun bindEmail() {
        val liveData = userRepository.bindEmailAfterRegister(userInput.email, userInput.emailToken)
        // Detaching the previous request first means only the latest bind call can update
        // emailResult.
        emailSource?.let { emailResult.removeSource(it) }
        emailSource = liveData
        emailResult.addSource(liveData) {
            emailResult.value = it
        }

    }

    fun login(): LiveData<NetResult<LoginResult>> {
        return userRepository.login(userInput.mobile, userInput.pwd)
    }


}
