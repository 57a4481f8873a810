/*
 * Shows and edits two privacy switches, friend and team, whose starting state comes from
 * queryPrivacySetting on a SettingViewModel shared at activity scope. Each toggle is debounced:
 * friendCheck or teamCheck queues a message on the handler one second out, cancelling the one
 * still pending for that switch, and the handler callback turns the message into a
 * modifySettingOption call. Toggles are ignored until the query succeeds.
 */
package com.midetro.conference.user.ui.setting

import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.UserSettingResult
import com.midetro.conference.user.databinding.UFragmentPrivacyBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError

class PrivacyFragment : BaseFragment<UFragmentPrivacyBinding, SettingViewModel>() {
    private var friendWhat = -1 //用于标识发送对好友相关项操作的指令的what
    private var teamWhat = -1 //用于标识发送对群聊相关项操作的指令的what
    private val handler = Handler(object : Handler.Callback { //延迟发送设置操作的指令，减少请求次数
        override fun handleMessage(msg: Message): Boolean {
            // The message's obj picks the option key and resets that switch's what to -1, so the
            // next toggle queues without removing anything; arg1 becomes the value string, 1 for
            // on and 2 for off.
            val params = when (msg.obj as String) {
                "friend" -> {
                    friendWhat = -1
                    "isFriendCheck"
                }
                "team" -> {
                    teamWhat = -1
                    "isTeamCheck"
                }
                else -> ""
            }
            uiViewModel.modifySettingOption(params, msg.arg1.toString())
            return true
        }
    })

    private var canSwitch = false

    override lateinit var uiViewModel: SettingViewModel

    override fun layoutId(): Int {
        return R.layout.u_fragment_privacy
    }

    override fun initData() {
        tvCenterInTitle.text = "隐私"
        uiViewModel = ViewModelProvider(
            activity!!,
            UserInsContainer.INST!!.viewModelFactory
        ).get(SettingViewModel::class.java)
        binding.view = this
        observeSettingResult()
    }

    private fun observeSettingResult() {
        uiViewModel.queryPrivacySetting().observe(this, object : UIObserver<UserSettingResult>() {
            override fun success(result: UserSettingResult?) {
                val settingInfo = result?.userSetting
                binding.switchFriend.isChecked = settingInfo?.isFriendCheck == 1
                binding.switchTeam.isChecked = settingInfo?.isTeamCheck == 1
                // Raised only after the switches are set, so any change callback those assignments
                // trigger returns early; on error it stays false and every toggle is dropped.
                canSwitch = true
            }

            override fun error(error: NetError) {
                showToast("查询设置信息失败：" + error.desc)
            }
        })
    }

    fun friendCheck(isCheck : Boolean) {

        Log.d("net\u00a0log::", "$isCheck<<aaaaa")

        if(!canSwitch) return
        // Debounce trace: the first toggle moves -1 to what 1; a second toggle within one second
        // removes what 1 and queues what 3, so only the last state is sent.
        if (friendWhat > 0) {
            handler.removeMessages(friendWhat)
        }
        friendWhat += 2
        val msg = obtainMsg(friendWhat, "friend", isCheck)
        handler.sendMessageDelayed(msg, 1000L)
    }


    fun teamCheck(isCheck : Boolean) {

        Log.d("890000aa", "teamCheck $canSwitch")
        if(!canSwitch) return
        if (teamWhat > 0) {
            handler.removeMessages(teamWhat)
        }
        teamWhat += 2
        val msg = obtainMsg(teamWhat, "team", isCheck)
        handler.sendMessageDelayed(msg, 1000L)
    }

    private fun obtainMsg(what: Int, obj: String, isCheck: Boolean): Message {
        val msg = handler.obtainMessage()
        msg.what = what
        msg.obj = obj
        msg.arg1 = if (isCheck) 1 else 2
        return msg
    }
}
