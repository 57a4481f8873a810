/*
 * Checks the phone number or email typed on the first reset page and, once the server accepts it,
 * moves to the code page for a phone or the email page for an email. checkId rejects blank and
 * badly formed input locally, then sends the text through sendCheckCode. The checkIdResult
 * observer records a success in confirmedId and navigates. On error it clears userInputId so the
 * same text can be sent again.
 */
package com.midetro.conference.user.ui.login.reset

import android.text.Editable

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.midetro.conference.user.R
import com.midetro.conference.user.databinding.UFragmentResetIdBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.isEmail
import com.midetro.lib_common.isPhone
import com.midetro.lib_common.utils.BlockBlankFilter

class ResetIdFragment : BaseFragment<UFragmentResetIdBinding, ResetViewModel>() {

    override fun layoutId() = R.layout.u_fragment_reset_id
    override lateinit var uiViewModel: ResetViewModel

    override fun initData() {
        toolbar.setNavigationIcon(R.drawable.u_ic_back_login)
        uiViewModel = ViewModelProvider(activity!!, UserInsContainer.INST!!.viewModelFactory).get(
            ResetViewModel::class.java)
        binding.viewModel = uiViewModel
        binding.ui = this
        binding.etId.filters = arrayOf(BlockBlankFilter())

        uiViewModel.checkIdResult.value = null
        uiViewModel.checkIdResult.observe(this, object : UIObserver<String?>(this) {
            override fun success(result: String?) {
                confirmedId = userInputId
                toNextPage()
            }

            override fun error(error: NetError) {
                userInputId = ""
                // Error code 10606 gets the same message as the local format check rather than the
                // server's text.
                if (error.code == 10606) {
                    showToast("请输入正确的手机号/邮箱地址")
                } else {
                    showToast(error.desc)
                }
            }
        })
    }

    /**
     * Input of the last request that has not failed; submitting the same text again navigates
     * without another request once that check has succeeded.
     */
    private var userInputId = ""
    private var confirmedId = ""
    fun checkId(editable: Editable?) {
        val input = editable.toString()
        if (input.isBlank()) return

        if (!input.isEmail() && !input.isPhone()) {
            showToast("请输入正确的手机号/邮箱地址")
            return
        }

        if (userInputId == input) {
            if (confirmedId == input) toNextPage()
        } else {
            userInputId = input
            uiViewModel.sendCheckCode(input)
        }
    }

    private fun toNextPage() {
        // Phone is tested first, so text that passes both checks goes to the code page, and text
        // passing neither navigates nowhere.
        when {
            userInputId.isPhone() -> {
                findNavController().navigate(ResetIdFragmentDirections.actionToCode(userInputId))
            }
            userInputId.isEmail() -> {
                findNavController().navigate(ResetIdFragmentDirections.actionToEmail(userInputId))
            }
        }
    }

    override fun triggerBackEvent() {
        uiViewModel.checkIdResult.value = null
        navigationBack()
    }

}
