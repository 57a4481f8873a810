/*
 * Shows the phone-number entry screen of registration and shares a StepViewModel scoped to the
 * hosting activity. initData fetches the view model, wires the toolbar, binds the layout and makes
 * the two agreement phrases in the prompt clickable. It then starts observing the SMS result,
 * which needs uiViewModel to be assigned first. A successful send navigates to the code step,
 * while an error shows its description and calls sendSmsError on the view model.
 */
package com.midetro.conference.user.ui.login.register

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.midetro.conference.user.R
import com.midetro.conference.user.databinding.UFragmentStep1Binding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.tuyenmonkey.textdecorator.TextDecorator
import com.tuyenmonkey.textdecorator.callback.OnTextClickListener

class Step1Fragment : BaseFragment<UFragmentStep1Binding, StepViewModel>() {
    override lateinit var uiViewModel: StepViewModel

    override fun layoutId() = R.layout.u_fragment_step1

    override fun initData() {
        // Scoping to the activity rather than the fragment keeps the instance alive as long as the
        // activity, so any fragment that fetches it the same way gets the same instance;
        // activity!! throws if the fragment is detached.
        uiViewModel = ViewModelProvider(
            activity!!,
            (UserInsContainer.INST!!.viewModelFactory)
        ).get(StepViewModel::class.java)
        toolbar.setNavigationIcon(R.drawable.u_ic_back_login)
        toolbar.setNavigationOnClickListener {
            // Disabling the button before navigating up matches triggerBackEvent, so both back
            // paths leave btnEnable false.
            uiViewModel.btnEnable.value = false
            findNavController().navigateUp()
        }
        binding.lifecycleOwner = this
        binding.viewModel = uiViewModel
        //用户协议
        TextDecorator.decorate(binding.tvPrompt, "注册即表示您已接受用户协议&隐私政策。")
            .setBackgroundColor(R.color.white, arrayOf("用户协议", "隐私政策"))
            .makeTextClickable(object : OnTextClickListener {
                override fun onClick(view: View?, text: String) {
                    when {
                        // Any clicked phrase that does not contain the user agreement text opens
                        // the privacy page.
                        text.contains("用户协议") -> {
                            Navigator.toWebView(
                                "https://www.app.example/service",
                                "用户协议"
                            )
                        }
                        else -> {
                            Navigator.toWebView(
                                "https://www.app.example/privacy",
                                "隐私政策"
                            )
                        }
                    }
                }
            }, false, "用户协议", "隐私政策")
            .setTextColor(R.color.enable_green, arrayOf("用户协议", "隐私政策"))
            .build()
        observeSmsCodeResult()
    }

    private fun observeSmsCodeResult() {
        uiViewModel.sendSmsResult.observe(this, object : UIObserver<String>(this) {
            override fun success(result: String?) {
                ToastUtils.showShort("发送验证码成功")
                val action = Step1FragmentDirections.actionToStepCode()
                findNavController().navigate(action)
            }

            override fun error(error: NetError) {
                showToast(error.desc)
                uiViewModel.sendSmsError()
            }
        })
    }

    override fun triggerBackEvent() {
        // Handles the back event apart from the toolbar path and only resets the button state.
        uiViewModel.btnEnable.value = false
    }
}
