/*
 * Lets the user enter an email to bind, using the AccountViewModel shared at activity scope. It
 * clears stale values left on the shared model, sends the typed address to bindEmail when the
 * button is clicked, and observes bindEmailResult. On success it moves to the reset-email
 * destination, passing the entered address; on error it shows the NetError description.
 */
package com.midetro.conference.user.ui.setting.account

import android.text.InputFilter

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.RegisterResult
import com.midetro.conference.user.databinding.UFragmentBindEmailBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.conference.user.widget.BlockBlankFilter
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError

class BindEmailFragment :BaseFragment<UFragmentBindEmailBinding,AccountViewModel>() {
    override lateinit var uiViewModel: AccountViewModel
    override fun layoutId() = R.layout.u_fragment_bind_email
    override fun initData() {
        tvCenterInTitle.text = "绑定邮箱"
        // Scoping to the activity shares one AccountViewModel with the other account screens. It
        // throws if the fragment is not attached.
        uiViewModel = ViewModelProvider(activity!!, UserInsContainer.INST!!.viewModelFactory)
            .get(AccountViewModel::class.java)
        // The shared instance may still hold values from an earlier visit, and observing would
        // deliver them again.
        uiViewModel._toast.value = ""
        uiViewModel.bindEmailResult.value = null

        binding.viewModel = uiViewModel
        //过滤空格
        binding.etEmail.filters = arrayOf<InputFilter>(BlockBlankFilter())

        binding.tvBtn.setOnClickListener {
            val email = binding.etEmail.text.toString()
            uiViewModel.bindEmail(email)
        }

        uiViewModel.bindEmailResult.observe(this, object : UIObserver<RegisterResult>(this) {
            override fun success(result: RegisterResult?) {
                // The result is nulled before navigating, so coming back to this screen does not
                // deliver the success again and navigate a second time.
                uiViewModel.bindEmailResult.value = null

                // Reads the field again at success time rather than reusing the value that was
                // sent.
                val directions = BindEmailFragmentDirections.actionToResetEmail(binding.etEmail.text.toString())
                findNavController().navigate(directions)
            }

            override fun error(error: NetError) {
                showToast(error.desc)
            }
        })
    }
}
