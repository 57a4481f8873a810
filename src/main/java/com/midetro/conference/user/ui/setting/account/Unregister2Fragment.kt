/*
 * Runs the second step of account deletion: it sends an SMS code to the user's phone and turns the
 * verification result into navigation or a toast. A Handler drives a 60-second resend countdown by
 * posting one delayed message per second. The sec field holds the countdown state shared by
 * startCountDown, controlMsg and the handler. The countdown starts from the layout through
 * toUnregisterResult and is cleared in onDestroy.
 */
package com.midetro.conference.user.ui.setting.account

import android.os.Handler
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.UploadAvatarResult
import com.midetro.conference.user.databinding.UFragmentUnregister2Binding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError

class Unregister2Fragment: BaseFragment<UFragmentUnregister2Binding, AccountViewModel>() {
    override lateinit var uiViewModel: AccountViewModel

    override fun layoutId(): Int {
        return R.layout.u_fragment_unregister2
    }

    override fun initData() {
        tvCenterInTitle.text = "验证身份"

        uiViewModel = ViewModelProvider(activity!!, UserInsContainer.INST!!.viewModelFactory).get(AccountViewModel::class.java)

        uiViewModel._toast.value = ""

        binding.viewModel = uiViewModel
        // Lets layout expressions reach the view model and this fragment's public methods.
        binding.ui = this

        // Masks indices 3 to 6, so 13812345678 is shown as 138****5678. A number shorter than 7
        // characters makes replaceRange throw.
        binding.tvTitle.text = "发送验证码至手机："+ CurrentUser.mobile().replaceRange(3, 7, "****")

        // Replaces any result left in the shared view model, so this new observer does not first
        // receive the outcome of an earlier attempt.
        uiViewModel.unRegisterResult.value = null
        uiViewModel.unRegisterResult
            .observe(this, object: UIObserver<UploadAvatarResult>(){
                override fun success(result: UploadAvatarResult?) {
                    val action = Unregister2FragmentDirections.actionToUnregister3("1")
                    findNavController().navigate(action)
                }

                override fun error(error: NetError) {
                    // wrong verification code
                    if (error.code == 10623 || error.code == 10605) {
                        showToast("验证码不正确")
                        return
                    }

                    // verification code expired
                    if (error.code == 10604) {
                        showToast("验证码已失效")
                        return
                    }

                    showToast(error.desc)
                }
            })
    }

    private val countDownHandler = Handler(object : Handler.Callback {
        override fun handleMessage(message: Message): Boolean {
            // message.what holds the seconds remaining. With sec at 60, the first message (what
            // 60) arrives after one second and schedules what 59, and so on until a message with
            // what 0 resets the state.
            if (message.what > 0) {
                controlMsg(false)
                binding.tvCode.text = "重发验证码（${message.what}s）"
            } else {
                controlMsg(true)
                binding.tvCode.text = "重发验证码"
            }
            return true
        }
    })

    private var sec = 60
    private fun startCountDown() {
        // sec is below 60 only while a countdown is running, so taps during the countdown send no
        // SMS.
        if (sec < 60) return
        controlMsg(false)
        sendSms()
    }

    private fun controlMsg(isRemove: Boolean) {
        if (isRemove) {
            countDownHandler.removeCallbacksAndMessages(null)
            sec = 60
        } else {
            // Posts the current value and then decrements it, so each tick both schedules the next
            // second and moves sec down by one.
            countDownHandler.sendEmptyMessageDelayed(sec--, 1000)
        }
    }

    private fun sendSms() {
        uiViewModel.sendCheckCodeWhenUnregister()
        .observe(this, object : UIObserver<String>(this) {
            override fun success(result: String?) {
                showToast("发送成功")
            }

            override fun error(error: NetError) {
                showToast(error.desc)
            }
        })
    }

    /**
     * Only starts the countdown and the SMS request; verification results arrive through the
     * unRegisterResult observer set up in initData.
     */
    fun toUnregisterResult() {
        startCountDown()
    }

    override fun onDestroy() {
        // Removes pending ticks so the handler does not touch the binding after the fragment is
        // destroyed.
        controlMsg(true)
        super.onDestroy()
    }
}
