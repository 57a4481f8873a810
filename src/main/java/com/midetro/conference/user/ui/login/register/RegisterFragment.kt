/*
 * Drives a step-by-step phone registration screen whose current step lives in the view model's
 * step value. The step observer uses stepMap to set the texts and input type for steps 1–6, shows
 * the email-sent view for step 7, and navigates back for any other value. Observers on the view
 * model's result LiveData show toasts and dialogs and move the flow along. A Handler counts down
 * the SMS resend delay once per second, sharing sec with startCountDown and controlMsg. The step
 * is changed here by code entry, email binding success and back presses, and also by the view
 * model.
 */
package com.midetro.conference.user.ui.login.register

import android.os.Handler
import android.text.InputType
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.RegisterResult
import com.midetro.conference.user.databinding.UFragmentRegisterBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.conference.user.widget.BlockBlankFilter
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.view.IOSAlertDialog
import com.midetro.lib_common.view.input.InputView
import com.tuyenmonkey.textdecorator.TextDecorator
import com.tuyenmonkey.textdecorator.callback.OnTextClickListener

/**
 * @description: 用户注册
 */
@Deprecated("已被废弃")
class RegisterFragment : BaseFragment<UFragmentRegisterBinding, BaseViewModel>() {

    /**
     * Keyed by steps 1 to 6; each entry gives title, subtitle, input hint, button label and
     * prompt, and observeRegisterStep only looks up keys in that range.
     */
    private val stepMap =
        mapOf(
            Pair(
                1,
                ShowText(
                    "手机号注册",
                    "",
                    "请输入手机号",
                    "注册",
                    "注册即表示您已接受《用户协议》&《隐私政策》。"
                )
            ),
            Pair(
                2,
                ShowText(
                    "输入验证码",
                    "我们已向手机号发送验证码短信请查看短信并输入验证码",
                    "",
                    "",
                    "重发验证码（60s）"
                )
            ),
            Pair(
                3,
                ShowText(
                    "输入登录密码",
                    "密码为6-20位, 至少含数字/字母/字符两种组合",
                    "请输入密码",
                    "下一步",
                    ""
                )
            ),
            Pair(
                4,
                ShowText(
                    "再次输入密码",
                    "请确认两次输入相同的密码",
                    "请再次输入密码",
                    "下一步",
                    ""
                )
            ),
            Pair(
                5,
                ShowText(
                    "输入姓名",
                    "输入真是姓名将方便您的朋友、同事准确联系到您",
                    "请输入您的姓名",
                    "确定",
                    ""
                )
            ),
            Pair(
                6,
                ShowText(
                    "绑定邮箱",
                    "为了您的账号安全请绑定工作邮箱",
                    "请输入邮箱账号",
                    "确定",
                    ""
                )
            )
        )

    /**
     * Seconds left on the resend countdown; 60 means idle, which startCountDown checks, and
     * controlMsg(true) puts it back to 60.
     */
    private var sec = 60

    /**
     * Each message's what is the seconds value posted by controlMsg(false). While it is above
     * zero, the callback posts the next tick; at zero it cancels and resets. Example: the first
     * post sends what=60 and leaves sec at 59, the tick shows 60s and posts 59, and so on; what=1
     * posts 0, and what=0 shows the plain resend prompt and resets sec to 60.
     */
    private val countDownHandler = Handler(Handler.Callback {
        if (it.what > 0) {
            controlMsg(false)
            if (2 == uiViewModel.step.value) {
                binding.tvPrompt.text = "重发验证码（${it.what}s）"
            }
        } else {
            controlMsg(true)
            if (2 == uiViewModel.step.value) {
                binding.tvPrompt.text = "重发验证码"
            }
        }
        // Mirrors sec into the view model after every tick, so it reads 60 again once the
        // countdown ends.
        uiViewModel.countDownTimer = sec
        true
    })

    private var pwdVisible = true

    /**
     * UserInsContainer.INST must be set before this fragment is created, or the !! throws.
     */
    override val uiViewModel: RegisterViewModel by viewModels {
        UserInsContainer.INST!!.viewModelFactory
    }

    override fun layoutId(): Int = R.layout.u_fragment_register

    override fun initData() {
        configToolbar()
        binding.viewModel = uiViewModel
        binding.ui = this
        observeCheckCodeInput()
        observeRegisterStep()
        observeSmsCodeResult()
        observeRegisterResult()

        // Any non-blank message opens a non-cancelable alert with a single dismiss button.
        uiViewModel.dialog.observe(this, Observer {
            if (!it.isNullOrBlank()) {
                IOSAlertDialog(activity).init().setMsg(it)
                    .setCancelable(false)
                    .setPositiveButton("知道了") {
                    }.show()

            }
        })

        uiViewModel.emailResult.observe(this, object : UIObserver<RegisterResult>(this) {
            override fun success(result: RegisterResult?) {
                KeyboardUtils.hideSoftInput(activity!!)
                // Step 7 makes the step observer show the email-sent view.
                uiViewModel.step.value = 7 //email view
            }

            override fun error(error: NetError) {
                KeyboardUtils.hideSoftInput(activity!!)
                showToast(error.desc)
            }
        })
        uiViewModel.back.observe(this, Observer {
            if (true == it) {
                navigationBack()
            }
        })
    }

    /**
     * Below step 7 this moves back one step; from step 1 the step becomes 0, which the step
     * observer handles by navigating back. Steps 7 and above leave the screen. A null step throws
     * on the !!.
     */
    override fun triggerBackEvent() {
        if (uiViewModel.step.value!! < 7) {
            uiViewModel.step.value = uiViewModel.step.value?.minus(1)
        } else if (uiViewModel.step.value!! == 7) {
            findNavController().navigateUp()
            KeyboardUtils.hideSoftInput(activity!!)
        } else {
            findNavController().navigateUp()
            KeyboardUtils.hideSoftInput(activity!!)
        }
    }

    private fun configToolbar() {
        toolbar.setNavigationOnClickListener {
            triggerBackEvent()
        }
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.showSoftInput(binding.etInput)
    }

    override fun onDestroyView() {
        // Cancels pending countdown messages before the view goes away, so no tick touches the
        // binding afterwards.
        controlMsg(true)
        super.onDestroyView()
    }

    private fun observeSmsCodeResult() {
        uiViewModel.sendSmsResult.observe(this, object : UIObserver<String>(this) {
            override fun success(result: String?) {
                showToast("发送验证码成功")
                // The toast comes first, then the view model is told the outcome.
                uiViewModel.sendSmsOk()
            }

            override fun error(error: NetError) {
                showToast(error.desc)
                uiViewModel.sendSmsError()
            }
        })
    }

    private fun observeRegisterStep() {
        uiViewModel.step.observe(this, Observer<Int> {
            if (1.rangeTo(6).contains(it)) {
                // stepMap holds every key from 1 to 6, so this throw only fires if the map loses
                // an entry.
                val showText = stepMap[it] ?: throw IllegalStateException("stepMap未初始化")
                switchShowText(showText, it)
                // True only on steps 3 and 4, the two password steps.
                uiViewModel.showEye.value = !(3 != it && 4 != it)
            } else if (it == 7) {
                showEmailView()
            } else {
                KeyboardUtils.hideSoftInput(binding.etInput)
                navigationBack()
            }
        })
    }

    /**
     * Reuses the same widgets. The skip text becomes a resend action, and skip() calls bindEmail
     * while on step 7.
     */
    private fun showEmailView() {
        binding.htvTitle.visibility = View.INVISIBLE
        binding.htvSubtitle.visibility = View.INVISIBLE
        binding.tvSkip.text = "重新发送"
        binding.etInput.visibility = View.INVISIBLE
        binding.stvBt.text = "完成"
        uiViewModel.showClear.value = false
        binding.tvEmail.visibility = View.VISIBLE
        binding.tvEmail.text =
            "我们已向 ${uiViewModel.userInput.email} 发送了一封邮件。\n请查看你的电子邮件中来自Confera团队的邮件"
    }

    private fun observeCheckCodeInput() {
        binding.ivCode.setOnTextChangeListener(object : InputView.OnTextChangeListener {
            override fun textChange(content: CharSequence?) {
                // Fires once four non-blank characters are entered. It stores the code and jumps
                // straight to step 3.
                if (content?.trim()?.length == 4) {
                    uiViewModel.step.value = 3
                    uiViewModel.userInput.checkCode = content.toString()
                    // Half a second later the field is reset to a single space, which trims to
                    // length 0, so the reset cannot trigger this listener again.
                    Handler().postDelayed({
                        binding.ivCode.setText(" ")
                    }, 500)
                }
            }
        })
    }

    private fun observeRegisterResult() {
        uiViewModel.registerResult.observe(this, object : UIObserver<RegisterResult>(this) {
            override fun success(result: RegisterResult?) {
                showToast("注册成功")
                // The email token may be null if the result or its field is null.
                uiViewModel.createAccountOk(result?.emailToken)
            }

            override fun error(error: NetError) {
                showToast("注册失败：${error.desc}")
            }
        })
    }

    private fun switchShowText(showText: ShowText, step: Int) {
        binding.htvTitle.animateText(showText.title)
        binding.htvSubtitle.animateText(showText.subtitle)
        // The input and its filters are cleared on every step, so a value or filter from one step
        // does not carry into the next.
        binding.etInput.editableText.clear()
        binding.etInput.hint = showText.defInput
        binding.stvBt.text = showText.btn
        binding.etInput.filters = arrayOf()
        if (step != 1) {
            binding.tvPrompt.text = showText.prompt
        } else {
            // On step 1 only, the two bracketed terms in the prompt are coloured and made
            // clickable, each opening its web page.
            TextDecorator.decorate(binding.tvPrompt, showText.prompt)
                .setBackgroundColor(
                    R.color.white,
                    "《用户协议》", "《隐私政策》"
                )
                .makeTextClickable(object : OnTextClickListener {
                    override fun onClick(view: View?, text: String?) {
                        if (text!!.contains("用户协议")) {
                            Navigator.toWebView("https://www.confera.example/service", "用户协议")
                        } else {
                            Navigator.toWebView("https://www.confera.example/privacy", "隐私政策")
                        }
                    }
                }, false, "《用户协议》", "《隐私政策》")
                .setTextColor(R.color.enable_green, "《用户协议》", "《隐私政策》")
                .build()
        }
        // Steps 4 and 6 keep whatever input type the previous step or switchPwdVisible left.
        when (step) {
            1 -> {
                binding.etInput.inputType = InputType.TYPE_CLASS_NUMBER
                KeyboardUtils.showSoftInput(binding.etInput)
            }
            2 -> {
                binding.apply {
                    etInput.inputType = InputType.TYPE_CLASS_NUMBER
                    KeyboardUtils.showSoftInput(ivCode)
                    // Focus is requested after 300 ms rather than at once.
                    Handler().postDelayed({ ivCode.requestFocus() }, 300)
                }
                startCountDown()
            }
            3 -> {
                binding.etInput.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                KeyboardUtils.showSoftInput(binding.etInput)
            }
            5 -> {
                binding.etInput.inputType = InputType.TYPE_CLASS_TEXT
                binding.etInput.filters = arrayOf(BlockBlankFilter())
            }
            6 -> {
                // The toolbar loses its navigation icon here, and nothing in this class sets it
                // again.
                toolbar.navigationIcon = null
            }
        }
    }

    /**
     * Only acts on step 2. startCountDown ignores the call while a countdown is running, but
     * sendSmsCode is still called.
     */
    fun clickPrompt() {
        if (2 == uiViewModel.step.value) {
            uiViewModel.sendSmsCode()
            startCountDown()
        }
    }

    /**
     * sec below 60 means a countdown is already running, so a second chain of messages is not
     * started.
     */
    private fun startCountDown() {
        if (sec < 60) return
        controlMsg(false)
    }

    /**
     * true cancels every pending message and resets sec; false posts the current sec as what, one
     * second later, then decrements it.
     */
    private fun controlMsg(isRemove: Boolean) {
        if (isRemove) {
            countDownHandler.removeCallbacksAndMessages(null)
            sec = 60
        } else {
            countDownHandler.sendEmptyMessageDelayed(sec--, 1_000)
        }
    }

    /**
     * Alternates the input type between text class with the password variation and the password
     * variation alone, then publishes the new flag to showPwd.
     */
    fun switchPwdVisible() {
        if (pwdVisible) {
            binding.etInput.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            pwdVisible = false
        } else {
            binding.etInput.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
            pwdVisible = true
        }
        uiViewModel.showPwd.value = pwdVisible
    }

    /**
     * On step 7 this sends the email binding again; on any other step it hides the keyboard and
     * leaves the screen.
     */
    fun skip() {
        if (uiViewModel.step.value == 7) {
            uiViewModel.bindEmail()
        } else {
            KeyboardUtils.hideSoftInput(binding.etInput)
            findNavController().navigateUp()
        }
    }

    /**
     * Holds the per-step strings that switchShowText puts into the title, subtitle, hint, button
     * and prompt.
     */
    data class ShowText(
        val title: String,
        val subtitle: String,
        val defInput: String,
        val btn: String,
        val prompt: String
    )

}
