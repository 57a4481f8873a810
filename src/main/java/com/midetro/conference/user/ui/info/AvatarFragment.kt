/*
 * Shows the current user's avatar on a dark toolbar screen. Setup observes the view model's user
 * list before asking it to query, copies a matching user into userInfo, and the toolbar's more
 * button hands that user to AvatarMoreDialog.
 */
package com.midetro.conference.user.ui.info

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.midetro.conference.database.bean.UserDB
import com.midetro.conference.user.R
import com.midetro.conference.user.databinding.UFragmentAvatarBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.CurrentUser

class AvatarFragment : BaseFragment<UFragmentAvatarBinding, InfoViewModel>() {

    override val uiViewModel by viewModels<InfoViewModel> { UserInsContainer.INST!!.viewModelFactory }
    /**
     * Holds only a user whose id equals CurrentUser.userId(), and stays null until such a user
     * arrives.
     */
    val userInfo = MutableLiveData<UserDB>()

    override fun layoutId(): Int {

        return R.layout.u_fragment_avatar
    }

    override fun initData() {
        configToolbar()
        binding.view = this
        observeUserInfo()
        uiViewModel.queryUserInfo()

    }

    private fun configToolbar() {
        toolbar.setBackgroundColor(resources.getColor(R.color.black333))
        toolbar.navigationIcon = resources.getDrawable(R.drawable.l_ic_back_white)
        tvCenterInTitle.text = "个人头像"
        tvCenterInTitle.setTextColor(resources.getColor(R.color.white))
        setStatusBackgroundRes(R.color.black333)
        rootView.value.toolbar.ivLeft4.setImageDrawable(resources.getDrawable(R.drawable.l_ic_more_white))
        rootView.value.toolbar.ivLeft4.setOnClickListener {
            AvatarMoreDialog(activity!!).run {
                // If userInfo is still null, the dialog's save action does nothing, because
                // savePhoto returns on a null avatar.
                findViewAndConfig(userInfo.value)
                show()
            }
        }

    }

    private fun observeUserInfo() {
        uiViewModel.userLD.observe(this, Observer {
            // Only the first entry of a non-empty list is checked, and an empty or null list or a
            // different user leaves userInfo unchanged.
            if (!it.isNullOrEmpty()) {
                val user = it[0]
                if (user.userId == CurrentUser.userId()) {
                    userInfo.value = user
                }
            }
        })
    }
}
