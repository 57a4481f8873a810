/*
 * Collects a new phone number and its verification code through the shared activity-scoped
 * AccountViewModel. initData clears that view model's last code-request and modify results before
 * observing them, so only fresh responses reach the observers. A successful code request shows a
 * toast and calls sendEmptyMsg. A successful change hides the keyboard, posts message 3002 with
 * the new registered mobile and pops back to the graph's start destination. Both requests turn
 * error code 10626 into a fixed "number already bound" toast; any other error shows the server's
 * description.
 */
package com.midetro.conference.user.ui.setting.account

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.KeyboardUtils
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.conference.user.databinding.UFragmentModifyBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.view.IOSAlertDialog
import com.tuyenmonkey.textdecorator.TextDecorator

class ModifyFragment : BaseFragment<UFragmentModifyBinding, AccountViewModel>() {
    override fun layoutId() = R.layout.u_fragment_modify

    override lateinit var uiViewModel: AccountViewModel

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the phone field is ready for typing, including when the user
        // comes back to this screen.
        KeyboardUtils.showSoftInput(binding.etPhone)
    }

    override fun initData() {
        tvCenterInTitle.text = "填写新手机号"
        uiViewModel = ViewModelProvider(activity!!, UserInsContainer.INST!!.viewModelFactory)
            .get(AccountViewModel::class.java)
        uiViewModel._toast.value = ""
        // Reset here because the activity-scoped view model may still hold true from another
        // account screen.
        uiViewModel.modifyBtnEnable.value = false
        binding.viewModel = uiViewModel
        binding.view = this
        uiViewModel.modifyPhoneCheckCodeResult.value = null
        uiViewModel.modifyPhoneCheckCodeResult.observe(
            this,
            object : UIObserver<String>(this) {
                override fun success(result: String?) {
                    showToast("发送成功")
                    uiViewModel.sendEmptyMsg()
                }

                override fun error(error: NetError) {
                    if (error.code == 10626) {
                        showToast("该手机号已被绑定")

                    } else
                        showToast(error.desc)
                }
            })
        uiViewModel.modifyMobileResult.value = null
        uiViewModel.modifyMobileResult.observe(
            this,
            object : UIObserver<UserResult>(this) {
                override fun success(result: UserResult?) {
                    KeyboardUtils.hideSoftInput(binding.etCode)
                    KeyboardUtils.hideSoftInput(binding.etPhone)
                    // Falls back to an empty string when the result, its user or registerMobile is
                    // null, so the message always carries a non-null String.
                    postMsg(3002, result?.user?.registerMobile ?: "")
                    // With inclusive set to false, the start destination stays on the stack and
                    // everything above it, including PhoneFragment and this screen, is popped.
                    findNavController().apply { popBackStack(graph.startDestination, false) }
                }

                override fun error(error: NetError) {
                    if (error.code == 10626) {
                        showToast("该手机号已被绑定")

                    } else
                        showToast(error.desc)
                }
            })
        // Only the substring "联系客服" (contact support) is colored green; the rest of the label
        // keeps its default color.
        TextDecorator.decorate(binding.tvKefu, "无法验证？联系客服")
            .setTextColor(R.color.enable_green, "联系客服")
            .build()
    }

    fun showDialog() {
        KeyboardUtils.hideSoftInput(activity!!)
        IOSAlertDialog(activity)
            .init()
            .setTitle("请发送邮件咨询")
            .setMsg("邮箱地址：support@vendor.example")
            .setCancelable(false)
            .setPositiveButton("知道了") { }
            .show()
    }

    override fun triggerBackEvent() {
        // Clears the shared toast before leaving, matching the reset that each account screen does
        // in initData.
        uiViewModel._toast.value = ""
        navigationBack()
    }
}
