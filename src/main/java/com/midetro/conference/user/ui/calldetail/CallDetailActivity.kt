/*
 * Shows the call history for one contact or conference, passed in as a CallHistoryDB, and lets the
 * user clear it, message the contact or call back. initData wires the CallDetailViewModel
 * observers and click listeners once. onResume refreshes the header and reloads the list through
 * fetchCallHistoryFromDb each time the screen returns. Button taps start view-model requests whose
 * results come back through UIObserver callbacks: a delete finishes the screen, a conference
 * lookup navigates via jump, and a contact check leads to makeCall.
 */
package com.midetro.conference.user.ui.calldetail

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.midetro.conference.database.bean.CallHistoryDB
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.CommonResult
import com.midetro.conference.user.data.bean.ConInfoBean
import com.midetro.conference.user.data.bean.UserSummeryBean
import com.midetro.conference.user.databinding.ActivityCallDetailBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.formatAs344
import com.midetro.lib_common.loadCircle
import cube.ware.api.CubeUI
import cube.ware.core.CubeNavigator
import cube.ware.data.model.call.CallStatus
import cube.ware.utils.CallPermissionUtil

class CallDetailActivity : BaseActivity<ActivityCallDetailBinding, CallDetailViewModel>() {
    override fun layoutId(): Int {
        return R.layout.activity_call_detail
    }

    /**
     * The factory comes from UserInsContainer.INST, which must be set before the first access to
     * the view model, or the !! throws.
     */
    override val uiViewModel: CallDetailViewModel by viewModels {
        UserInsContainer.INST!!.viewModelFactory
    }

    private val mAdapter = CallDetailAdapter()

    // Filled from the "callHistoryDB" intent extra by the ARouter syringe
    lateinit var callHistoryDB: CallHistoryDB

    /**
     * hideMessageButton reads callHistoryDB, so the extra must already be injected by this point;
     * otherwise the lateinit access throws.
     */
    override fun initData() {
        binding.viewModel = uiViewModel
        binding.lifecycleOwner = this

        initRv()
        observeDeleteResult()
        observeData()
        setupTitleBar()
        initListener()
        hideMessageButton()

        observeConferenceInfo()
        observeContactSummary()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the header and the list are rebuilt after coming back from
        // a call or chat.
        uiViewModel.avatarSrc.value = callHistoryDB.headShot
        if (callHistoryDB.isConference) {
            // Conference entries show their key formatted with formatAs344, and a null key leaves
            // the name null; other entries show keyName.
            uiViewModel.userName.value = callHistoryDB.key?.formatAs344()
        } else
            uiViewModel.userName.value = callHistoryDB.keyName
        uiViewModel.fetchCallHistoryFromDb(callHistoryDB.keyId.toString())
    }

    private fun initRv() {
        binding.rvCallDetail.adapter = mAdapter
    }

    private fun observeData() {
        uiViewModel.callHistoryList.observe(this, {
            // Each emission replaces the whole adapter list rather than appending to it.
            mAdapter.setNewData(it as ArrayList<CallHistoryDB>)
        })
        uiViewModel.avatarSrc.observe(this, {
            // ic_head_meeting is the placeholder image passed to loadCircle along with avatarSrc.
            binding.ivAvatar.loadCircle(it, R.drawable.ic_head_meeting)
        })
    }

    private fun setupTitleBar() {
        tvRight1.text = "清空"
        tvRight1.isVisible = true
        tvRight1.setOnClickListener {
            // Clears every entry for this keyId; the outcome arrives in observeDeleteResult.
            uiViewModel.deleteCallHistoryOfKeyId(callHistoryDB.keyId.toString())
        }
    }

    private fun observeDeleteResult() {
        uiViewModel.deleteResult.observe(this, object : UIObserver<CommonResult>() {
            override fun success(result: CommonResult?) {
                LogUtils.e("删除成功")
                // Local rows for the same keyId are removed only after the request succeeds, and
                // then the screen closes.
                uiViewModel.deleteHistoryOfKeyIdFromDB(callHistoryDB.keyId.toString())
                finish()
            }

            override fun error(error: NetError) {
                LogUtils.e("删除失败")
                // desc and code are joined with no separator, so desc "fail" and code 500 show
                // "fail500".
                showToast(error.desc + error.code)
            }
        })
    }

    private fun initListener() {
        binding.btnSendMsg.setOnClickListener {
            CubeNavigator.P2PChatActivity(
                this,
                callHistoryDB.cube,
                callHistoryDB.keyName
            )
        }
        binding.btnCall.setOnClickListener {
            // A null key makes the button do nothing.
            val key = callHistoryDB.key ?: return@setOnClickListener
            if (callHistoryDB.isConference) {
                uiViewModel.requestConferenceInfo(key)
            } else {
                uiViewModel.checkIfContact(key)
            }
        }
    }

    private fun observeConferenceInfo() {
        uiViewModel.conferenceInfo.observe(this, object : UIObserver<ConInfoBean>() {
            override fun success(result: ConInfoBean?) {
                result?.let {
                    uiViewModel.jump(it.conference)
                }
            }

            override fun error(error: NetError) {
                // One specific error code gets a fixed hint; every other error shows the server's
                // desc.
                if (error.code == 10201) {
                    showToast("请输入正确手机号/会议号")
                } else {
                    showToast(error.desc)
                }
            }
        })
    }


    private fun hideMessageButton() {
        // Only conference entries hide the message button; contact entries keep it.
        if (callHistoryDB.isConference) {
            binding.btnSendMsg.visibility = View.GONE
        }
    }

    private fun observeContactSummary() {
        uiViewModel.summaryData.observe(this, object : UIObserver<UserSummeryBean>() {
            override fun success(result: UserSummeryBean?) {
                result?.let {
                    // Only isFriend == 1 places a call; any other value shows a toast, and a null
                    // result does nothing.
                    if (it.user.isFriend == 1) {
                        makeCall(it.user.cube, it.user.registerMobile)
                    } else {
                        showToast("非联系人手机号")
                    }
                }
            }

            override fun error(error: NetError) {
                showToast(error.desc)
            }
        })
    }

    /**
     * The checks run in order, and the first failure shows its toast and returns: an active call,
     * then no microphone, then no camera. Only when all three pass does it open an outgoing video
     * call to cube, with mobile passed along.
     */
    private fun makeCall(cube: String, mobile: String) {
        val cubeUI = CubeUI.getInstance()
        if (cubeUI.isCalling) {
            showToast("正在通话中，请稍后再试")
            return
        }
        if (!CallPermissionUtil.isMicrophoneAvailable()) {
            showToast("未检测到麦克风呼叫失败")
            return
        }
        if (!CallPermissionUtil.isCameraAvailable()) {
            showToast("请打开摄像头权限后再试")
            return
        }
        //拨打电话
        CubeNavigator.P2PCallActivity(
            cube,
            CallStatus.VIDEO_OUTGOING,
            mobile
        )
    }
}
