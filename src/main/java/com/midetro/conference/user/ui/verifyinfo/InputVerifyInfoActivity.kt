/*
 * Lets the user write and send a friend request. It binds InputVerifyViewModel to the layout and
 * prefills the message with the current user's name. A live "n/25" counter follows the text. The
 * title-bar send button passes uid, cubeId and the message to batchAddFriend. The result2 observer
 * then shows a toast; on code 200 it also closes the screen and posts "refresh_verify_message".
 * uid and cubeId must be injected before the button is tapped, because reading an unset lateinit
 * field throws.
 */
package com.midetro.conference.user.ui.verifyinfo

import android.view.View
import androidx.activity.viewModels
import com.common.eventbus.EventBusUtil
import com.midetro.conference.user.R
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.data.CurrentUser
import com.midetro.conference.user.databinding.ActivityInputVerifyInfoBinding

class InputVerifyInfoActivity : BaseActivity<ActivityInputVerifyInfoBinding, InputVerifyViewModel>() {

    override val uiViewModel: InputVerifyViewModel by viewModels { UserInsContainer.INST!!.viewModelFactory }
    override fun layoutId() = R.layout.activity_input_verify_info

    // Filled from the intent extras by the ARouter syringe
    lateinit var uid: String

    lateinit var cubeId: String

    override fun initData() {
        binding.viewModel = uiViewModel
        binding.lifecycleOwner = this
        initTitleBar()
        // This is set before the observer exists, but LiveData hands its current value to a newly
        // active observer, so the counter is right from the start.
        uiViewModel.content.value = "你好，我是${CurrentUser.name()}"

        observeEditText()
        observeAddContactResult2()
    }

    private fun observeEditText() {
        uiViewModel.content.observe(this) {
            // The counter is rebuilt from each new value; for example, "hello" shows "5/25".
            binding.tvCount.text = "${it.length}/25"
        }
    }

    private fun initTitleBar() {
        tvCenterInTitle.text = "添加好友"
        tvRight1.text = "发送"
        tvRight1.visibility = View.VISIBLE
        tvRight1.setOnClickListener {
            val msg = uiViewModel.content.value
            // A null or empty message sends no request, so the tap does nothing.
            if (!msg.isNullOrEmpty()) {
                uiViewModel.batchAddFriend(uid, cubeId, msg, "1")
            }
        }
    }

    private fun observeAddContactResult2() {
        uiViewModel.result2.observe(this) {
            if (it.code == 200) {
                showToast("发送添加好友申请成功")
                finish()
                EventBusUtil.post("refresh_verify_message")
            } else {
                showToast(it.desc)
            }
        }
    }

}
