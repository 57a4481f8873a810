/*
 * Shows the confirmation screen after an email-binding link has been sent, and lets the user
 * resend the link or go back. It shares an activity-scoped AccountViewModel with the other account
 * screens and reads the address from the "email" argument. Each result that arrives on
 * bindEmailResult is shown as a toast.
 */
package com.midetro.conference.user.ui.setting.account

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.RegisterResult
import com.midetro.conference.user.databinding.UFragmentStepEmailResultBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError

class ResetEmailFragment: BaseFragment<UFragmentStepEmailResultBinding, AccountViewModel>() {
    override lateinit var uiViewModel: AccountViewModel

    lateinit var email: String
    override fun layoutId() = R.layout.u_fragment_step_email_result

    override fun initData() {
        toolbar.setNavigationIcon(R.drawable.u_ic_back_login)
        toolbar.setNavigationOnClickListener { navigationBack() }

        // Scoped to the activity, so this screen uses the same AccountViewModel instance, and the
        // same bindEmailResult, as the other account fragments in that activity.
        uiViewModel = ViewModelProvider(activity!!, UserInsContainer.INST!!.viewModelFactory).get(AccountViewModel::class.java)

        // Reads the key that ResetEmailFragmentArgs.toBundle writes. A missing argument gives an
        // empty address rather than an exception.
        email = arguments?.getString("email") ?: ""

        binding.tvEmail.text = "绑定链接已经发送到邮箱\n$email" +
                "，\n请在24小时内登录邮箱点击链接完成绑定"

        // LiveData replays a value it already holds to a new observer, so a result posted before
        // this screen opened is toasted as soon as the screen starts.
        uiViewModel.bindEmailResult.observe(this, object : UIObserver<RegisterResult>(this) {
            override fun success(result: RegisterResult?) {
                showToast("发送成功")
            }

            override fun error(error: NetError) {
                showToast(error.desc)
            }
        })

        binding.tvResend.setOnClickListener {
            uiViewModel.bindEmail(email)
        }

        binding.tvOk.setOnClickListener {
            // Passing false keeps idFragment on the stack and removes only the screens above it.
            findNavController().popBackStack(R.id.idFragment, false)
        }
    }

}
