/*
 * Runs the email-binding step reached after registration, where the user either binds an email or
 * skips to login. The outcome of the bind request arrives through the shared emailResult LiveData,
 * and a success leads to the email-result screen. Skipping calls login() and shows a loading
 * dialog while the call is pending. On success it opens the main screen, finishes the activity and
 * logs into CubeUI with the user's cube value.
 */
package com.midetro.conference.user.ui.login.register

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.KeyboardUtils
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.LoginResult
import com.midetro.conference.user.data.bean.RegisterResult
import com.midetro.conference.user.databinding.UFragmentStepEmailBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.conference.user.ui.login.LoginLoading
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.view.IOSAlertDialog

import cube.ware.api.CubeUI

class StepEmailFragment : BaseFragment<UFragmentStepEmailBinding, StepViewModel>() {

    override lateinit var uiViewModel: StepViewModel

    override fun layoutId() = R.layout.u_fragment_step_email

    override fun initData() {
        // Activity-scoped, so this is the same StepViewModel used by Step5Fragment and
        // StepEmailResultFragment.
        uiViewModel = ViewModelProvider(
            activity!!,
            UserInsContainer.INST!!.viewModelFactory
        ).get(StepViewModel::class.java)
        binding.viewModel = uiViewModel
        // Exposes this fragment, including skip(), to the data-bound layout.
        binding.ui = this
        // With no navigation icon, the toolbar offers no click back to the register step.
        toolbar.navigationIcon = null

        observeEmailResult()
    }

    private fun observeEmailResult() {
        uiViewModel.emailResult.observe(this, object : UIObserver<RegisterResult>(this) {
            override fun success(data: RegisterResult?) {
                // The keyboard is hidden for both outcomes, before navigating or showing the
                // toast.
                KeyboardUtils.hideSoftInput(activity!!)
                findNavController().navigate(StepEmailFragmentDirections.actionToStepEmailResult())
            }

            override fun error(error: NetError) {
                KeyboardUtils.hideSoftInput(activity!!)
                showToast(error.desc)
            }
        })
    }

    fun skip() {
        // A new LoginLoading dialog is created for each call and shown under the tag "loading"
        // when the observer reports loading.
        val loading = LoginLoading()
        uiViewModel.login().observe(this, object : UIObserver<LoginResult>() {
            override fun loading() {
                loading.show(childFragmentManager, "loading")
            }

            override fun success(data: LoginResult?) {
                showToast("登录成功")
                Navigator.toMain()
                // Finishing the activity right after Navigator.toMain() closes the login flow
                // behind the main screen.
                activity?.finish()
                CubeUI.getInstance().login(data?.user?.cube as String)
            }

            override fun error(error: NetError) {
                // The dialog is dismissed only on error; on success the activity finishes instead.
                loading.dismiss()

                // Code 10103 gets a fixed password toast, -10003 gets the network dialog, and any
                // other code shows error.desc.
                when (error.code) {
                    10103 -> showToast("密码输入有误，请重新输入")
                    -10003 -> showNoNetDialog()
                    else -> showToast(error.desc)
                }
            }
        })
    }

    private fun showNoNetDialog() {
        IOSAlertDialog(activity as Context)
            .init()
            .setTitle("登录出错")
            .setMsg("出错了，请检查网络链接或稍后再试")
            .setCancelable(false)
            .setPositiveButton("知道了") { }.show()
    }

    override fun triggerBackEvent() {
        // Back goes to the graph's start destination instead of popping to Step5Fragment.
        findNavController().apply {
            navigate(graph.startDestination)
        }
    }
}
