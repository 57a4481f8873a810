/*
 * Second registration screen: it shows the mobile number the code was sent to, verifies a
 * four-character SMS code as soon as it is typed, and runs a 60-second resend countdown. The
 * StepViewModel comes from the activity's ViewModelProvider, so its userInput is the same object
 * the other step fragments read and write. A verified code goes into userInput.checkCode before
 * navigating to step 3. The countdown is a chain of delayed Handler messages driven by sec, and
 * resend only works once that chain has reset sec to 60.
 */
package com.midetro.conference.user.ui.login.register

import android.graphics.Color
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.UserSettingResult
import com.midetro.conference.user.databinding.UFragmentStep2Binding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.view.input.InputView
import com.tuyenmonkey.textdecorator.TextDecorator

class Step2Fragment : BaseFragment<UFragmentStep2Binding, StepViewModel>() {

  override lateinit var uiViewModel: StepViewModel

  override fun layoutId(): Int {
    return R.layout.u_fragment_step2
  }

  override fun initData() {
    // Scoping to the activity rather than the fragment is what lets userInput survive moving
    // between steps.
    uiViewModel = ViewModelProvider(
      activity!!, UserInsContainer.INST!!.viewModelFactory
    )[StepViewModel::class.java]

    toolbar.setNavigationIcon(R.drawable.u_ic_back_login)
    toolbar.setNavigationOnClickListener {
      findNavController().navigateUp()
    }
    // Colors only the mobile number inside the prompt with black333, leaving the rest of the text
    // as it is.
    TextDecorator.decorate(
      binding.tvPrompt, "我们已向 ${uiViewModel.userInput.mobile} 发送验证码短信\n请查看短信并输入验证码"
    )
      .setTextColor(R.color.black333, uiViewModel.userInput.mobile)
      .build()
    binding.viewModel = uiViewModel
    binding.ui = this
    observeCheckCodeInput()
    // Guarded by sec, so running initData again on the same fragment instance while counting does
    // not start a second tick chain.
    startCountDown()
  }

  private fun observeCheckCodeInput() {
    binding.ivCode.setOnTextChangeListener(object : InputView.OnTextChangeListener {
      override fun textChange(input: CharSequence?) {
        // Fires on every change whose trimmed length is exactly 4, so editing back to four
        // characters verifies again, each time with a new observer.
        if (input?.trim()?.length == 4) {
          verifySmsCode(input.toString())
        }
      }
    })
  }

  private fun verifySmsCode(code: String) {
    uiViewModel.verifySmsCode(code).observe(this, object : UIObserver<UserSettingResult>() {
      override fun success(result: UserSettingResult?) {
        // The code is saved only after the server accepts it, and later steps read it from the
        // shared userInput.
        uiViewModel.userInput.checkCode = code
        val action = Step2FragmentDirections.actionToStep3()
        findNavController().navigate(action)
      }

      override fun error(error: NetError) {
        showToast(error.desc)
      }
    })
  }

  override fun onResume() {
    super.onResume()
    KeyboardUtils.showSoftInput(binding.ivCode)
    Handler().postDelayed({
      binding.ivCode.requestFocus()
    }, 300)
  }

  override fun onDestroy() {
    // Removing pending messages stops the handler from touching binding after destroy, and it also
    // resets sec to 60.
    controlMsg(true)
    super.onDestroy()
  }

  /**
   * The value the next tick message will carry: 60 means no countdown is running, and anything
   * lower means one is.
   */
  private var sec = 60

  // Ticks once a second; msg.what carries the seconds left, 0 ends the countdown
  private val countDownHandler = Handler { msg ->
    if (msg.what > 0) {
      // Each tick schedules the next one; for example, receiving 60 sends 59 and leaves sec at 58,
      // and receiving 1 sends 0 and leaves sec at -1.
      controlMsg(false)
      binding.tvResend.text = "重新发送（${msg.what}s）"
      binding.tvResend.setTextColor(Color.parseColor("#999999"))
    } else {
      // A 0 message ends the chain and resets sec to 60, which re-enables resend.
      controlMsg(true)
      binding.tvResend.text = "重新发送"
      binding.tvResend.setTextColor(Color.parseColor("#5CC99E"))
    }
    // Mirrors sec into the view model: during a tick it is two below the number shown, and after
    // the final 0 message it is 60.
    uiViewModel.countDownTimer = sec
    true
  }

  private fun startCountDown() {
    // Prevents a second message chain, which would make ticks arrive twice per second.
    if (sec < 60) {
      return
    }
    controlMsg(false)
  }

  private fun controlMsg(isRemove: Boolean) {
    if (isRemove) {
      countDownHandler.removeCallbacksAndMessages(null)
      sec = 60
    } else {
      // Post-decrement: the message carries the current sec, and sec is lowered before that
      // message arrives a second later.
      countDownHandler.sendEmptyMessageDelayed(sec--, 1000)
    }
  }

  fun resend() {
    // While the countdown runs (sec below 60) a tap sends nothing.
    if (sec < 60) return
    uiViewModel.resendSmsCode().observe(this, object : UIObserver<String>(this) {
      override fun success(result: String?) {
        // The countdown restarts only after the server reports that the code was resent.
        startCountDown()
      }

      override fun error(error: NetError) {
        showToast(error.desc)
      }
    })
  }
}
