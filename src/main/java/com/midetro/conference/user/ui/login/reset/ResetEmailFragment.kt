/*
 * Shows the sent-email confirmation for the address in the "email" argument, resends through
 * sendCheckCode, and returns to the graph's start destination on confirm. The ResetViewModel is
 * activity-scoped, so checkIdResult is the same LiveData the id page observes. That is why this
 * page clears it on entry and again on back.
 */
package com.midetro.conference.user.ui.login.reset

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.midetro.conference.user.R
import com.midetro.conference.user.databinding.UFragmentResetEmailBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError

class ResetEmailFragment : BaseFragment<UFragmentResetEmailBinding, ResetViewModel>() {

    override fun layoutId() = R.layout.u_fragment_reset_email
    override lateinit var uiViewModel: ResetViewModel

    override fun initData() {
        toolbar.setNavigationIcon(R.drawable.u_ic_back_login)
        uiViewModel = ViewModelProvider(
            activity!!,
            UserInsContainer.INST!!.viewModelFactory
        ).get(ResetViewModel::class.java)

        val email = arguments?.getString("email")

        binding.tvEmail.text = "我们已向 $email 发送了一封邮件。\n请查看你的电子邮件中来自SeeHey团队的邮件。"
        binding.tvResend.setOnClickListener {
            uiViewModel.sendCheckCode(email!!)
        }

        // Cleared before observing so the id page's earlier success is not redelivered here as a
        // resend toast.
        uiViewModel.checkIdResult.value = null
        uiViewModel.checkIdResult.observe(this, object : UIObserver<String?>(this) {
            override fun success(result: String?) {
                showToast("发送成功")
            }

            override fun error(error: NetError) {
                showToast(error.desc)
            }
        })

        binding.tvOk.setOnClickListener {
            // Passing false keeps the start destination itself on the stack.
            findNavController().popBackStack(
                findNavController().graph.startDestination,
                false
            )
        }
    }

    override fun triggerBackEvent() {
        // Cleared so the id page's observer, which navigates forward on success, does not receive
        // this page's resend result when it becomes active again.
        uiViewModel.checkIdResult.value = null
        navigationBack()
    }

}
