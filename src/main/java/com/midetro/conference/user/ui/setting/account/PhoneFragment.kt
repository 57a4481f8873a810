/*
 * First step of changing the phone number: the user enters a code sent to the current mobile,
 * shown masked, before moving on to ModifyFragment. Shares the activity-scoped AccountViewModel
 * and clears its verify and code-request results before observing them. A failed code request
 * shows the error and calls resetCountDown. A successful verification also calls resetCountDown
 * and then navigates through toModify.
 */
package com.midetro.conference.user.ui.setting.account

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.KeyboardUtils
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.UserSettingResult
import com.midetro.conference.user.databinding.UFragmentPhoneBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError

class PhoneFragment : BaseFragment<UFragmentPhoneBinding, AccountViewModel>() {
    override fun layoutId() = R.layout.u_fragment_phone

    override lateinit var uiViewModel: AccountViewModel

    override fun onResume() {
        super.onResume()
        KeyboardUtils.showSoftInput(binding.etCode)
    }

    override fun initData() {
        tvCenterInTitle.text = "修改手机号"
        uiViewModel = ViewModelProvider(activity!!, UserInsContainer.INST!!.viewModelFactory)
            .get(AccountViewModel::class.java)
        uiViewModel._toast.value = ""
        uiViewModel.verifyCheckCodeResult.value = null
        uiViewModel.modifyPhoneCheckCodeResult.value = null
        // Setting the lifecycle owner lets the binding's expressions observe the view model's
        // LiveData directly.
        binding.setLifecycleOwner(this)
        binding.viewModel = uiViewModel
        binding.ui = this
        // replaceRange(3, 7) replaces indices 3 to 6, so "12345678901" becomes "123****8901"; it
        // throws if the mobile has fewer than 7 characters.
        binding.tvTitle.text = "请输入原手机号 ${CurrentUser.mobile().replaceRange(3, 7, "****")} 验证码"
        uiViewModel.modifyPhoneCheckCodeResult.value = null
        uiViewModel.modifyPhoneCheckCodeResult.observe(
            this,
            object : UIObserver<String>() {
                override fun success(result: String?) {
                    showToast("发送成功")
                }

                override fun error(error: NetError) {
                    showToast(error.desc)
                    uiViewModel.resetCountDown()
                }
            })
        uiViewModel.verifyCheckCodeResult.value = null
        uiViewModel.verifyCheckCodeResult.observe(
            this,
            object : UIObserver<UserSettingResult>(this) {
                override fun success(result: UserSettingResult?) {
                    uiViewModel.resetCountDown()
                    toModify()
                }

                override fun error(error: NetError) {
                    showToast(error.desc)
                }
            })
    }

    fun toModify() {
        // Set before navigating, so ModifyFragment, which reads the same activity-scoped view
        // model, finds sec at 60.
        uiViewModel.sec = 60
        findNavController().navigate(PhoneFragmentDirections.actionToModify())
    }
}
