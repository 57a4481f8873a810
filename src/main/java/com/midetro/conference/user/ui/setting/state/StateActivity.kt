/*
 * Lets the user pick a work state (online, away or busy) and submit it. initData fills the list,
 * observes userLD and queries the user, whose online value preselects a row. Tapping a row makes
 * it the only enabled item, and the title-bar confirm button sends that item's postValue and
 * closes the screen on success. The items list is mutable state shared by the click handler,
 * refreshOnlineState and the adapter, which reads enable to draw the check mark.
 */
package com.midetro.conference.user.ui.setting.state

import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.midetro.conference.database.bean.UserDB
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.ConInfoBean
import com.midetro.conference.user.databinding.UActivityStateBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.conference.user.ui.setting.SettingViewModel
import com.midetro.lib_common.adapter.MultiItemTypeAdapter
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError

class StateActivity : BaseActivity<UActivityStateBinding, SettingViewModel>() {
    override fun layoutId(): Int = R.layout.u_activity_state
    override val uiViewModel: SettingViewModel by viewModels {
        UserInsContainer.INST!!.viewModelFactory
    }

    /**
     * refreshOnlineState picks rows by index, so the order must stay online, away, busy at
     * positions 0, 1 and 2.
     */
    val items = listOf(
        WorkState("在线", true, R.drawable.u_ic_state_online, "1"),
        WorkState("离开", false, R.drawable.u_ic_state_leaved, "3"),
        WorkState("忙碌", false, R.drawable.u_ic_state_busy, "2")
    )

    lateinit var stateAdapter: StateAdapter
    val userInfo = MutableLiveData<UserDB>()

    override fun initData() {
        tvCenterInTitle.text = "工作状态"
        tvRight1.text = "确定"
        tvRight1.visibility = View.VISIBLE
        tvRight1.setOnClickListener {
            changeUserOnlineState()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        stateAdapter = StateAdapter(this, R.layout.u_item_work_state, items)
        binding.recyclerView.adapter = stateAdapter
        stateAdapter.setOnItemClickListener(object :
            MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // Clearing every flag before setting one leaves exactly one row selected.
                items.forEach { it.enable = false }
                items[position].enable = true
                stateAdapter.notifyDataSetChanged()
            }
        })
        observeUserInfo()
        uiViewModel.queryUserInfo()
    }

    private fun changeUserOnlineState() {
        // If no row is enabled, nothing is sent and the screen stays open.
        val newState = items.firstOrNull { it.enable }
        newState?.let {
            // Each press starts a new request and observes the LiveData that this call returns.
            uiViewModel.changeUserOnlineState(it.postValue).observe(this, object :
                UIObserver<ConInfoBean>() {
                override fun success(result: ConInfoBean?) {
                    showToast("修改成功")
                    finish()
                }

                override fun error(error: NetError) = showToast(error.desc)
            })
        }

    }

    private fun observeUserInfo() {
        uiViewModel.userLD.observe(this, Observer {
            // Only the first user in the list is checked; if it is not the current user, the rows
            // keep their earlier selection.
            if (!it.isNullOrEmpty()) {
                val user = it[0]
                if (user.userId == CurrentUser.userId()) {
                    this.userInfo.value = user
                    refreshOnlineState()
                }
            }
        })
    }

    private fun refreshOnlineState() {
        // For example, online "1" gives index 0 (online) and "2" gives index 2 (busy). "3", null
        // or any other value gives index 1 (away).
        val onlineValue =
            when (userInfo.value?.online) {
                "1" -> 0
                "2" -> 2
                else -> 1
            }
        items.forEach { it.enable = false }
        items[onlineValue].enable = true
        stateAdapter.notifyDataSetChanged()
    }
}
