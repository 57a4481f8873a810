/*
 * Opens the account-deletion flow. A confirmation dialog leads to an eligibility check on the
 * server, and a successful check navigates to the verification step. If the server refuses with
 * code 10409, a dialog whose only button closes the activity is shown; any other error appears as
 * a toast.
 */
package com.midetro.conference.user.ui.setting.account

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.UploadAvatarResult
import com.midetro.conference.user.databinding.UFragmentUnregister1Binding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.view.IOSAlertDialog

class Unregister1Fragment: BaseFragment<UFragmentUnregister1Binding, AccountViewModel>() {
    override lateinit var uiViewModel: AccountViewModel

    override fun layoutId(): Int {
        return R.layout.u_fragment_unregister1
    }

    override fun initData() {
        tvCenterInTitle.text = "注销账号"
        toolbar.setBackgroundColor(Color.parseColor("#f9f9f9"))

        // Activity-scoped, so the later deletion steps share this AccountViewModel.
        uiViewModel = ViewModelProvider(activity!!, UserInsContainer.INST!!.viewModelFactory).get(AccountViewModel::class.java)

        // Overwrites any toast text that an earlier account screen left in the shared view model
        // before this screen starts showing toasts.
        uiViewModel._toast.value = ""

        binding.tvOk.setOnClickListener {
            IOSAlertDialog(activity).init()
                .setTitle("重要提醒")
                .setMsg("注销账号会清空所有信息和数据，\n真的要注销吗？")
                .setCancelable(false)
                .setPositiveButton("取消") {}
                .setNegativeButton("确认注销") {
                    // Runs only from the "确认注销" button. The other button just closes the dialog.
                    canUnregister()
                }.show()
        }
    }

    fun canUnregister() {
        // Each call observes a new LiveData returned by canUnregister, so every confirmation sends
        // a new check with its own observer.
        uiViewModel.canUnregister()
            .observe(this, object : UIObserver<UploadAvatarResult>(this){
                override fun success(result: UploadAvatarResult?) {
                    val action = Unregister1FragmentDirections.actionToUnregister2()
                    findNavController().navigate(action)
                }

                override fun error(error: NetError) {
                    // the user still manages a team
                    if (error.code == 10409) {
                        showDialog()
                    } else {
                        showToast(error.desc)
                    }
                }

                private fun showDialog() {
                    IOSAlertDialog(activity).init()
                        .setTitle("重要提醒")
                        .setMsg("请先将您管理的团队转让\n管理权限后再来尝试")
                        .setCancelable(false)
                        .setPositiveButton("去设置") {
                            // Finishing the activity ends the whole flow instead of going back one
                            // screen.
                            activity!!.finish()
                        }.show()
                }
            })
    }
}
