/*
 * Confirms that the binding link was sent to the email held in the shared view model's userInput,
 * and lets the user resend it or log in. The resend button and the emailResult observer work
 * together. A tap sets resendRequested and calls bindEmail(), and the observer shows a success
 * toast only once that flag is set, so results that arrive before any resend show nothing. Logging
 * in follows the same flow and error handling as StepEmailFragment.skip().
 */
package com.midetro.conference.user.ui.login.register

import android.content.Context
import androidx.lifecycle.ViewModelProvider

import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.LoginResult
import com.midetro.conference.user.data.bean.RegisterResult
import com.midetro.conference.user.databinding.UFragmentStepEmailResultBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.conference.user.ui.login.LoginLoading
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.view.IOSAlertDialog

import cube.ware.api.CubeUI

class StepEmailResultFragment : BaseFragment<UFragmentStepEmailResultBinding, StepViewModel>() {

    override lateinit var uiViewModel: StepViewModel
    override fun layoutId() = R.layout.u_fragment_step_email_result

    /**
     * Set on the first resend tap and never cleared, so every later successful bind shows the
     * toast.
     */
    private var resendRequested = false

    override fun initData() {
        uiViewModel = ViewModelProvider(activity!!, UserInsContainer.INST!!.viewModelFactory).get(
            StepViewModel::class.java)

        toolbar.setNavigationIcon(R.drawable.u_ic_back_login)
        toolbar.setNavigationOnClickListener {
            navigationBack()
        }

        // Built once during initData, using the email value at that moment.
        binding.tvEmail.text = "绑定链接已经发送到邮箱\n${uiViewModel.userInput.email}，\n请在24小时内登录邮箱点击链接完成绑定"

        observeEmailResult()

        binding.tvOk.setOnClickListener { login() }

        binding.tvResend.setOnClickListener {
            resendRequested = true
            // The outcome is handled by observeEmailResult, not here.
            uiViewModel.bindEmail()
        }
    }

    fun login() {
        val loading = LoginLoading()
        // Shows a new LoginLoading dialog while pending. On error the dialog is dismissed and the
        // code picks the message: 10103 gets a fixed password toast and -10003 gets the network
        // dialog.
        uiViewModel.login().observe(this, object : UIObserver<LoginResult>() {
            override fun loading() {
                loading.show(childFragmentManager, "loading")
            }

            override fun success(data: LoginResult?) {
                showToast("登录成功")
                Navigator.toMain()
                // The activity is finished right after the main screen opens, so the loading
                // dialog is not dismissed on this path.
                activity?.finish()
                CubeUI.getInstance().login(data?.user?.cube as String)
            }

            override fun error(error: NetError) {
                loading.dismiss()

                when (error.code) {
                    10103 -> showToast("密码输入有误，请重新输入")
                    -10003 -> showNoNetDialog()
                    else -> showToast(error.desc)
                }
            }
        })
    }

    private fun observeEmailResult() {
        uiViewModel.emailResult.observe(this, object : UIObserver<RegisterResult>(this) {
            override fun success(data: RegisterResult?) {
                if (resendRequested) {
                    showToast("发送成功")
                }
            }

            override fun error(error: NetError) {
                // Errors show a toast whether or not a resend was requested.
                showToast(error.desc)
            }
        })
    }

    /**
     * Shown only for login error code -10003.
     */
    private fun showNoNetDialog() {
        IOSAlertDialog(activity as Context)
            .init()
            .setTitle("登录出错")
            .setMsg("出错了，请检查网络链接或稍后再试")
            .setCancelable(false)
            .setPositiveButton("知道了") { }.show()
    }
}
