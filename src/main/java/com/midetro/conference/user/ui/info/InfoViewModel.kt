/*
 * Backs the user-info screens: it checks an edited field, sends valid values through
 * UserRepository and passes the repository's LiveData results on to the UI. A failed check reports
 * a toast or dialog text and sends no request. modifyResult and userLD collect repository streams
 * through MediatorLiveData, so one observer sees each result. The length counter depends on setMax
 * being called before inputChanged.
 */
package com.midetro.conference.user.ui.info

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.midetro.conference.database.bean.UserDB
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.UserJobs
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.isEmail
import com.midetro.lib_common.isLegalName
import com.midetro.lib_common.isPhone

class InfoViewModel constructor(private val userRepository: UserRepository) : BaseViewModel() {

    private var max: String = ""

    val length = MutableLiveData("")

    val dialog = MutableLiveData("")

    val clearVisible = MutableLiveData(false)

    val modifyResult = MediatorLiveData<NetResult<UserResult>>()

    val userLD = MediatorLiveData<List<UserDB>>()


    /**
     * Registers the repository's login-user stream as a source, so userLD mirrors each emission
     * while it has an active observer.
     */
    fun queryUserInfo() {
        userRepository.queryLoginUserLiveData().apply {
            userLD.addSource(this, Observer { value -> userLD.value = value })
        }
    }


    /**
     * Blank input is dropped without feedback. arg picks the rule: "name", "email" and "mobile"
     * are validated, and any other key, such as "dutyId", goes straight to the request.
     */
    fun checkUserInput(input: String, arg: String) {
        if (input.isBlank()) {
            return
        }

        var result = true

        when (arg) {
            "name" -> result = checkNameRule(input)
            "email" -> result = checkEmailRule(input)
            "mobile" -> result = checkPhoneRule(input)
        }

        if (result) {
            postModifyRequest(arg, input)
        }
    }

    /**
     * Each call adds the new request's LiveData as a source, so every submitted change reports
     * back through modifyResult.
     */
    private fun postModifyRequest(arg: String, input: String) {
        userRepository.modifyUserInfo(arg, input).apply {
            modifyResult.addSource(this) { netResult -> modifyResult.value = netResult }
        }
    }

    private fun checkEmailRule(email: String): Boolean {
        return if (!email.isEmail()) {
            _toast.value = "邮箱格式不正确"
            false
        } else {
            true
        }
    }

    private fun checkPhoneRule(phone: String): Boolean {
        return if (!phone.isPhone()) {
            _toast.value = "手机号格式不正确"
            false
        } else {
            true
        }
    }

    /**
     * Unlike the email and phone checks, a bad name is reported through dialog rather than the
     * toast.
     */
    private fun checkNameRule(name: String): Boolean {
        return if (!name.isLegalName()) {
            dialog.value = "姓名只能输入中文、英文、数字、下划线，最多20个字符"
            false
        } else {
            true
        }
    }


    fun inputChanged(editable: Editable?){
        editable.toString().let {
            length.value = "${it.length}/$max"
            clearVisible.value = it.isNotEmpty()
        }
    }

    fun inputChanged(content: String){
         length.value = "${content.length}/$max"
         clearVisible.value = content.isNotEmpty()
    }


    /**
     * Stores the denominator for the counter and resets its text. For example, setMax("20") gives
     * "0/20", and typing "abc" then gives "3/20" through inputChanged.
     */
    fun setMax(max: String) {
        this.max = max
        length.value = "0/$max"
    }


    fun uploadAvatar(imagePath: String): LiveData<NetResult<UserResult>> {
         return userRepository.modifyUserAvatar(imagePath)
    }

    fun getJobs(): LiveData<NetResult<UserJobs>> {
        return userRepository.getJobs()
    }

    fun syncUserInfo(): LiveData<NetResult<UserResult>> {
        return userRepository.queryUserThenSaveDB()
    }
}
