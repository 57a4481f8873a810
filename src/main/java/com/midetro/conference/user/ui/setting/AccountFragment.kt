/*
 * Account and security screen that shows the user's data and routes to the phone, email, password
 * and account-removal screens. SettingViewModel is taken from the activity's ViewModelProvider, so
 * fragments in the same activity share one instance. Each resume refreshes user info from the
 * network and then reloads the stored copy from the database. Every navigation uses the
 * argument-free actions in AccountFragmentDirections.
 */
package com.midetro.conference.user.ui.setting

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.UploadAvatarResult
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.conference.user.databinding.UFragmentIdBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.data.network.NetResult

/**
 * 更改电话号码/更改邮箱/登录密码/注销用户
 * */
class AccountFragment : BaseFragment<UFragmentIdBinding, SettingViewModel>() {

    override fun layoutId() = R.layout.u_fragment_id

    override lateinit var uiViewModel: SettingViewModel

    override fun initData() {
        tvCenterInTitle.text = "账号与安全"
        // The view model is assigned here rather than declared by a delegate, so it cannot be
        // touched before initData runs.
        uiViewModel = ViewModelProvider(
            activity!!,
            UserInsContainer.INST!!.viewModelFactory
        ).get(SettingViewModel::class.java)
        // Gives the layout's LiveData bindings a lifecycle so they update when values change.
        binding.lifecycleOwner = this
        binding.viewModel = uiViewModel
        binding.ui = this
    }

    override fun onResume() {
        super.onResume()

        // The observer is empty, so the network result is not handled on this screen.
        uiViewModel.syncUserInfo().observe(this, Observer<NetResult<UserResult>> { })
        uiViewModel.queryUserInfoWithinDb()
    }

    fun toPhone() {
        findNavController().navigate(AccountFragmentDirections.actionToPhone())
    }

    /**
     * 跳转绑定邮箱
     * */
    fun toBindEmail() {
        // Only an empty string sends the mail. A null value or an existing address opens the
        // bind-email screen instead.
        if (uiViewModel._emial.value?.isEmpty() == true) {
            sendModifyEmail()
        } else
            findNavController().navigate(AccountFragmentDirections.actionToBindEmail())
    }

    private fun sendModifyEmail() {
        uiViewModel.sendModifyEmail()
            .observe(this, object : UIObserver<UploadAvatarResult>(this) {
                override fun success(result: UploadAvatarResult?) {
                    showToast("已经忘您的邮箱中发送了邮件，请点击邮件链接修改")
                }

                // Errors are left unhandled here.
                override fun error(error: NetError) {
                }
            })
    }

    fun toChangePwd() {
        findNavController().navigate(AccountFragmentDirections.actionToChangePwd())
    }

    /**跳转注销账号页面*/
    fun toCancellation() {
        findNavController().navigate(AccountFragmentDirections.actionToUnregister1())
    }
}
