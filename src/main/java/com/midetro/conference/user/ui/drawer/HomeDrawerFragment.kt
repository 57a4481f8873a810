/*
 * Shows the drawer for the signed-in user: it binds DrawerViewModel and itself into the layout, so
 * the layout can call the navigation and logout methods. initData() attaches observers for the
 * logout result and the user rows, then starts the user query. A row whose userId matches
 * CurrentUser becomes userInfo, and its online code sets the state icon and label. Logout starts
 * either from the confirm dialog, which waits for the ViewModel's result before going to login, or
 * from the "to_logout_account" event, which goes to login at once.
 */
package com.midetro.conference.user.ui.drawer

import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.chuckerteam.chucker.api.Chucker
import com.common.eventbus.Event
import com.midetro.conference.database.bean.UserDB
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.LoginResult
import com.midetro.conference.user.databinding.UFragmentHomeDrawerBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.view.IOSAlertDialog

class HomeDrawerFragment : BaseFragment<UFragmentHomeDrawerBinding, DrawerViewModel>() {

    override fun layoutId(): Int {
        return R.layout.u_fragment_home_drawer
    }

    /**
     * UserInsContainer.INST must be set before this delegate is first read, or the !! throws.
     */
    override val uiViewModel by viewModels<DrawerViewModel> {
        UserInsContainer.INST!!.viewModelFactory
    }

    override fun initData() {
        setStatusVisible(View.GONE)
        binding.also {
            // The lifecycle owner lets the layout's bindings follow LiveData; view gives click
            // handlers access to this fragment's methods.
            it.lifecycleOwner = this
            it.viewModel = uiViewModel
            it.view = this
        }

        // Success and error both go to the login screen and finish the host activity, because the
        // ViewModel has already reset the local user before the server call.
        uiViewModel.logout.observe(this, object : UIObserver<LoginResult>(this) {
            override fun success(data: LoginResult?) {
                Navigator.toLogin()
                activity?.finish()
            }

            override fun error(error: NetError) {
                Navigator.toLogin()
                activity?.finish()
            }
        })

        binding.tvLogout.setOnLongClickListener {
            // Long press opens the Chucker inspector
            startActivity(Chucker.getLaunchIntent(activity!!, 1))
            // Returning true consumes the long press.
            true
        }

        observeUserInfo()

        uiViewModel.queryUserInfo()
    }

    val userInfo = MutableLiveData<UserDB>()

    private fun observeUserInfo() {
        uiViewModel.userLD.observe(this, Observer {
            // A null or empty list is ignored. Only the first row is read, and it is skipped when
            // its userId differs from CurrentUser.userId().
            if (it.isNullOrEmpty()) {
                return@Observer
            }
            val tmpUserDb = it[0]
            if (tmpUserDb.userId != CurrentUser.userId()) {
                return@Observer
            }

            userInfo.value = tmpUserDb
            refreshOnlineState()
        })

    }

    private fun refreshOnlineState() {
        // The event is posted on every refresh, before the online code is checked.
        postMsg(Event<Any>("update_user_info"))
        // "1", "2" and "3" set the icon and label. "4", null or any other value leaves the current
        // icon and text unchanged.
        when (userInfo.value?.online) {
            "1" -> {
                binding.stvState.setLeftIcon(R.drawable.u_ic_state_online)
                binding.stvState.setLeftString("在线")
            }
            "2" -> {
                binding.stvState.setLeftIcon(R.drawable.u_ic_state_busy)
                binding.stvState.setLeftString("忙碌")
            }
            "3" -> {
                binding.stvState.setLeftIcon(R.drawable.u_ic_state_leaved)
                binding.stvState.setLeftString("离开")
            }
            "4" -> {
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Each resume starts a new sync. Its result goes to an empty observer, so nothing on
        // screen reacts to it directly.
        uiViewModel.syncUserInfo().observe(this, Observer {

        })
    }

    fun toUserInfo() {
        Navigator.to("/user/info")
    }

    fun toUserState() {
        Navigator.to("/user/state")
    }

    fun toSetting() {
        Navigator.to("/user/setting")
    }

    fun toContact() {
        Navigator.to("/user/contact/activity")
    }

    fun toScanQr() {
        Navigator.to("/user/contact/scanQrCode")
    }

    fun logout() {
        // The dialog can't be cancelled. Only the positive button starts the logout, and the
        // observer in initData() reacts to its result.
        val dialog = IOSAlertDialog(activity).init()
        dialog.setTitle("退出账号").setMsg("确定要退出账号吗？").setCancelable(false)
            .setNegativeButton("取消") { }
            .setPositiveButton("确定") {
                uiViewModel.logout()
            }.show()


    }

    override fun <T> onMessageEvent(eventName: String, data: T) {
        when (eventName) {
            "to_logout_account" -> {
                uiViewModel.logoutInCoroutines()
                Navigator.toLogin()
                activity?.finish()
            }
            else -> {
            }
        }
    }

    override fun showToolbar(): Boolean {
        return false
    }

}
