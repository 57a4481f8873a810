/*
 * Drives a two-step login form: step 1 asks for an email or phone number and step 2 asks for the
 * password, with the current step held in the view model's step LiveData. initData must assign
 * uiViewModel first, before any observer is registered. The view model is scoped to the host
 * activity so that LoginLoading gets the same instance. The step observer reconfigures the title,
 * button and bottom bar. The user-summary result hands the name and avatar to the view model, and
 * the login result shows a loading dialog, then either opens the main screen or reports the error.
 */
package com.midetro.conference.user.ui.login

import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.common.utils.DateUtil
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.LoginResult
import com.midetro.conference.user.data.bean.UserSummeryResult
import com.midetro.conference.user.databinding.UFragmentInputIdBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.conference.user.widget.BlockBlankFilter
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.loadCircle
import com.midetro.lib_common.view.IOSAlertDialog
import cube.ware.api.CubeUI
import cube.ware.utils.CubeSpUtil

class LoginFragment : BaseFragment<UFragmentInputIdBinding, LoginViewModel>() {

    override lateinit var uiViewModel: LoginViewModel

    override fun layoutId(): Int {
        return R.layout.u_fragment_input_id
    }

    override fun initData() {
        // Scoped to the activity rather than this fragment, so LoginLoading resolves the same
        // LoginViewModel and sees its userInput; UserInsContainer.INST must already be set or the
        // !! throws.
        uiViewModel = ViewModelProvider(
            activity!! as ViewModelStoreOwner,
            UserInsContainer.INST!!.viewModelFactory
        ).get(LoginViewModel::class.java)

        binding.lifecycleOwner = this
        binding.viewModel = uiViewModel
        binding.ui = this
        // Assigning a new array replaces any filters set in the layout, leaving BlockBlankFilter
        // as the only one.
        binding.autoEt.filters = arrayOf(BlockBlankFilter())

        configBackBtn()

        configAutoCompletion()

        observeLoginState()

        observeUserSummery()

        showLoginTipDialog()

    }

    private fun configBackBtn() {

        // Runs on every change of step: step 1 restores the entry view and refills the field from
        // userInput.id, while step 2 shows the back arrow and hides the bottom bar.
        uiViewModel.step.observe(this, Observer {
            when (it) {
                1 -> {
                    toolbar.navigationIcon = null
                    showOriginContent()
                    binding.llBot.visibility = View.VISIBLE
                    binding.tvBtn.text = "下一步"
                    // Clearing before the insert at 0 puts the stored id back, for example after
                    // stepping back from the password step, without leaving old text after it.
                    binding.autoEt.text.clear()
                    binding.autoEt.text.insert(0, uiViewModel.userInput.id)
                }
                2 -> {
                    toolbar.setNavigationIcon(R.drawable.u_ic_back_login)
                    binding.llBot.visibility = View.GONE
                    binding.tvBtn.text = "登录"
                    uiViewModel.psdVisible.value = false
                }
            }
        })

        // The toolbar arrow and the system back (triggerBackEvent) both go through backEvent, so
        // both follow the same step rules.
        toolbar.setNavigationOnClickListener {
            backEvent()
        }

    }

    private fun showOriginContent() {
        binding.ivTitle.setImageResource(R.drawable.u_ic_logo)
        uiViewModel.subtitle.value = "请输入邮箱或手机号码"
        uiViewModel.psdVisible.value = true
        uiViewModel.btnEnable.value = false
        uiViewModel.prompt.value = "新用户注册"
    }

    private fun observeUserSummery() {
        uiViewModel.userSummeryResult.observe(this, object : UIObserver<UserSummeryResult>(this) {

            override fun success(result: UserSummeryResult?) {
                // Falls back to the typed text when there is no user name; a null result, for
                // example, uses whatever is in autoEt.
                val name = result?.user?.name ?: binding.autoEt.text.toString()
                uiViewModel.queryUserSummeryOk(name, result?.user?.headShot)
                // orEmpty passes an empty string for a missing headshot, and l_ic_def_avatar
                // serves as the placeholder.
                binding.ivTitle.loadCircle(result?.user?.headShot.orEmpty(), R.drawable.l_ic_def_avatar)
            }

            override fun error(error: NetError) {
                // Code -10003 opens the modal network dialog, 10606 shows a fixed wrong-account
                // toast, and any other code shows its own desc.
                when (error.code) {
                    -10003 -> {
                        showNoNetDialog()
                    }
                    10606 -> {
                        showToast("账号输入有误，请重新输入")
                    }
                    else -> showToast("${error.desc}")
                }
            }
        })
    }

    private fun showNoNetDialog() {
        IOSAlertDialog(activity).init().setTitle("登录出错")
            .setMsg("出错了，请检查网络链接或稍后再试")
            .setCancelable(false)
            .setPositiveButton("知道了") {
            }.show()
    }

    private fun showLoginTipDialog() {
        // The flag is cleared before the dialog is shown, so the notice appears once per token
        // failure and not on each later visit.
        if (CubeSpUtil.isTokenFailure()) {
            CubeSpUtil.setTokenFailure(false)
            val session = CubeSpUtil.getOtherLoginSession()
            // 0: signed in on another device, 1: password changed
            when (session.type) {
                0 -> {
                    val time: Long = session.timestamp
                    val name: String = session.platform
                    offlineDialog(time, name)
                }
                1 -> {
                    updatePwdDialog()
                }
            }
        }
    }

    private fun offlineDialog(time: Long, name: String) {
        IOSAlertDialog(activity).init().setMsg(
            getString(
                R.string.login_tips_x,
                DateUtil.dateToString(time, "yyyy-MM-dd HH:mm"),
                name
            )
        ).setCancelable(false)
            .setPositiveButton(getString(R.string.know)) { }
            .show()
    }

    private fun updatePwdDialog() {
        IOSAlertDialog(activity).init().setMsg(getString(R.string.update_user_pwd))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.know)) { }.show()
    }

    private fun observeLoginState() {
        // One dialog instance is created per observer registration and reused by every loading
        // callback.
        val loadingDialog = LoginLoading()
        uiViewModel.loginResult.observe(this, object : UIObserver<LoginResult>() {
            override fun loading() {
                loadingDialog.show(childFragmentManager, "loading")
            }

            override fun success(result: LoginResult?) {
                showToast("登录成功")
                // Opens the main screen, finishes the host activity, then starts the CubeUI login
                // with the user's cube value.
                Navigator.toMain()
                activity?.finish()
                CubeUI.getInstance().login(result?.user?.cube as String)
            }

            override fun error(error: NetError) {
                // Dismisses the loading dialog before reporting: -10003 shows the network dialog,
                // 10103 a wrong-password toast, and anything else its desc.
                loadingDialog.dismiss()
                when (error.code) {
                    -10003 -> {
                        showNoNetDialog()
                    }
                    10103 -> {
                        showToast("密码输入有误，请重新输入")
                    }
                    else -> showToast(error.desc)
                }
            }
        })
    }

    private fun configAutoCompletion() {
        uiViewModel.userId.observe(this, Observer {
            // A null or empty list leaves any earlier adapter in place.
            if (!it.isNullOrEmpty()) {
                val adapter =
                    ArrayAdapter(activity!!, android.R.layout.simple_dropdown_item_1line, it)
                binding.autoEt.setAdapter(adapter)
            }
        })
        // Loads the stored ids, which reach the dropdown through the observer above.
        uiViewModel.queryLocalId()
    }

    fun toRegister() {
        // Step 1 leads to action_to_step1, while step 2 or an unset step leads to action_to_reset.
        val action = when (uiViewModel.step.value) {
            1 -> {
                LoginFragmentDirections.actionToStep1()
            }
            else -> {
                LoginFragmentDirections.actionToReset()
            }
        }

        findNavController().navigate(action)
    }

    override fun triggerBackEvent() {
        backEvent()
    }

    private fun backEvent() {
        // Step 2 drops back to step 1, which the step observer then redraws. Step 1 or no value
        // moves the whole task to the background instead of finishing it.
        when (uiViewModel.step.value) {
            2 -> {
                uiViewModel.step.value = 1
            }
            else -> {
                activity?.moveTaskToBack(true)
            }
        }
    }

    fun openAgreement() {
        Navigator.toWebView("https://www.meeting.example/service","用户协议")
    }

    fun openPrivacy() {
        Navigator.toWebView("https://www.meeting.example/privacy","隐私政策")
    }

}
