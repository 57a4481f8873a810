package com.midetro.conference.user.ui.setting.account

import androidx.lifecycle.ViewModelProvider
import com.midetro.conference.user.R
import com.midetro.conference.user.databinding.UFragmentUnregister3Binding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.CurrentUser

/**
 * The last page of deleting the account: the server has deleted it, so the user's local data is
 * cleared here and leaving the page goes to the login screen.
 */
class Unregister3Fragment : BaseFragment<UFragmentUnregister3Binding, AccountViewModel>() {
    override lateinit var uiViewModel: AccountViewModel

    override fun layoutId(): Int {
        return R.layout.u_fragment_unregister3
    }

    override fun initData() {
        tvCenterInTitle.text = "注销账号"
        uiViewModel = ViewModelProvider(activity!!, UserInsContainer.INST!!.viewModelFactory).get(AccountViewModel::class.java)
        uiViewModel.clearDBUser()
    }

    /**
     * Back (key or toolbar arrow) leaves for the login screen, as after a password change.
     */
    override fun triggerBackEvent() {
        CurrentUser.logout()
        Navigator.toLogin()
        activity?.finish()
        postMsg(3001)
    }
}
