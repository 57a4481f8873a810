/*
 * Drives the password-reset flow through UserRepository: sending a check code by email, resending
 * and verifying an SMS code, and setting the new password. The email check and the reset forward
 * each request's LiveData into the long-lived MediatorLiveData fields checkIdResult and
 * resetResult. Observers therefore attach once and keep getting results across repeated requests.
 * SMS resend and verification return the repository LiveData directly, so the caller observes each
 * call's result separately.
 */
package com.midetro.conference.user.ui.login.reset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.SmsResult
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.conference.user.data.bean.UserSettingResult
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult

class ResetViewModel(val userRepository: UserRepository) : BaseViewModel() {



    val checkIdResult = MediatorLiveData<NetResult<String?>>()

    /**
     * Holds the source currently attached to checkIdResult, so that the next call can detach it.
     */
    private var checkIdSource: LiveData<*>? = null

    fun sendCheckCode(accountId : String) {
        val data = userRepository.sendEmailWhenResetPwd(accountId)
        // Each call replaces the previous source, so only the latest request keeps
        // forwarding its results into checkIdResult.
        checkIdSource?.let { checkIdResult.removeSource(it) }
        checkIdSource = data
        checkIdResult.addSource(data, object : Observer<NetResult<String?>> {
            override fun onChanged(t: NetResult<String?>?) {
                checkIdResult.value = t
            }
        })

    }

    fun resendSmsCode(phone: String): LiveData<NetResult<SmsResult>> {

        return userRepository.sendCheckCode2(phone,"3")

    }


    fun verifyCheckCode(text: CharSequence,phone : String): LiveData<NetResult<UserSettingResult>> {

        return userRepository.verifyCheckCode(phone, text.toString(), "3")

    }

    private var resetSource: LiveData<*>? = null

    fun resetPwd(phone: String, newPwd: String) {
        val data = userRepository.resetPwd(phone, newPwd)
        // Detaching the previous source stops an older reset response from overwriting a newer one
        // in resetResult.
        resetSource?.let { resetResult.removeSource(it) }
        resetSource = data
        resetResult.addSource(data, object : Observer<NetResult<UserResult>> {
            override fun onChanged(t: NetResult<UserResult>?) {
                resetResult.value = t
            }
        })
    }

    val resetResult = MediatorLiveData<NetResult<UserResult>>()

    val dialog = MutableLiveData<String>("")

}
