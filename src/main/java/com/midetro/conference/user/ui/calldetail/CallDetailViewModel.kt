/*
 * Holds the state for a call detail screen and hands the work to UserRepository. Local database
 * reads and deletes run as coroutines in viewModelScope. Server requests return LiveData, which is
 * attached as a source to a MediatorLiveData, and each NetResult it emits is published again to
 * observers. jump and checkIfContact act on values the screen passes in.
 */
package com.midetro.conference.user.ui.calldetail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.midetro.conference.database.bean.CallHistoryDB
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.CallDetailBean
import com.midetro.conference.user.data.bean.CommonResult
import com.midetro.conference.user.data.bean.ConInfoBean
import com.midetro.conference.user.data.bean.UserSummeryBean
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.utils.RegexUtil

import kotlinx.coroutines.launch

class CallDetailViewModel(val repository: UserRepository) : BaseViewModel() {

    val avatarSrc = MutableLiveData("")

    val userName = MutableLiveData("")

    val callDetailList = MutableLiveData<ArrayList<CallDetailBean>>()

    val callHistoryList = MutableLiveData<List<CallHistoryDB>>()

    val deleteResult = MediatorLiveData<NetResult<CommonResult>>()

    val conferenceInfo = MediatorLiveData<NetResult<ConInfoBean>>()

    val summaryData = MediatorLiveData<NetResult<UserSummeryBean>>()

    /**
     * Empties the current list in place and assigns the same instance back, so observers of
     * callDetailList are notified. If no list was ever set, null is assigned and observers receive
     * null.
     */
    fun clearHistory() {
        val temp = callDetailList.value
        temp?.clear()
        callDetailList.value = temp
    }

    /**
     * from db
     */
    fun fetchCallHistoryFromDb(keyId: String) {
        viewModelScope.launch {
            // viewModelScope launches on the main dispatcher, so the result can be assigned to
            // value directly instead of using postValue.
            callHistoryList.value = repository.fetchSomeOneCallHistory(keyId)
        }
    }

    /**
     * 删除服务上的某人全部通话记录
     */
    fun deleteCallHistoryOfKeyId(keyId: String) {
        val result = repository.deleteCallHistoryOfKeyId(keyId)
        // The source stays attached after it emits, so every later emission from the returned
        // LiveData is also copied into deleteResult.
        deleteResult.addSource(result) {
            deleteResult.value = it
        }
    }

    /**
     * 删除数据库里的某人全部通话记录
     */
    fun deleteHistoryOfKeyIdFromDB(keyId: String) {
        viewModelScope.launch {
            repository.deleteHistoryOfKeyId(keyId)
        }
    }

    fun requestConferenceInfo(num: String) {
        val result = repository.queryConInfoByConNo(num)
        conferenceInfo.addSource(result) {
            conferenceInfo.value = it
        }
    }

    fun jump(conferenceInfo: ConferenceBean) {
        // Only state 2 navigates into the conference. States 1, 3 and 4 show "not started",
        // "ended" and "cancelled" messages, and any other value shows the raw state number.
        when (conferenceInfo.state) {
            1 -> {
                ToastUtils.showShort("当前会议未开始，无法进入会议")
            }

            2 -> {
                Navigator.joinConferenceFromKeyboard(conferenceInfo)
            }

            3 -> {
                ToastUtils.showShort("当前会议已结束")
            }

            4 -> {
                ToastUtils.showShort("当前会议已取消")
            }

            else -> {
                ToastUtils.showShort("state is ${conferenceInfo.state}")
            }
        }
    }

    fun checkIfContact(mobile: String) {
        // Only numbers accepted by RegexUtil.checkMobile start a lookup. For any other input,
        // nothing new reaches summaryData.
        if (RegexUtil.checkMobile(mobile)) {
            val result = repository.queryUserSummeryForAdd(mobile)
            summaryData.addSource(result) {
                summaryData.value = it
            }
        }

    }
}
