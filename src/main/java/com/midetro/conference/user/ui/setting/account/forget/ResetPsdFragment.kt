/*
 * Shows the reset-password screen of the forgot-password flow and reports the outcome. initData
 * gets a ForgetViewModel, binds it to the layout, then observes two streams: the reset result,
 * which shows a toast and on success pops back to idFragment, and dialog messages, which open a
 * modal alert.
 */
package com.midetro.conference.user.ui.setting.account.forget

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.conference.user.databinding.UFragmentResetPsdBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.view.IOSAlertDialog

class ResetPsdFragment : BaseFragment<UFragmentResetPsdBinding, ForgetViewModel>() {

    override fun layoutId(): Int = R.layout.u_fragment_reset_psd

    override lateinit var uiViewModel: ForgetViewModel


    override fun initData() {
        tvCenterInTitle.text = "重置密码"
        // The ViewModelProvider is built on the activity, so other fragments in the same activity
        // get this same ForgetViewModel instance; activity!! requires the fragment to be attached
        // here.
        uiViewModel = ViewModelProvider(
            activity!!,
            UserInsContainer.INST!!.viewModelFactory
        ).get(ForgetViewModel::class.java)
        binding.viewModel = uiViewModel
        uiViewModel.resetPwdResult.observe(this,object : UIObserver<UserResult>(this) {
            override fun success(result: UserResult?) {
                showToast("密码修改成功")
                // With inclusive set to false, every destination above idFragment is popped and
                // idFragment stays on top.
                findNavController().popBackStack(R.id.idFragment, false)
            }

            override fun error(error: NetError) = showToast(error.desc)

        })

        uiViewModel.dialog.observe(this, Observer {
            // Null or blank messages open no dialog.
            if (!it.isNullOrBlank()) {
                IOSAlertDialog(activity)
                    .init()
                    .setMsg(it)
                    .setCancelable(false)
                    .setPositiveButton("知道了", View.OnClickListener {

                    })
                    .show()
            }
        })
    }

}
