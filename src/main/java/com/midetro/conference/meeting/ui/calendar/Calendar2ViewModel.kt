/*
 * Loads conference data for a calendar screen and publishes it through LiveData. Database queries
 * run in viewModelScope and post their results directly, while network calls from IMRepository
 * return LiveData that is bridged into MediatorLiveData fields. getConListData and getOneDayList
 * each detach their previous source before attaching a new one, so only the latest request feeds
 * its mediator. syncConferences adds a source without removing any. convert2ScheduleBean turns
 * database rows into display items with a rotating color and splits them into same-day and
 * cross-day lists by comparing the calendar dates of their begin and end times.
 */
package com.midetro.conference.meeting.ui.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.meeting.data.IMRepository
import com.midetro.conference.meeting.data.bean.CalendarDotsBean
import com.midetro.conference.meeting.data.bean.ConferenceSyncBean
import com.midetro.conference.meeting.data.bean.MConItemBean2
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch

class Calendar2ViewModel(private val imRepository: IMRepository): BaseViewModel() {
    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    /**
     * The setters below replace these lists and empty the previously published list in place
     * first.
     */
    val _daysHaveDot = MutableLiveData<ArrayList<Long>>()
    val _sameDayConferences = MutableLiveData<ArrayList<MConItemBean2>>()
    val _overflowConferences = MutableLiveData<ArrayList<MConItemBean2>>()
    var conListResult = MediatorLiveData<NetResult<CalendarDotsBean>>()
    var oneDayConferences = MediatorLiveData<NetResult<ConferenceSyncBean>>()
    val oneDayDatasFromDb = MutableLiveData<List<ConferenceBean>>()
    val monthData = MutableLiveData<List<Long>>()
    var conferences = MediatorLiveData<NetResult<ConferenceSyncBean>>()
    private var conListSource: LiveData<*>? = null
    private var oneDaySource: LiveData<*>? = null


    /**
     * Read-only view of _text, which is fixed at construction and never reassigned.
     */
    val text: LiveData<String> = _text

    fun fetchOneDayDatasFromDB(beginTime: Long) {
        // viewModelScope runs on the main dispatcher, so assigning value here is allowed, and the
        // query is cancelled when the view model is cleared.
        viewModelScope.launch {
            oneDayDatasFromDb.value = imRepository.queryOneDayConferencesFromDB(beginTime)
        }
    }

    fun fetchMontDataFromDB(beginTime: Long, endTime: Long) {
        viewModelScope.launch {
            monthData.value = imRepository.queryMonthDataFromDB(beginTime, endTime)
        }

    }

    /**
     * Each call attaches a new source in place of the previous one, which stops forwarding into conListResult.
     */
    fun getConListData(beginTime: Long, endTime: Long) {
        // Timestamps are passed as their decimal string form, so 1500 becomes "1500".
        val data =  imRepository.getConList(beginTime.toString(), endTime.toString())
        conListSource?.let { conListResult.removeSource(it) }
        conListSource = data
        conListResult.addSource(data) {
            conListResult.value = it
        }
    }

    /**
     * Uses the same replace-the-source pattern as getConListData, but with oneDaySource and
     * oneDayConferences.
     */
    fun getOneDayList(begingTime: Long, endTime: Long) {
        val data = imRepository.getAllConList(begingTime.toString(), endTime.toString())
        oneDaySource?.let { oneDayConferences.removeSource(it) }
        oneDaySource = data
        oneDayConferences.addSource(data) {
            oneDayConferences.value = it
        }
    }

    fun syncConferences() {
        val data = imRepository.syncAllConferences()
        // No earlier source is removed, so the LiveData from every earlier call keeps forwarding
        // into conferences.
        conferences.addSource(data) {
            conferences.value = it
        }
    }

    private fun setOverflowConferences(list: ArrayList<MConItemBean2>) {
        // Any holder of the old list reference sees it emptied before the new list is published.
        _overflowConferences.value?.clear()
        _overflowConferences.value = list
    }

    fun updateDaysHaveDots(list: ArrayList<Long>) {
        _daysHaveDot.value?.clear()
        _daysHaveDot.value = list
    }

    fun convert2ScheduleBean(list: List<ConferenceBean>?) {
        // A null list returns early and leaves both published lists as they were.
        if (list == null)     return
        val mConList = arrayListOf<MConItemBean2>()
        for (index in list.indices) {
            val item = list[index]
            val bean = MConItemBean2.create(item.topic, item.beginTime, item.endTime, item.conNo.toString(), item.masterUname)
            // cycle through three item colors
            when(index % 3) {
                0 ->     bean.colorType = 0
                1 ->     bean.colorType = 1
                2 ->     bean.colorType = 2
            }
            // Keeps the source row on the item alongside the fields copied from it.
            bean.conferenceBean = item
            mConList.add(bean)
        }
        filterData(mConList)
    }

    private fun filterData(list: List<MConItemBean2>) {
        val sameDayConferenceList = arrayListOf<MConItemBean2>()
        val overflowConferenceList = arrayListOf<MConItemBean2>()
        for (conference in list)
            // A conference from 23:00 to 01:00 the next day yields two different date strings, so
            // it goes to the overflow list.
            if (calDate(conference.beginTime) == calDate(conference.endTime))
                sameDayConferenceList.add(conference)
            else
                overflowConferenceList.add(conference)
        setSameDayConferenceList(sameDayConferenceList)
        setOverflowConferences(overflowConferenceList)
    }


    private fun calDate(time: Long): String {
        // Formats in the default time zone and locale, then joins the parts into an eight-digit
        // yyyyMMdd string; a new formatter is created on each call.
        val dateStr = SimpleDateFormat("yyyy-MM-dd").format(time).split("-")
        return dateStr[0] + dateStr[1] + dateStr[2]
    }


    private fun setSameDayConferenceList(list: ArrayList<MConItemBean2>) {
        _sameDayConferences.value?.clear()
        _sameDayConferences.value = list
    }
}
