/*
 * Checks the user's phone before a new password is set: initData stores the phone in the shared
 * ForgetViewModel, binds itself and the model to the layout and sends a code at once. A successful
 * send starts a countdown kept in sec and driven by countDownHandler through controlMsg; while it
 * runs, resend does nothing. Once ivCode holds four characters the code is verified, and success
 * moves on to the reset page.
 */
package com.midetro.conference.user.ui.setting.account.forget

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.SmsResult
import com.midetro.conference.user.data.bean.UserSettingResult
import com.midetro.conference.user.databinding.UFragmentForgetPsdBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.view.input.InputView

/**
 * Forgotten password in the settings: a code is sent to the user's phone (the "phone" argument) and
 * the 4 digits typed into ivCode are checked before the new password page.
 */
class ForgetPsdFragment : BaseFragment<UFragmentForgetPsdBinding, ForgetViewModel>() {
    override fun layoutId() = R.layout.u_fragment_forget_psd
    override lateinit var uiViewModel: ForgetViewModel

    /** The resend prompt, read by the layout. */
    val timerLD = MutableLiveData("重发验证码")

    /**
     * Seconds left in the countdown; 60 means no countdown is running, which is what resend
     * checks.
     */
    private var sec = 60

    /**
     * Message.what carries the seconds to show. A positive value schedules the next tick; zero
     * restores the plain prompt.
     */
    private val countDownHandler: Handler = Handler(Handler.Callback {
        if (it.what > 0) {
            controlMsg(false)
            timerLD.value = "重发验证码（${it.what}s）"
        } else {
            controlMsg(true)
            timerLD.value = "重发验证码"
        }
        return@Callback true
    })

    override fun initData() {
        tvCenterInTitle.text = "验证手机号"
        uiViewModel = ViewModelProvider(
            activity!!,
            UserInsContainer.INST!!.viewModelFactory
        ).get(ForgetViewModel::class.java)
        uiViewModel.phone = arguments?.getString("phone") ?: ""
        binding.view = this
        binding.viewModel = uiViewModel
        binding.tvTitle.text = "验证码将发送至 ${uiViewModel.phone}"
        binding.ivCode.setOnTextChangeListener(object : InputView.OnTextChangeListener {
            override fun textChange(text: CharSequence?) {
                // Null or any other trimmed length does not verify; each change that leaves
                // exactly four characters sends a check again.
                if (text?.trim()?.length == 4) {
                    verifyCheckCode(text)
                }
            }
        })
        // The first code goes out as the page opens; sec is still 60 here, so resend does not skip
        // it.
        resend()
    }

    private fun verifyCheckCode(code: CharSequence) {
        uiViewModel.verifyCheckCode(code).observe(this, object : UIObserver<UserSettingResult>(this) {
            override fun success(result: UserSettingResult?) {
                findNavController().navigate(R.id.action_to_resetPsd)
            }

            override fun error(error: NetError) {
                showToast(error.desc)
            }
        })
    }

    /**
     * Sends the code; taps while the countdown runs are ignored.
     */
    fun resend() {
        if (sec < 60) return
        uiViewModel.sendCheckCode().observe(this, object : UIObserver<SmsResult>(this) {
            override fun success(result: SmsResult?) {
                controlMsg(false)
            }

            override fun error(error: NetError) {
                showToast(error.desc)
            }
        })
    }

    private fun controlMsg(isRemove: Boolean) {
        if (isRemove) {
            countDownHandler.removeCallbacksAndMessages(null)
            sec = 60
        } else {
            // Posts the current value, then decrements: from 60 the label shows 60s one second
            // after the send, then 59s and so on down to 1s; the message carrying 0 then resets
            // sec to 60 and restores the plain prompt.
            countDownHandler.sendEmptyMessageDelayed(sec--, 1000)
        }
    }

    override fun onDestroy() {
        // Drops any pending tick so the handler no longer updates timerLD after the fragment is
        // destroyed.
        controlMsg(true)
        super.onDestroy()
    }
}
