/*
 * Lets the signed-in user change their password, using an AccountViewModel scoped to the host
 * activity so its state is shared with the other account-setting fragments. initData resets the
 * view model's toast, button state and last result before observing, so stale values from earlier
 * screens cannot fire at once. On success the user is logged out, sent to login, the activity is
 * finished and message 3001 is posted; on error the server's description is shown. The view
 * model's dialog value drives a blocking alert, and toForget passes the current mobile on to the
 * forgot-password screen.
 */
package com.midetro.conference.user.ui.setting.account

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.KeyboardUtils
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.UserSettingResult
import com.midetro.conference.user.databinding.UFragmentChangePwdBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.view.IOSAlertDialog

class ChangePwdFragment : BaseFragment<UFragmentChangePwdBinding, AccountViewModel>() {
    override fun layoutId() = R.layout.u_fragment_change_pwd
    override lateinit var uiViewModel: AccountViewModel
    override fun initData() {
        tvCenterInTitle.text = "修改密码"
        // Scoped to the activity, not the fragment, so the same instance is shared with
        // ModifyFragment and PhoneFragment; needs an attached activity and an initialized
        // UserInsContainer.INST.
        uiViewModel = ViewModelProvider(activity!!, UserInsContainer.INST!!.viewModelFactory)
            .get(AccountViewModel::class.java)
        uiViewModel._toast.value = ""
        uiViewModel.modifyBtnEnable.value = false
        binding.viewModel = uiViewModel
        binding.view = this
        // text input with password variation
        binding.etOld.inputType = 129
        // Cleared before observe because LiveData hands its last value to a new observer; without
        // this, a success left from an earlier visit would log the user out at once.
        uiViewModel.modifyPwdResult.value = null
        uiViewModel.modifyPwdResult.observe(
            this,
            object : UIObserver<UserSettingResult>(this) {
                override fun success(result: UserSettingResult?) {
                    showToast("保存成功，密码修改成功后需重新登录")
                    // The session is cleared before the login screen opens, and the current
                    // activity is finished afterwards so back cannot return here.
                    CurrentUser.logout()
                    Navigator.toLogin()
                    activity?.finish()
                    postMsg(3001)
                }

                override fun error(error: NetError) {
                    showToast(error.desc)
                }
            })
        uiViewModel.dialog.observe(this, Observer { showDialog(it) })
    }

    private fun showDialog(message: String?) {
        // Null or blank messages show nothing, so the null written in triggerBackEvent never opens
        // an empty alert.
        if (message.isNullOrBlank())
            return
        KeyboardUtils.hideSoftInput(activity!!)
        IOSAlertDialog(activity)
            .init()
            .setMsg(message)
            .setCancelable(false)
            .setPositiveButton("知道了") { }
            .show()
    }

    fun toForget() {
        val action = ChangePwdFragmentDirections.actionToForget(CurrentUser.mobile())
        findNavController().navigate(action)
    }

    override fun triggerBackEvent() {
        // Cleared before leaving so the activity-scoped dialog value is not handed to this screen
        // again the next time it is opened.
        uiViewModel.dialog.value = null
        navigationBack()
    }
}
