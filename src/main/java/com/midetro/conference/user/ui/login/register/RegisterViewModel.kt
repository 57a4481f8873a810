/*
 * Runs registration as a state machine on step. Step 1 takes a phone number and sends an SMS code,
 * step 2 only advances, steps 3 and 4 take and confirm a password, and step 5 takes the name and
 * creates the account. Step 6 binds an email using the token returned by registration. checkInput
 * routes each submission by the current step, and a failed check only sets a toast or dialog and
 * leaves step unchanged. Repository calls return LiveData that is forwarded into the
 * MediatorLiveData results, and the screen answers through sendSmsOk, sendSmsError or
 * createAccountOk.
 */
package com.midetro.conference.user.ui.login.register

import android.text.Editable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.RegisterResult
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.isEmail
import com.midetro.lib_common.isLegalName
import com.midetro.lib_common.isLegalPsd
import com.midetro.lib_common.isPhone

class RegisterViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    /**
     * checkPhone compares this against 60, and this class never changes it. Unless it is set from
     * outside, it stays 0 and any resubmission of the same number skips sending.
     */
    var countDownTimer = 0
    val step = MutableLiveData(1)//步骤位置索引
    val back = MutableLiveData(false)//拦截返回时的行为
    val dialog = MutableLiveData("")//弹出规范提示
    val sendSmsResult = MediatorLiveData<NetResult<String>>()//发送验证码的结果
    val registerResult = MediatorLiveData<NetResult<RegisterResult>>()//创建账户成功后的结果
    val emailResult = MediatorLiveData<NetResult<RegisterResult>>()//绑定邮箱结果

    val userInput = UserInput("", "", "", "", "", "")
    val showClear = MutableLiveData(false)//显示清空按钮
    val showEye = MutableLiveData(false)//显示明暗文字切换按钮
    val showPwd = MutableLiveData(true)//密码可见与否
    val btnEnable = MutableLiveData(false)//按钮可点击与否

    //输入文字变化
    fun inputTextChanged(input: CharSequence) {
        showClear.value = !input.isNullOrBlank()
        when (step.value) {
            1 -> {//输入手机号码
                btnEnable.value = input.toString().isPhone()
            }
        }
    }

    fun checkInput(input: Editable) {
        when (step.value) {
            1 -> checkPhone(input.toString())
            2 -> step.value = 3
            3 -> checkPwd(input.toString())
            4 -> checkTwicePwd(input.toString())
            5 -> checkName(input.toString())
            // Step 7 only tells the screen to go back; every other unlisted step, including 6, is
            // treated as email input.
            7 -> back.value = true
            else -> checkEmail(input.toString())
        }
    }

    private fun checkPhone(input: String) {
        if (input.isPhone()) {
            // Example: submitting the same number again while countDownTimer is below 60 jumps
            // straight to step 2 without a new code request.
            if (userInput.mobile == input && countDownTimer < 60) {
                //避免重复点击发送验证码的规则
                //第一个条件是两次填充一样
                sendSmsOk()
            } else {
                userInput.mobile = input
                sendSmsCode()
            }
        } else {
            _toast.value = "请输入正确格式的手机号码"
        }
    }

    fun sendSmsCode() {
        val sendSmsData = userRepository.sendSmsCode(userInput.mobile)
        sendSmsResult.addSource(sendSmsData) {
            sendSmsResult.value = it
        }
    }

    fun sendSmsOk() {
        step.value = 2
    }

    fun sendSmsError() {
        //如果发生错误，要清空用户输入，以便下一次正常触发该方法
        userInput.mobile = ""
    }

    private fun checkPwd(input: String) {
        if (input.isLegalPsd()) {
            step.value = 4
            userInput.pwd = input
        } else {
            _toast.value = "请输入正确格式的密码"
        }
    }

    private fun checkTwicePwd(input: String) {
        if (input == userInput.pwd) {
            step.value = 5
        } else {
            _toast.value = "两次输入的密码不相同"
        }
    }

    private fun checkName(input: String) {
        if (input.isNullOrBlank()) {
            _toast.value = "请输入真实姓名"
        } else {
            if (input.isLegalName()) {
                userInput.name = input
                createAccount()
            } else {
                dialog.value = "姓名只能输入中文、英文、数字、下划线、中划线，最多20个字符"
            }
        }
    }

    private fun createAccount() {
        val createAccountData = userRepository.register(
            userInput.name,
            userInput.mobile,
            userInput.pwd,
            userInput.checkCode
        )
        registerResult.addSource(createAccountData) {
            registerResult.value = it
        }
    }

    fun createAccountOk(emailToken: String?) {
        step.value = 6
        // A null token is stored as empty, and bindEmail later sends it as it is.
        userInput.emailToken = emailToken ?: ""
    }

    private fun checkEmail(input: String) {
        if (input.isNullOrBlank()) {
            _toast.value = "请输入邮箱"
        } else {
            if (input.isEmail().not()) {
                _toast.value = "请输入正确的邮箱号"
            } else {
                userInput.email = input
                bindEmail()
            }
        }
    }

    fun goBack() {
        // Moves one step back, for example from 4 to 3 so the password is entered again; earlier
        // input stays in userInput until it is overwritten.
        step.value = step.value!! - 1
    }

    fun bindEmail() {
        val bindEmailData = userRepository.bindEmailAfterRegister(userInput.email, userInput.emailToken)
        emailResult.addSource(bindEmailData) {
            emailResult.value = it
        }
    }
}
