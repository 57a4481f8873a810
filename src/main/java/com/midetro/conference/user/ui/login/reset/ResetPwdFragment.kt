/*
 * Lets the user set a new password for the phone number in the "phone" argument, then returns to
 * the graph's start destination once the reset succeeds. checkPwd validates the text locally and
 * calls resetPwd on the activity-scoped ResetViewModel. The observers for resetResult and dialog
 * are registered in initData after the argument is read.
 */
package com.midetro.conference.user.ui.login.reset

import android.text.Editable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.conference.user.databinding.UFragmentResetPwdBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.isLegalPsd
import com.midetro.lib_common.view.IOSAlertDialog

class ResetPwdFragment : BaseFragment<UFragmentResetPwdBinding, ResetViewModel>() {

    override fun layoutId() = R.layout.u_fragment_reset_pwd
    override lateinit var uiViewModel: ResetViewModel
    lateinit var phone: String

    override fun initData() {
        uiViewModel = ViewModelProvider(
            activity!!,
            UserInsContainer.INST!!.viewModelFactory
        ).get(ResetViewModel::class.java)
        toolbar.setNavigationIcon(R.drawable.u_ic_back_login)
        binding.ui = this
        binding.viewModel = uiViewModel
        // A missing argument leaves phone empty rather than failing.
        phone = arguments?.getString("phone") ?: ""

        observeResetResult()
        observeDialog()
    }

    private fun observeResetResult() {
        uiViewModel.resetResult.observe(this, object : UIObserver<UserResult>(this) {
            override fun success(result: UserResult?) {
                // A null result does nothing.
                result ?: return
                showToast("密码修改成功")
                // Cleared before leaving so the shared model does not redeliver this success to a
                // later observer.
                uiViewModel.resetResult.value = null
                backToStartDestination()
            }

            override fun error(error: NetError) {
                showToast(error.desc)
            }
        })
    }

    private fun backToStartDestination() {
        findNavController().popBackStack(findNavController().graph.startDestination, false)
    }

    private fun observeDialog(){
        uiViewModel.dialog.observe(this, Observer {
            val msg = it ?: return@Observer
            // Null or blank messages show no alert. Any other text appears in a non-cancelable
            // dialog whose single button only closes it.
            if (msg.isBlank()) return@Observer
            IOSAlertDialog(activity)
                .init().setMsg(msg).setCancelable(false)
                .setPositiveButton("知道了") {}
                .show()
        })
    }

    fun checkPwd(editable: Editable?) {
        // A null Editable or blank text returns silently. Text failing isLegalPsd shows the rules
        // dialog, and only text passing it is sent with the stored phone.
        val pwd = editable?.toString() ?: return
        if (pwd.isBlank()) return

        if (!pwd.isLegalPsd()) {
            showAlert()
            return
        }
        uiViewModel.resetPwd(phone, pwd)
    }

    private fun showAlert() {
        IOSAlertDialog(activity)
            .init()
            .setMsg("密码为6-20位，至少含数字/字母/字符两种组合（不能使用空格、中文、非法字符）")
            .setCancelable(false)
            .setPositiveButton("知道了") {}
            .show()
    }

    override fun triggerBackEvent() {
        // Cleared so no stale reset result remains in the activity-scoped model after leaving.
        uiViewModel.resetResult.value = null
        navigationBack()
    }
}
