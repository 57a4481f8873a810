/*
 * Displays one conference's details and lets the user join, share, cancel, end or delete it.
 * Loading starts in onResume, which asks the view model for the conference by conNo. The conInfo2
 * observer then copies the result into the shared conBean LiveData, fills the views and member
 * list, and wires the cancel button. The join button, the dialogs, the share button and
 * cancelMeeting all read conBean rather than the loaded result, so they see null until a load
 * succeeds. Each action goes through the view model, and separate observers on cancelResult,
 * deleteResult and closeResult report the outcome, finish the screen or reload.
 */
package com.midetro.conference.meeting.ui.detail

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.eventbus.EventBusUtil
import com.common.utils.ToastUtil
import com.common.utils.log.LogUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.meeting.R
import com.midetro.conference.meeting.data.bean.BasicBean
import com.midetro.conference.meeting.data.bean.ConDeleteBean
import com.midetro.conference.meeting.data.bean.ConferenceInfoBean
import com.midetro.conference.meeting.databinding.ActivityConDetailBinding
import com.midetro.conference.meeting.di.IMInsContainer
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceManager
import com.midetro.conference.meeting.widgit.SharePopDialog
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.formatAs344
import com.midetro.lib_common.view.IOSAlertDialog
import com.midetro.lib_common.view.floatwindow.FloatWindow
import cube.service.smartconference.SmartCallback
import cube.ware.api.CubeUI
import kotlinx.android.synthetic.main.activity_con_detail.*

class ConDetailActivity : BaseActivity<ActivityConDetailBinding, ConDetailViewModel>() {

    var condId: String = ""

    // Conference number used for every reload and for the copy popup. It is lateinit, so reading
    // it before it is assigned, for example from the intent extra "conNo", throws
    // UninitializedPropertyAccessException.
    lateinit var conNo: String

    override fun showToolbar(): Boolean = false

    override fun layoutId(): Int = R.layout.activity_con_detail

    // The view model comes from the factory held by IMInsContainer.INST. The !! makes creating it
    // throw NullPointerException if that instance is null.
    override val uiViewModel: ConDetailViewModel by viewModels { IMInsContainer.INST!!.viewModelFactory }

    // Created when the activity is constructed and attached to the member list in initRv. Its rows
    // are replaced only when a loaded conference has a non-empty member list.
    val mAdapter = ConMembersAdapter(this)

    // Only wires views and registers observers here. The first request for details is made from
    // onResume.
    override fun initData() {
        binding.viewModel = uiViewModel
        binding.lifecycleOwner = this
        initRv()
        observeConInfo2()
        initListener()
        observeQrUrl()
    }

    override fun onResume() {
        super.onResume()
        // Fetches the details again each time the screen returns to the foreground, so state,
        // members and buttons reflect the server after leaving and coming back.
        uiViewModel.requestConInfo2(conNo)
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }

        binding.tvOk.setOnClickListener {
            // Passes the current conBean value, which is null until a conInfo2 load has succeeded.
            Navigator.joinConference(uiViewModel.conBean.value)
        }

        binding.tvConNo.setOnLongClickListener {
            // The popup is anchored at the number row and copies the raw conNo, not the
            // formatAs344 text shown in tv_con_no.
            MCopyDialog(this, "会议号", conNo).showPop(binding.llNo)
            return@setOnLongClickListener true
        }
    }

    private fun observeConInfo2() {
        uiViewModel.conInfo2.observe(this, object : UIObserver<ConferenceInfoBean>(this) {
            override fun success(result: ConferenceInfoBean?) {
                result?.let {
                    uiViewModel.conBean.value = result.conference
                    setDataShow(result.conference)
                    // A null or empty member list skips setData, so the adapter keeps whatever
                    // rows it already had.
                    if (result.conference.members != null && result.conference.members.isNotEmpty()) {
                        mAdapter.setData(result.conference.members as ArrayList<ConferenceBean.MembersBean>)
                    }
                    // The cancel click handler is rebound on every load, so it always acts on the
                    // latest conference and its state; see showDelDialog.
                    binding.tvCancel.setOnClickListener {
                        showDelDialog(result.conference)
                    }

                }
            }

            override fun error(error: NetError) {
                LogUtils.d("会议详情获取失败")
                showToast("网络不可用，请检查网络设置")
            }
        })

        uiViewModel.cancelResult.observe(this, object : UIObserver<List<String>>() {
            override fun success(result: List<String>?) {
                ToastUtils.showShort("取消成功")
                // Posts the "refresh_conference" event before finishing so EventBus subscribers
                // can react. A successful delete below finishes without posting it.
                EventBusUtil.post("refresh_conference")
                finish()
            }

            override fun error(error: NetError) {
                LogUtils.e(error)
                ToastUtils.showShort("取消失败")
            }
        })

        uiViewModel.deleteResult.observe(this, object : UIObserver<ConDeleteBean>() {
            override fun success(result: ConDeleteBean?) {
                ToastUtils.showShort("删除成功")
                finish()
            }

            override fun error(error: NetError) {
                LogUtils.e(error)
                ToastUtils.showShort("删除失败")
            }
        })

        uiViewModel.closeResult.observe(this, object : UIObserver<BasicBean>() {
            override fun success(result: BasicBean?) {
                LogUtils.e("close conference called... succeed")
                uiViewModel.requestConInfo2(conNo)
                // After a successful close the details are reloaded. If a conference video
                // activity is in the stack or the float window shows, and a conference is loaded,
                // it reloads again and hides the conference float.
                val inConference = checkInConference()
                if (inConference && uiViewModel.conBean.value != null) {
                    uiViewModel.requestConInfo2(conNo)
                    CubeUI.getInstance().conferenceProvider.hideFloat()
                }
            }

            override fun error(error: NetError) {
                // Error code 10204 also triggers a reload; every other error is only logged.
                if (error.code == 10204) {
                    uiViewModel.requestConInfo2(conNo)
                }
                LogUtils.e("close conference called... failed")
            }
        })
    }

    // Returns true when any activity in ActivityUtils' list has a localClassName containing
    // "ConferenceVideoActivity", or when the FloatWindow is showing. The labelled return inside
    // forEach only ends the current item, so the whole list is always scanned. The else branch
    // yields Unit so both branches give the same type.
    private fun checkInConference(): Boolean {
        var inCon = false
        ActivityUtils.getActivityList().forEach {
            return@forEach if (it.localClassName.contains("ConferenceVideoActivity")) {
                inCon = true
            } else {
                Unit
            }
        }
        LogUtils.e("会议界面前台：$inCon")
        val isShow = FloatWindow.get().isShowing
        LogUtils.e("显示会议悬浮窗：$isShow")
        return inCon || isShow
    }

    private fun initRv() {
        rc_members.layoutManager = LinearLayoutManager(this)
        rc_members.adapter = mAdapter
    }


    fun setDataShow(conference: ConferenceBean?) {
        conference?.let {
            tv_topic.text = conference.topic
            tv_con_no.text = formatAs344("${conference.conNo}")
            tv_begin_time.text = uiViewModel.formatTime(conference.beginTime)
            tv_type.text = uiViewModel.showType(conference.type)
            tv_psd.text = conference.conCode
            tv_state.text = uiViewModel.showState(conference.state)
            tv_master_name.text = conference.masterUname
            tv_span.text = uiViewModel.showDuration2(conference)
            tv_rate.text = conference.reRate
            tv_place.text = conference.place
            tv_desc.text = conference.describe
            // These rows are shown or hidden on every load to match the current fields.
            ll_psd.visibility = if (conference.isPwd == 2) View.GONE else View.VISIBLE
            ll_rate.visibility = if (conference.type != 3) View.GONE else View.VISIBLE
            ll_place.visibility = if (conference.place == null) View.GONE else View.VISIBLE
            ll_desc.visibility = if (conference.describe == null) View.GONE else View.VISIBLE
            // State 2, which showDelDialog treats as in progress, relabels the cancel button to
            // end the meeting, but only when the current cube id equals masterCube. States 3 and 4
            // hide the whole bottom bar. Other states leave these views unchanged.
            when (conference.state) {
                2 -> if (CurrentUser.cubeId() == conference.masterCube) {
                    tv_cancel.text = "结束会议"
                }

                3 -> ll_bot.visibility = View.GONE

                4 -> ll_bot.visibility = View.GONE
            }
            // The master check compares userId with masterUid turned into a string. This method
            // only ever makes the button visible, never hides it.
            if (CurrentUser.userId() == "${conference.masterUid}") {
                tv_cancel.visibility = View.VISIBLE
            }
            // A null member list counts as 0, so the header then reads 参会成员(0).
            val memberSize = conference.members?.size ?: 0
            tv_txt.text = "参会成员($memberSize)"
            configMoreFunction(conference)

            binding.tvPsd.setOnLongClickListener {
                MCopyDialog(this, "会议密码", conference.conCode).showPop(binding.llPsd)
                true
            }
        }
    }

    // States 1 and 2 turn the top-right icon into a share button, and other states use it to open
    // MoreDialog. When sharing, an empty url first requests a QR url, and observeQrUrl opens the
    // share dialog once qrUrlData changes. A non-empty url opens SharePopDialog at once.
    private fun configMoreFunction(conferenceBean: ConferenceBean?) {
        conferenceBean?.let {
            when (it.state) {
                2, 1 -> {
                    binding.ivMoreOption.setImageDrawable(resources.getDrawable(R.drawable.ic_con_info_share))
                    binding.ivMoreOption.setOnClickListener {
                        if (conferenceBean.url.isEmpty()) {
                            uiViewModel.requestQRUrl(conferenceBean.conid, conferenceBean.conNo)
                        } else {
                            val dialog = SharePopDialog(this, conferenceBean, true)
                            dialog.show()
                            dialog.window?.setGravity(Gravity.START or Gravity.BOTTOM)
                        }
                    }
                }
                else -> {
                    binding.ivMoreOption.setImageDrawable(resources.getDrawable(R.drawable.ic_con_detail_more))
                    binding.ivMoreOption.setOnClickListener { MoreDialog(this).show() }
                }
            }
        }
    }

    private fun observeQrUrl() {
        uiViewModel.qrUrlData.observe(this, Observer<String> { url ->
            val data = uiViewModel.conBean.value ?: ConferenceBean()
            data.url = url
            data.qrUrl = url
            if (url.isNotEmpty()) {
                val dialog = SharePopDialog(this, data, true)
                dialog.show()
                dialog.window?.setGravity(Gravity.START or Gravity.BOTTOM)
            }
        })
    }

    // Chooses what the cancel button does from the state. State 1 with type 3 shows
    // CancelRepeatDialog, and state 1 with any other type shows CancelDialog. State 2 confirms and
    // then calls closeConference. States 3 and 4 open MoreDialog, and any other state does
    // nothing.
    fun showDelDialog(conference: ConferenceBean) {
        when (conference.state) {
            1 -> {//预约中
                if (conference.type == 3) CancelRepeatDialog(this).show() else {
                    CancelDialog(this).show()
                }
            }
            2 -> {//会议中
                IOSAlertDialog(this).init().setTitle("结束会议").setMsg("是否结束${conference.topic}?").setCancelable(false)
                    .setNegativeButton("取消", null).setPositiveButton("确定") { v ->
                        LogUtils.e("${conference.conid},,,")
                        uiViewModel.closeConference("${conference.conid}", "${conference.conNo}")
                    }.show()
            }
            3, 4 -> MoreDialog(this).show()
        }
    }

    // Maps tvCancelThisOnly to cancel type 1, tvCancelThisAndLater to 2 and tvCancelAll to 3. The
    // sheet is not dismissed after a choice; the activity finishes only if cancelResult succeeds.
    inner class CancelRepeatDialog(context: Context) : BottomSheetDialog(context) {
        init {
            setContentView(R.layout.dialog_con_cancel_repeat)
            findViewById<View>(R.id.tvCancelThisOnly)!!.setOnClickListener {
                cancelMeeting(1)
            }
            findViewById<View>(R.id.tvCancelThisAndLater)!!.setOnClickListener {
                cancelMeeting(2)
            }
            findViewById<View>(R.id.tvCancelAll)!!.setOnClickListener {
                cancelMeeting(3)
            }
            findViewById<View>(R.id.tvDiscard)!!.setOnClickListener {
                dismiss()
            }
        }
    }

    inner class MoreDialog(context: Context) : BottomSheetDialog(context) {
        init {
            setContentView(R.layout.dialog_con_detail_more)
            // Dismisses first, then deletes the conference held in conBean; when nothing is loaded
            // the click only dismisses. The deleteResult observer reports the outcome.
            findViewById<View>(R.id.tv_del_this_meeting)!!.setOnClickListener {
                dismiss()
                val conBean = uiViewModel.conBean.value
                if (conBean != null) {
                    uiViewModel.deleteConference("${conBean.conid}", "${conBean.conNo}")
                    ToastUtils.showShort("删除")
                }
            }
            findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
                dismiss()
            }
        }
    }

    inner class CancelDialog(context: Context) : BottomSheetDialog(context) {
        init {
            setContentView(R.layout.dialog_con_cancel)
            findViewById<View>(R.id.tv_cancel_this_meeting)!!.setOnClickListener {
                // Asks a yes/no confirmation first; only the positive button sends cancel type 1.
                IOSAlertDialog(this@CancelDialog.context).init().setMsg("是否取消该会议").setCancelable(false).setNegativeButton(
                    "否"
                ) {
                    dismiss()
                }.setPositiveButton("是") {
                    cancelMeeting(1)
                    dismiss()
                }.show()
            }
            findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
                dismiss()
            }
        }
    }

    inner class FinishDialog(context: Context) : BottomSheetDialog(context) {
        init {
            setContentView(R.layout.dialog_con_finish)
            findViewById<View>(R.id.tv_finish_this_meeting)!!.setOnClickListener {
                cancelMeeting(1)
            }
            findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun destroyConference(conId: String) {
        ConferenceManager.destroy(conId, object : SmartCallback<Any?> {
            override fun onError(code: Int, error: String) {
                ToastUtil.showToast("退出错误:$code$error")
                LogUtil.e("ConDetail", "退出错误:$code$error")
            }

            override fun onSuccess(value: Any?, vararg args: Any?) {

            }
        })
    }

    // type is the cancel scope, sent as a string, for example "1" for a single meeting. Nothing is
    // sent when no conference is loaded.
    fun cancelMeeting(type: Int) {
        val conBean = uiViewModel.conBean.value
        //根据cancelType，判断取消的是单个会议还是重复会议
        conBean?.let {
            uiViewModel.cancelConference("${conBean.conid}", "${conBean.conNo}", type.toString())
        }
    }
}
