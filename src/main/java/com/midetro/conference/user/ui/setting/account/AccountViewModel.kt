/*
 * Holds the state for the account security screens: changing the password, changing the mobile
 * number through an SMS check code, unregistering, logging out and binding an email. Each action
 * reads the raw input and returns early on bad input, sometimes setting dialog or _toast for the
 * UI. Otherwise it forwards the repository's LiveData into one of the MediatorLiveData result
 * fields that fragments observe. A Handler countdown shared through isCountDown, sec and countLD
 * stops check codes from being requested again too soon. LiveData values are set directly, so
 * these methods must be called on the main thread.
 */
package com.midetro.conference.user.ui.setting.account

import android.os.Handler
import android.os.Message
import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.RegisterResult
import com.midetro.conference.user.data.bean.UploadAvatarResult
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.conference.user.data.bean.UserSettingResult
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.isEmail
import com.midetro.lib_common.isLegalPsd
import com.midetro.lib_common.isPhone

import kotlinx.coroutines.launch

class AccountViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    val phoneBtnEnable = MutableLiveData<Boolean>(false)

    /**
     * Carries long validation messages meant for a dialog, kept apart from the short _toast
     * messages.
     */
    val dialog = MutableLiveData<String>("")
    val modifyBtnEnable = MutableLiveData<Boolean>(false)
    /**
     * Each mediator forwards values only while it has an active observer, and each request adds
     * one more source to it.
     */
    val modifyPwdResult = MediatorLiveData<NetResult<UserSettingResult>>()
    val modifyPhoneCheckCodeResult = MediatorLiveData<NetResult<String>>()
    val verifyCheckCodeResult = MediatorLiveData<NetResult<UserSettingResult>>()
    val modifyMobileResult = MediatorLiveData<NetResult<UserResult>>()
    val unRegisterResult = MediatorLiveData<NetResult<UploadAvatarResult>>()
    val bindEmailResult = MediatorLiveData<NetResult<RegisterResult>>()
    /*段落倒计时逻辑*/
    private var isCountDown = false
    /**
     * Seconds left. sendEmptyMsg post-decrements it, so it is always one below the `what` of the
     * message in flight.
     */
    var sec = 60
    val countLD = MutableLiveData<String>("发送验证码")
    /**
     * Trace: sec=60 posts what=60 and sets sec to 59; one second later the label shows "59 秒" and
     * what=59 is posted. When the label reads "0 秒", what=0 is posted, and that message restores
     * the label, sets sec back to 60 and clears isCountDown.
     */
    private val countDownHandler: Handler = Handler(Handler.Callback { msg: Message ->
        if (msg.what > 0) {
            countLD.value = "$sec 秒"
            sendEmptyMsg()
        } else {
            countLD.value = "发送验证码"
            sec = 60
            isCountDown = false
        }
        true
    })

    /**
     * 修改密码
     */
    fun changePwd(oldPwd: Editable, newPwd: Editable) {
        val old = oldPwd.toString()
        val new = newPwd.toString()
        if (old.isBlank() || new.isBlank()){
            return
        }
        if (!isLegalPsd(new)) {
            dialog.value = "密码为6-20位，至少含数字/字母/字符两种组合（不能使用空格、中文、非法字符）"
            return
        }
        if (old == new) {
            _toast.value = "新密码不能与旧密码一致"
            return
        }

        val result = userRepository.modifyPwd(old, new)
        modifyPwdResult.addSource(result) {
            modifyPwdResult.value = it
        }
    }

    /*段落倒计时逻辑*/
    fun sendEmptyMsg() {
        // Each call schedules the next tick one second later, so the chain keeps going until a
        // message with what 0 arrives.
        countDownHandler.sendEmptyMessageDelayed(sec--, 1000)
        isCountDown = true
    }

    /**
     * The countdown starts before the request is sent, so it runs even if the request fails.
     * Purpose code "2" is also used by phoneOkBtn.
     */
    fun sendCheckCode() {
        if (isCountDown) return
        sendEmptyMsg()
        val result = userRepository.sendCheckCode(CurrentUser.mobile(), "2")
        modifyPhoneCheckCodeResult.addSource(result) {
            modifyPhoneCheckCodeResult.value = it
        }
    }

    /**
     * Returns while a countdown is running. Unlike sendCheckCode, it sends to the number typed in,
     * not the stored mobile.
     */
    fun sendCheckCode2(inputPhone: Editable) {
        if (isCountDown) return

        val phone = inputPhone.toString()
        if (!isPhone(phone)) {
            _toast.value = "请输入正确手机号"
            return
        }
        val result = userRepository.sendCheckCode(phone, "5")
        modifyPhoneCheckCodeResult.addSource(result) {
            modifyPhoneCheckCodeResult.value = it
        }
    }

    fun resetCountDown() {
        // Dropping pending messages is needed, or a queued tick would restart the countdown after
        // this reset.
        countDownHandler.removeCallbacksAndMessages(null)
        countLD.value = "发送验证码"
        sec = 60
        isCountDown = false
    }

    /**
     * 验证验证码
     */
    fun phoneOkBtn(input: Editable) {
        val inputCode = input.toString()
        if (inputCode.isBlank()) return

        val result = userRepository.verifyCheckCode(CurrentUser.mobile(), inputCode, "2")
        verifyCheckCodeResult.addSource(result) {
            verifyCheckCodeResult.value = it
        }
    }

    /**
     * 修改手机号
     */
    fun modifyPhone(inputPhone: Editable, inputCode: Editable) {
        val phone = inputPhone.toString()
        val code = inputCode.toString()
        if (phone.isBlank() || code.isBlank()){
            return
        }
        if (!isPhone(phone)){
            _toast.value = "请输入正确手机号"
            return
        }
        val result = userRepository.modifyMobile(phone, code)
        modifyMobileResult.addSource(result) {
            modifyMobileResult.value = it
        }
    }

    fun modifyInputChanged(inputPhone: Editable?, inputCode: Editable?) {
        // String templates accept the nullable Editable values without a null check.
        val phone = "$inputPhone"
        val code = "$inputCode"
        modifyBtnEnable.value = phone.isNotBlank() && code.isNotBlank()
    }

    /**
     * 注销相关
     */
    fun sendCheckCodeWhenUnregister(): LiveData<NetResult<String>> {
        return userRepository.sendCheckCode(CurrentUser.mobile(), "4")
    }

    fun canUnregister() = userRepository.canUnregister()

    fun checkCheckCodeWhenUnRegister(editable: Editable?) {
        val inputCode = "$editable"
        if (inputCode.isBlank()) return
        val result = userRepository.unregister(inputCode)
        unRegisterResult.addSource(result) {
            unRegisterResult.value = it
        }
    }

    fun logout() = userRepository.logout()

    fun clearDBUser() {
        // Runs in viewModelScope, so the clear is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            userRepository.clearCurrentUserInfo()
        }
    }

    /*段落我的 - 账号安全 - 绑定邮箱UI逻辑 */
    fun bindEmail(editable: String) {
        val email = editable.toString()
        if (email.isBlank()) return

        if (!isEmail(email)) {
            _toast.value = "邮箱账号输入有误，请重新输入"
            return
        }
        val result = userRepository.bindEmailInSetting(email)
        bindEmailResult.addSource(result) {
            bindEmailResult.value = it
        }
    }
    /*段落我的 - 账号安全 - 绑定邮箱UI逻辑结束 */
}
