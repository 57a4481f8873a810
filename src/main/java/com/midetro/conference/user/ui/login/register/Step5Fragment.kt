/*
 * Handles the registration step that collects the last input and reacts to the register result
 * held by the shared StepViewModel. It starts no request itself and only observes results. On
 * success it passes the returned email token to createAccountOk and moves to the email-binding
 * step. On failure it shows a toast with the error description. Any non-blank text posted to the
 * view model's dialog LiveData appears in a non-cancelable alert.
 */
package com.midetro.conference.user.ui.login.register

import android.content.Context
import android.os.Handler
import android.text.InputFilter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.RegisterResult
import com.midetro.conference.user.databinding.UFragmentStep5Binding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.conference.user.widget.BlockBlankFilter
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.view.IOSAlertDialog

class Step5Fragment : BaseFragment<UFragmentStep5Binding, StepViewModel>() {

    override lateinit var uiViewModel: StepViewModel
    override fun layoutId() = R.layout.u_fragment_step5

    override fun initData() {
        // The provider is keyed to the host activity, so every register step fragment gets the
        // same StepViewModel instance and its state carries across steps.
        uiViewModel = ViewModelProvider(activity!!, UserInsContainer.INST!!.viewModelFactory).get(
            StepViewModel::class.java)

        toolbar.setNavigationIcon(R.drawable.u_ic_back_login)
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Assigning the array replaces any filters set in the layout; LengthFilter(20) trims typed
        // or pasted text so the field never holds more than 20 characters.
        binding.etInput.filters = arrayOf<InputFilter>(BlockBlankFilter(), InputFilter.LengthFilter(20))
        binding.viewModel = uiViewModel

        observeRegisterResult()
        uiViewModel.dialog.observe(this, Observer {
            // Null or blank messages show nothing.
            if (it != null && it.isNotBlank())
                IOSAlertDialog(activity as Context)
                    .init()
                    .setMsg(it)
                    .setCancelable(false)
                    .setPositiveButton("知道了") { }.show()
        })
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested 300 ms after each resume, including when the user comes back from a
        // later step.
        Handler().postDelayed(
            Runnable {
                binding.etInput.requestFocus()
            }, 300
        )
    }

    private fun observeRegisterResult() {
        uiViewModel.registerResult.observe(this, object : UIObserver<RegisterResult>(this) {
            override fun success(data: RegisterResult?) {
                showToast("注册成功")
                // A null result or token passes null to createAccountOk.
                uiViewModel.createAccountOk(data?.emailToken)
                findNavController().navigate(Step5FragmentDirections.actionToStepEmail())
            }

            override fun error(error: NetError) {
                showToast("注册失败：${error.desc}")
            }
        })
    }
}
