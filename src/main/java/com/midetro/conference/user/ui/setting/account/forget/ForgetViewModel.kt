package com.midetro.conference.user.ui.setting.account.forget

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.SmsResult
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.conference.user.data.bean.UserSettingResult
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.isLegalPsd

/**
 * The forgotten-password flow of the settings (ForgetPsdFragment, then ResetPsdFragment), shared
 * through the activity. The code is sent and checked with scene "3" and the password is reset by
 * phone, as in the login's reset flow.
 */
class ForgetViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    /** The user's phone, set by ForgetPsdFragment from its argument. */
    var phone = ""

    val resetPwdResult = MediatorLiveData<NetResult<UserResult>>()

    val dialog = MutableLiveData<String>("")

    fun sendCheckCode(): LiveData<NetResult<SmsResult>> = userRepository.sendCheckCode2(phone, "3")

    fun verifyCheckCode(code: CharSequence): LiveData<NetResult<UserSettingResult>> =
        userRepository.verifyCheckCode(phone, code.toString(), "3")

    fun resetPwd(input: Editable?) {
        val pwd = input?.toString() ?: return
        if (pwd.isBlank()) return
        if (!pwd.isLegalPsd()) {
            dialog.value = "密码为6-20位，至少含数字/字母/字符两种组合（不能使用空格、中文、非法字符）"
            return
        }
        val result = userRepository.resetPwd(phone, pwd)
        resetPwdResult.addSource(result) {
            resetPwdResult.value = it
        }
    }
}
