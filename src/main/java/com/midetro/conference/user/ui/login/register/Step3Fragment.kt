/*
 * Third registration screen: it collects a password, checks it with isLegalPsd, and on success
 * stores it in the activity-scoped StepViewModel's userInput and moves to step 4. An invalid
 * password keeps the user on this screen and shows a non-cancelable dialog stating the password
 * rules. Input passes through BlockBlankFilter before it reaches the field.
 */
package com.midetro.conference.user.ui.login.register

import android.os.Handler
import com.midetro.conference.user.R
import com.midetro.conference.user.databinding.UFragmentStep3Binding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.conference.user.widget.BlockBlankFilter
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.isLegalPsd
import com.midetro.lib_common.view.IOSAlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

class Step3Fragment : BaseFragment<UFragmentStep3Binding, StepViewModel>() {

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
        binding.etInput.filters = arrayOf(BlockBlankFilter())
        binding.tvNext.setOnClickListener {
            checkPwd()
        }

    }

    private fun checkPwd() {
        val pwd = binding.etInput.text.toString()
        // Only a password accepted by isLegalPsd is stored, and step 4 compares its confirmation
        // against this stored value.
        if(isLegalPsd(pwd)){
            uiViewModel.userInput.pwd = pwd
            val action = Step3FragmentDirections.actionToStep4()
            findNavController().navigate(action)
        }else{
            showDialog("密码为6-20位，至少含数字/字母/字符两种组合（不能使用空格、中文、非法字符）")
        }
    }

    private fun showDialog(msg: String) {
        // Not cancelable, so the user has to use the positive button, whose click action is empty.
        IOSAlertDialog(activity).init()
            .setMsg(msg)
            .setCancelable(false)
            .setPositiveButton("知道了") {
            }.show()
    }

    override fun onResume() {
        super.onResume()

        Handler().postDelayed({
            binding.etInput.requestFocus()
        }, 300)

    }
}
