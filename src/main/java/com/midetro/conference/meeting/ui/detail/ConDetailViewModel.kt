/*
 * Backs the conference detail screen: it turns repository queries and the cancel, delete and close
 * actions into LiveData the screen observes, and formats conference fields as display text. Each
 * request method gets a LiveData from IMRepository and adds it as a source to a MediatorLiveData
 * field, which copies each emitted value. The cancel, delete and close defaults read conid and
 * conNo from conBean, so conBean should be set before calling them without explicit ids. The
 * formatting helpers share no state.
 */
package com.midetro.conference.meeting.ui.detail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.TimeUtils
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.meeting.data.IMRepository
import com.midetro.conference.meeting.data.bean.BasicBean
import com.midetro.conference.meeting.data.bean.ConDeleteBean
import com.midetro.conference.meeting.data.bean.ConferenceInfoBean
import com.midetro.conference.meeting.data.bean.ServerConferenceBean
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult

import java.text.SimpleDateFormat

import kotlinx.coroutines.launch

class ConDetailViewModel(private val imRepository: IMRepository) :
    BaseViewModel() {
    /**
     * Current conference; its conid and conNo feed the default arguments of the cancel, delete and
     * close methods.
     */
    val conBean = MutableLiveData<ConferenceBean>()
    val conInfo2 = MediatorLiveData<NetResult<ConferenceInfoBean>>()

    var cancelResult = MediatorLiveData<NetResult<List<String>>>()
    var deleteResult = MediatorLiveData<NetResult<ConDeleteBean>>()
    var closeResult = MediatorLiveData<NetResult<BasicBean>>()

    var qrUrlData = MediatorLiveData<String>()

    fun requestConInfo2(conNo: String) {
        val data = imRepository.queryConferenceInfoByConNo(conNo)
        // Each call adds a new source and earlier ones stay attached, so conInfo2 shows whichever
        // query emitted last.
        conInfo2.addSource(data) {
            conInfo2.value = it
        }
    }

    fun formatTime(time: Long): String {
        // The Long is formatted as epoch milliseconds in the default time zone and locale.
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm").format(time)
        return format
    }

    /**
     * Returns minutes as text. Quick meetings (type 1) use the real start and end and show at
     * least 1: a 40-second meeting gives span 0 and "1分钟". Other meetings use the real span only
     * when ended (state 3) and non-zero; otherwise they use the planned span.
     */
    fun showDuration(conferenceBean: ConferenceBean?): String {
        if (conferenceBean == null) return ""
        val beginTime = conferenceBean.beginTime
        val endTime = conferenceBean.endTime
        val realBeginTime = conferenceBean.realBeginTime
        val realEndTime = conferenceBean.realEndTime
        return when (conferenceBean.type) {
            1 -> {//快速会议
                // Span between the two timestamps in units of 60000 ms, which gives minutes.
                val duration = TimeUtils.getTimeSpan(realEndTime, realBeginTime, 1000 * 60)
                if (duration == 0L) "1分钟" else "${duration}分钟"
            }
            else -> {//预定会议
                val realDuration = TimeUtils.getTimeSpan(realEndTime, realBeginTime, 1000 * 60)
                val duration = TimeUtils.getTimeSpan(endTime, beginTime, 1000 * 60)
                when (conferenceBean.state) {
                    3 -> if (realDuration == 0L) "${duration}分钟" else "${realDuration}分钟"
                    else -> "${duration}分钟"
                }

            }
        }
    }

    /**
     * Unlike showDuration, ignores type and has no fallback, so an ended meeting with equal real
     * times shows "0分钟".
     */
    fun showDuration2(conferenceBean: ConferenceBean?): String {
        if (conferenceBean == null) return ""
        val beginTime = conferenceBean.beginTime
        val endTime = conferenceBean.endTime
        val realBeginTime = conferenceBean.realBeginTime
        val realEndTime = conferenceBean.realEndTime
        val duration = TimeUtils.getTimeSpan(endTime, beginTime, 1000 * 60)
        val realDuration = TimeUtils.getTimeSpan(realEndTime, realBeginTime, 1000 * 60)
        return when (conferenceBean.state) {
            3 -> "${realDuration}分钟"
            else -> "${duration}分钟"
        }
    }

    /**
     * A null bean or member list gives the bare label; an empty list still shows "(0)".
     */
    fun showMemberSize(conferenceBean: ServerConferenceBean?): String {
        val members = conferenceBean?.members
        val size = members?.size

        return if (members != null)
            "参会成员($size)"
        else "参会成员"
    }

    /**
     * With no conBean value the defaults become the text "null". type has no default, so callers
     * name it after the defaulted ids.
     */
    fun cancelConference(
        conid: String = conBean.value?.conid.toString(),
        conNo: String = conBean.value?.conNo.toString(),
        type: String
    ) {
        viewModelScope.launch {
            val data = imRepository.cancelConference(
                conid,
                conNo,
                type
            )
            // cancelResult forwards every value the repository LiveData emits.
            cancelResult.addSource(data) {
                cancelResult.value = it
            }

        }
    }

    fun deleteConference(
        conid: String = conBean.value?.conid.toString(),
        conNo: String = conBean.value?.conNo.toString(),
        type: Int = 1
    ) {
        viewModelScope.launch {
            val data = imRepository.deleteConference(
                conid,
                conNo,
                type.toString()
            )
            deleteResult.addSource(data) {
                deleteResult.value = it
            }

        }
    }

    fun closeConference(
        conid: String = conBean.value?.conid.toString(),
        conNo: String = conBean.value?.conNo.toString()
    ) {
        viewModelScope.launch {
            val data = imRepository.closeConference(
                conid,
                conNo
            )
            closeResult.addSource(data) {
                closeResult.value = it
            }

        }
    }

    fun requestQRUrl(conId: Int, conNo: Long) {
        viewModelScope.launch {
            val qrUrl = imRepository.getQrUrl(conId, conNo)
            qrUrlData.addSource(qrUrl) {
                // Only a response with data gives the URL; the loading state has none.
                it.data?.let { data -> qrUrlData.value = data.qrUrl }
            }
        }
    }

    /**
     * Any state other than 1, 2 or 3, including 0, reads as cancelled.
     */
    fun showState(state: Int): String {
        val result = when (state) {
            1 -> "未开始"
            2 -> "进行中"
            3 -> "已结束"
            else -> "已取消"
        }
        return result
    }

    /**
     * Only type 1 is instant; every other value shows as scheduled.
     */
    fun showType(type: Int): String {
        return when (type) {
            1 -> "即时会议"
            else -> "预约会议"
        }
    }
}
