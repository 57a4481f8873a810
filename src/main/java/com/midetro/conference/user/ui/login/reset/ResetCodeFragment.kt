/*
 * Second screen of the password reset: it shows the phone passed in the arguments, runs a
 * 60-second resend countdown driven by a Handler, and verifies the code once four characters are
 * entered. The view model comes from the activity's store, so it is shared with other fragments of
 * that activity. A successful check navigates to the password step, carrying the same phone.
 */
package com.midetro.conference.user.ui.login.reset

import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.SmsResult
import com.midetro.conference.user.data.bean.UserSettingResult
import com.midetro.conference.user.databinding.UFragmentResetCodeBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.view.input.InputView

class ResetCodeFragment : BaseFragment<UFragmentResetCodeBinding, ResetViewModel>() {
    override fun layoutId() = R.layout.u_fragment_reset_code
    override lateinit var uiViewModel: ResetViewModel
    var phone: String = ""
    /**
     * Holds the seconds left, and 60 means no countdown is running. Each scheduled message carries
     * the value sec had just before it was decremented.
     */
    private var sec = 60

    private val countDownHandler: Handler = Handler(Handler.Callback {
        // A message with a positive what schedules the next one a second later and then shows
        // what. For example, what=60 sends 59 and shows 60s, and what=1 sends 0. When 0 arrives,
        // the queue is cleared and sec is reset to 60.
        if (it.what > 0) {
            controlMsg(false)
            binding.tvPrompt.text = "重发验证码（${it.what}s）"
        } else {
            controlMsg(true)
            binding.tvPrompt.text = "重发验证码"
        }
        return@Callback true
    })

    override fun initData() {
        parseArgument()
        toolbar.setNavigationIcon(R.drawable.u_ic_back_login)
        binding.ui = this
        binding.tvDes.text = "我们已向 $phone 发送验证码短信\n请查看短信并输入验证码"
        uiViewModel = ViewModelProvider(
            activity!! as ViewModelStoreOwner,
            UserInsContainer.INST!!.viewModelFactory as ViewModelProvider.Factory
        ).get(ResetViewModel::class.java)
        startCountDown()
        observeCheckCodeInput(phone)
    }

    private fun parseArgument() {
        phone = arguments?.getString("phone") ?: ""
        // An empty phone sends the user back to the previous screen. Verification would also be
        // skipped later, because observeVerifySmsResult returns early on a blank phone.
        if (phone.isEmpty()) {
            showToast("未获取到手机号码，请重新输入")
            navigationBack()
        }
    }


    private fun observeCheckCodeInput(phone: String) {
        binding.ivCode.setOnTextChangeListener(object : InputView.OnTextChangeListener {
            override fun textChange(text: CharSequence?) {
                // Each time the trimmed text reaches exactly four characters, a new verification
                // request is started and observed.
                if (text?.trim()?.length == 4) {
                    observeVerifySmsResult(text, phone)
                }
            }
        })
    }

    private fun observeVerifySmsResult(text: CharSequence, phone: String) {
        if (phone.isBlank()) return
        uiViewModel.verifyCheckCode(text, phone)
            .observe(this, object : UIObserver<UserSettingResult>() {
                override fun success(result: UserSettingResult?) {
                    ResetCodeFragmentDirections.actionToPwd(phone).let {
                        findNavController().navigate(it)
                    }
                }

                override fun error(error: NetError) {
                    showToast(error.desc)
                }

            })
    }


    private fun startCountDown() {
        // A running countdown keeps sec below 60, so a successful resend only restarts the
        // countdown after the previous one has finished.
        if (sec < 60) return
        controlMsg(false)
    }

    private fun controlMsg(isRemove: Boolean) {
        if (isRemove) {
            countDownHandler.removeCallbacksAndMessages(null)
            sec = 60
        } else {
            countDownHandler.sendEmptyMessageDelayed(sec--, 1000)
        }
    }

    override fun onDestroy() {
        // Clears pending countdown messages so no callback runs after the fragment is destroyed.
        controlMsg(true)
        super.onDestroy()
    }

    //重新获取验证码
    fun resendSmsCode() {
        uiViewModel.resendSmsCode(phone)
            .observe(this, object : UIObserver<SmsResult>(this) {
                override fun success(result: SmsResult?) {
                    startCountDown()
                }

                override fun error(error: NetError) {
                    showToast(error.desc)
                }

            })
    }
}
