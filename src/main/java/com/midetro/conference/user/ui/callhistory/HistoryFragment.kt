/*
 * Shows the call history stored in the local database in a list, filters it by the text typed in
 * the search box, and starts actions when a row is tapped. Each resume, and each time the page
 * becomes visible, asks the view model to sync the call log from the network. A successful sync
 * triggers a reload from the database, and the reloaded list fills the adapter. A conference tap
 * looks up the conference and passes it to the view model's jump. A contact tap checks that the
 * number is a friend before a video call is started.
 */
package com.midetro.conference.user.ui.callhistory

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.midetro.conference.database.bean.CallHistoryDB
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.CallHistorySyncBean
import com.midetro.conference.user.data.bean.ConInfoBean
import com.midetro.conference.user.data.bean.UserSummeryBean
import com.midetro.conference.user.databinding.FragmentCallHistoryBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import cube.ware.api.CubeUI
import cube.ware.core.CubeNavigator
import cube.ware.data.model.call.CallStatus
import cube.ware.utils.CallPermissionUtil

class HistoryFragment : BaseFragment<FragmentCallHistoryBinding, HistoryViewModel>(), TextWatcher,
    OnHistoryItemClickListener {
    /**
     * The view model comes from the factory held by UserInsContainer.INST.
     */
    override val uiViewModel: HistoryViewModel by viewModels { UserInsContainer.INST!!.viewModelFactory }

    /**
     * Lazy, so the adapter is built on first use in initRv, when the fragment already has its
     * activity.
     */
    private val mAdapter : CallHistoryAdapter by lazy { CallHistoryAdapter(activity!!) }

    override fun layoutId(): Int {
       return R.layout.fragment_call_history
    }

    override fun showToolbar() = false

    /**
     * The adapter is attached before the observers are registered, so the first list emission
     * already has somewhere to go.
     */
    override fun initData() {
        setStatusVisible(View.GONE)
        initRv()
        initListener()
        observeCallListFromDB()
        observeCallLogResult()
        observeConferenceInfo()
        observeContactSummary()
    }

    /**
     * The network sync runs on every resume. The database reload runs only when the search box is
     * blank or whitespace, so a typed filter is not overwritten here.
     */
    override fun onResume() {
        LogUtils.e("History onResumed...")
        super.onResume()
        uiViewModel.requestCallLogList()
        val s = binding.etCallHistory.text.toString()
        if (s.trim().isEmpty()) uiViewModel.fetchCallHistoryFromDb()
    }

    /**
     * This runs when the page is shown as a tab. It reloads from the database and syncs, whatever
     * the search text.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            LogUtils.e("History setUserVisibleHint is true")
            uiViewModel.fetchCallHistoryFromDb()
            uiViewModel.requestCallLogList()
        }
    }

    private fun initRv() {
        binding.rvCallHistory.adapter = mAdapter
    }

    private fun initListener() {
        binding.etCallHistory.addTextChangedListener(this)
    }

    private fun observeCallLogResult() {
        uiViewModel.callLogResult.observe(this, object : UIObserver<CallHistorySyncBean>() {
            // The sync result itself is not displayed. It only starts a database reload, and a
            // null result does nothing.
            override fun success(result: CallHistorySyncBean?) {
                result?.let {
                    uiViewModel.fetchCallHistoryFromDb()
                    LogUtils.e("callHistory fetched$it")
                }
            }

            override fun error(error: NetError) {

            }
        })
    }

    private fun observeCallListFromDB() {
        // The click listener is set again on each emission, in both branches. An empty list clears
        // the adapter with null and shows the placeholder.
        uiViewModel.callHistoryList.observe(this, Observer {
            if (it.isEmpty()) {
                mAdapter.setData(null)
                mAdapter.setOnHistoryItemClickListener(this)
                showEmptyView(true)
            } else {
                // The cast needs the emitted list to be an ArrayList at runtime.
                mAdapter.setData(it as ArrayList<CallHistoryDB>)
                mAdapter.setOnHistoryItemClickListener(this)
                showEmptyView(false)
            }
        })
    }

    private fun showEmptyView(show: Boolean) {
        if (show) {
            binding.ivEmpty.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.ivEmpty.visibility = View.GONE
            binding.tvEmpty.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Every edit sends the key to both the view model and the adapter. A null or empty text
     * becomes "".
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!s.isNullOrEmpty()) {
            uiViewModel.searchKeyUpdated(s)
            mAdapter.setKeyword(s.toString())
        } else {
            uiViewModel.searchKeyUpdated("")
            mAdapter.setKeyword("")
        }
    }

    private fun observeConferenceInfo() {
        uiViewModel.conferenceInfo.observe(this, object : UIObserver<ConInfoBean>() {

            override fun success(result: ConInfoBean?) {
                if (result != null) {
                    uiViewModel.jump(result.conference)
                }
            }

            override fun error(error: NetError) {
                // Error code 10201 shows a fixed prompt. Any other error shows the description the
                // error carries.
                if (error.code == 10201) {
                    showToast("请输入正确手机号/会议号")
                } else {
                    showToast(error.desc)
                }
            }
        })
    }


    override fun conferenceClicked(key: String) {
        uiViewModel.requestConferenceInfo(key)
    }

    override fun contactClicked(callBean: CallHistoryDB) {
        // A row with a null key is ignored.
        if (callBean.key != null) {
            val key = callBean.key
            uiViewModel.checkIfContact(key!!)
        }
    }

    private fun observeContactSummary() {
        uiViewModel.summaryData.observe(this, object : UIObserver<UserSummeryBean>() {

            override fun success(result: UserSummeryBean?) {
                result?.let {
                    // Only isFriend == 1 counts as a contact. Any other value shows a toast
                    // instead of calling.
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
     * The checks run in order: an ongoing call, then the microphone, then the camera. The first
     * failing check shows its toast and stops. Only when all three pass does an outgoing video
     * call open.
     */
    private fun makeCall(cube: String, mobile: String) {
        val calling: Boolean = CubeUI.getInstance().isCalling

        if (calling) {
            showToast("正在通话中，请稍后再试")
        } else if (!CallPermissionUtil.isMicrophoneAvailable()) {
            showToast("未检测到麦克风呼叫失败")
        } else if (!CallPermissionUtil.isCameraAvailable()) {
            showToast("请打开摄像头权限后再试")
        } else {
            CubeNavigator.P2PCallActivity(cube, CallStatus.VIDEO_OUTGOING, mobile)
        }
    }


}
