/*
 * Backs the call-history screen: it loads and searches stored call history, looks up contacts,
 * conference info and user summaries, and acts on a conference's state. Database reads run in
 * viewModelScope coroutines and write plain MutableLiveData. Repository calls that return LiveData
 * are bridged through MediatorLiveData fields, each paired with a holder of its current source,
 * and each new request detaches the old source first so a late emission cannot overwrite newer
 * data. Text changes enter through searchKeyUpdated, which stores the key and picks a full reload
 * or a search.
 */
package com.midetro.conference.user.ui.callhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.midetro.conference.database.bean.CallHistoryDB
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.database.bean.ContactDB
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.CallHistorySyncBean
import com.midetro.conference.user.data.bean.ConInfoBean
import com.midetro.conference.user.data.bean.UserSummeryBean
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.utils.RegexUtil
import kotlinx.coroutines.launch

class HistoryViewModel(val userRepository: UserRepository) : BaseViewModel() {

    val callLogResult = MediatorLiveData<NetResult<CallHistorySyncBean>>()
    /**
     * Kept only so the next request can pass it to removeSource.
     */
    private var callLogSource: LiveData<*>? = null

    fun requestCallLogList() {
        val local = userRepository.syncCallHistory()
        // The earlier request's LiveData is detached, so only the latest one forwards
        // into this result.
        callLogSource?.let { callLogResult.removeSource(it) }
        callLogSource = local
        callLogResult.addSource(local) { callLogResult.value = it }
    }

    val callHistoryList = MutableLiveData<List<CallHistoryDB>>()
    val contact = MutableLiveData<ContactDB?>()

    fun queryContactExist(mobile: String) {
        viewModelScope.launch {
            // A null result is posted as-is, so observers must accept null.
            contact.value = userRepository.queryContactByMobile(mobile)
        }
    }

    fun fetchCallHistoryFromDb() {
        viewModelScope.launch {
            callHistoryList.value = userRepository.fetchAllCallHistory()

            callHistoryList.value?.forEach {
                LogUtils.d("${it.keyId}...${it.createTime}")
            }
        }
    }

    fun searchCallHistoryFromDB(key: String) {
        viewModelScope.launch {
            val list = userRepository.searchByKey(key)
            // Drops stale results: if "13" finishes after the user typed "135", searchKey is "135"
            // and this list is discarded.
            if (key != searchKey.value) return@launch
            callHistoryList.value = list
            callHistoryList.value?.forEach {
                LogUtils.d("${it.keyId}...${it.createTime}")
            }
        }
    }


    /**
     * Starts as "", matching the unfiltered full list.
     */
    val searchKey = MutableLiveData<String>("")

    /**
     * Empty text reloads the full history; any other text runs a search. Both paths write
     * callHistoryList; a search writes it only if its key is still the current key.
     */
    fun searchKeyUpdated(txt: CharSequence) {
        searchKey.value = txt.toString()
        searchKey.value?.let {
            if (it.isNotEmpty()) {
                searchCallHistoryFromDB(it)
            } else {
                fetchCallHistoryFromDb()
            }
        }
    }

    val conferenceInfo = MediatorLiveData<NetResult<ConInfoBean>>()
    private var conferenceInfoSource: LiveData<*>? = null

    fun requestConferenceInfo(num: String) {
        val da = userRepository.queryConInfoByConNo(num)
        conferenceInfoSource?.let { conferenceInfo.removeSource(it) }
        conferenceInfoSource = da
        conferenceInfo.addSource(da) {
            conferenceInfo.value = it
        }
    }

    fun jump(conferenceInfo: ConferenceBean) {
        // Only state 2 navigates; every other value just shows a toast, with unknown values
        // showing the raw number.
        when (conferenceInfo.state) {
            1 -> ToastUtils.showShort("当前会议未开始，无法进入会议")
            2 -> {
                Navigator.joinConferenceFromKeyboard(conferenceInfo)
            }
            3 -> ToastUtils.showShort("当前会议已结束")
            4 -> ToastUtils.showShort("当前会议已取消")
            else -> {
                ToastUtils.showShort("state is ${conferenceInfo.state}")
            }
        }

    }

    val summaryData = MediatorLiveData<NetResult<UserSummeryBean>>()
    private var summarySource: LiveData<*>? = null
    fun checkIfContact(mobile: String) {

        // A number that fails the check sends no request, leaving summaryData and its source
        // unchanged.
        if (RegexUtil.checkMobile(mobile)) {
            val da = userRepository.queryUserSummeryForAdd(mobile)
            summarySource?.let { summaryData.removeSource(it) }
            summarySource = da
            summaryData.addSource(da) {
                summaryData.value = it
            }
        }
    }
}
