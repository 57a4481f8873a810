/*
 * Fourth registration screen: it asks for the password again and moves to step 5 only when the
 * entry equals userInput.pwd, which step 3 stored in the shared, activity-scoped StepViewModel. It
 * reuses the step-3 layout and binding class and replaces the title and subtitle texts in code.
 * The same BlockBlankFilter applies to the field.
 */
package com.midetro.conference.user.ui.login.register

import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.midetro.conference.user.R
import com.midetro.conference.user.databinding.UFragmentStep3Binding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.conference.user.widget.BlockBlankFilter
import com.midetro.lib_common.base.BaseFragment

class Step4Fragment : BaseFragment<UFragmentStep3Binding, StepViewModel>() {


    override lateinit var uiViewModel: StepViewModel

    override fun layoutId(): Int {
        return R.layout.u_fragment_step3

    }

    override fun initData() {
        uiViewModel = ViewModelProvider(
            activity!!, UserInsContainer.INST!!.viewModelFactory
        )[StepViewModel::class.java]
        toolbar.setNavigationIcon(R.drawable.u_ic_back_login)
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.viewModel = uiViewModel
        // Replaces the title and subtitle texts the shared step-3 layout would otherwise show.
        binding.tvTitle.text = "再次输入密码"
        binding.tvSubtitle.text = "请确认两次输入相同密码"
        binding.etInput.filters = arrayOf(BlockBlankFilter())
        binding.tvNext.setOnClickListener {
            checkPwd()
        }

    }

    private fun checkPwd() {
        val confirmPsd = binding.etInput.text.toString()
        // The comparison is exact and case-sensitive, and a mismatch returns without navigating
        // and without any message.
        if (confirmPsd != uiViewModel.userInput.pwd) {
            return
        }

        val action = Step4FragmentDirections.actionToStep5()
        findNavController().navigate(action)

    }

    override fun onResume() {
        super.onResume()
        Handler().postDelayed({
            binding.etInput.requestFocus()
        }, 300)

    }
}
