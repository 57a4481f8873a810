/*
 * Keeps the conference search key and its results as LiveData for a search screen. Typed text goes
 * to keyChanged, which stores the key and sets the clear-icon and searched flags. A non-empty key
 * starts a database query whose rows land in searchResultFromDB; an empty key clears the flags and
 * showResult. Callers pass raw results to catalogList, catalogList2 or catalogList2FromDB. These
 * group the results by states 1 to 4 into one flat list, with a heading row and up to three
 * entries per group, and post it to showResult or showResultNew.
 */
package com.midetro.conference.meeting.ui.search

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.meeting.data.IMRepository
import com.midetro.conference.meeting.data.bean.ConferenceSyncBean
import com.midetro.conference.meeting.data.bean.MConItemBean
import com.midetro.conference.meeting.data.bean.MSearchResult
import com.midetro.conference.meeting.data.bean.MSearchResultItem
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult
import kotlinx.coroutines.launch

class ConferenceSearchViewModel(private val imRepository: IMRepository) :
    BaseViewModel() {
    /**
     * Holds the current search text; searchConListFromDB compares a finished query's key against
     * it to drop stale results.
     */
    var key: MutableLiveData<String> = MutableLiveData("")

    var searchResult: MediatorLiveData<NetResult<MSearchResult>> =
        MediatorLiveData<NetResult<MSearchResult>>()
    /**
     * True only while the key is non-empty; it is set right after the query is launched, before
     * any rows arrive.
     */
    var searched: MutableLiveData<Boolean> = MutableLiveData(false)

    var searchResultNew: MediatorLiveData<NetResult<ConferenceSyncBean>> =
        MediatorLiveData()
    var searchResultFromDB: MutableLiveData<List<ConferenceBean>> =
        MutableLiveData()

    var showResult = MutableLiveData<ArrayList<MConItemBean>>()
    var showResultNew = MutableLiveData<List<ConferenceBean>>()

    /**
     * Mirrors whether the key is non-empty, so the clear icon shows only when there is text to
     * clear.
     */
    var showClearIcon = MutableLiveData<Boolean>(false)

    fun clearKey() {
        key.value = ""
        showClearIcon.value = false
        clearList()
    }

    fun keyChanged(txt: CharSequence, teamId: String) {
        key.value = txt.toString()
        Log.e("tagg", "key is:: ${key.value}")
        // TextUtils.isEmpty treats null and "" alike, and key was just set from txt.toString(), so
        // it is never null here and the !! below holds.
        if (TextUtils.isEmpty(key.value)) {
            searched.value = false
            showClearIcon.value = false
            clearList()
        } else {
            showClearIcon.value = true
            searchConListFromDB(key.value!!)
            searched.value = true
        }
    }

    /**
     * Forwards each value of the repository's LiveData into searchResultNew; stateList passes
     * states 1 to 4 as a bracketed list string.
     */
    private fun searchConListNew(key: String, teamId: String = "") {
        // The first four filters keep their defaults
        val data = imRepository.getAllConList(
            stateList = "[1,2,3,4]",
            teamId = teamId,
            content = key
        )
        searchResultNew.addSource(data, Observer {
            searchResultNew.value = it
        })
    }

    /**
     * Each key change launches its own query, and a query assigns the LiveData when it
     * finishes only if its key is still the current key.
     */
    private fun searchConListFromDB(key: String) {
        viewModelScope.launch {
            val result = imRepository.queryConferenceByTopicOrConNo(key, listOf(1, 2, 3, 4))
            // Example: typing "ab" then "abc" launches two queries; if the "ab" query finishes
            // last, key.value is already "abc", so its rows are discarded.
            if (key == this@ConferenceSearchViewModel.key.value) {
                searchResultFromDB.value = result
            }
        }
    }

    /**
     * Empties the existing list in place and reassigns the same instance so observers are
     * notified; if showResult was never set, nothing happens.
     */
    private fun clearList() {
        val value = showResult.value ?: return
        value.clear()
        showResult.value = value
    }

    /**
     * Groups appear in a fixed order (not started, in progress, ended, cancelled), and empty
     * groups add no heading.
     */
    fun catalogList(list: MSearchResultItem) {
        val list1: ArrayList<MConItemBean> = ArrayList()
        integrateResult(list.noStartList, list1, "未开始")
        integrateResult(list.conInList, list1, "进行中")
        integrateResult(list.overList, list1, "已结束")
        integrateResult(list.cancelList, list1, "已取消")
        showResult.value = list1
    }

    /**
     * Same layout as catalogList, but the groups are pulled from the sync bean by state codes 1 to
     * 4.
     */
    fun catalogList2(list: ConferenceSyncBean) {
        val list1: ArrayList<ConferenceBean> = ArrayList()
        integrateResult2(list.getConferencesWithState(1), list1, "未开始")
        integrateResult2(list.getConferencesWithState(2), list1, "进行中")
        integrateResult2(list.getConferencesWithState(3), list1, "已结束")
        integrateResult2(list.getConferencesWithState(4), list1, "已取消")
        showResultNew.value = list1
    }

    /**
     * Buckets rows by state in one pass and drops states outside 1 to 4; for example, states
     * [2,1,2,5] give heading, the state-1 row, heading, then both state-2 rows, with no row for
     * state 5.
     */
    fun catalogList2FromDB(list: List<ConferenceBean>) {
        val list1: ArrayList<ConferenceBean> = ArrayList()
        val list2: ArrayList<ConferenceBean> = ArrayList()
        val list3: ArrayList<ConferenceBean> = ArrayList()
        val list4: ArrayList<ConferenceBean> = ArrayList()
        val list5: ArrayList<ConferenceBean> = ArrayList()

        list.forEach {
            when (it.state) {
                1 -> list2.add(it)
                2 -> list3.add(it)
                3 -> list4.add(it)
                4 -> list5.add(it)
                else -> {}
            }
        }
        integrateResult2(list2, list1, "未开始")
        integrateResult2(list3, list1, "进行中")
        integrateResult2(list4, list1, "已结束")
        integrateResult2(list5, list1, "已取消")
        showResultNew.value = list1
    }

    /**
     * Adds a heading row whose flag says the group has more than three entries, then at most the
     * first three; 5 entries give a flagged heading plus 3 rows, 2 entries give an unflagged
     * heading plus 2, and an empty list adds nothing.
     */
    private fun integrateResult(
        noStartList: List<MConItemBean>,
        resultList: MutableList<MConItemBean>,
        s: String
    ) {
        if (noStartList.isNotEmpty()) {
            resultList.add(MConItemBean.create(s, noStartList.size > 3))
            if (noStartList.size > 3) {
                resultList.addAll(noStartList.take(3))
            } else {
                resultList.addAll(noStartList)
            }
        }
    }

    /**
     * Same as integrateResult for ConferenceBean; ConferenceBean.create builds the heading row
     * that the adapter tells apart from real conferences.
     */
    private fun integrateResult2(
        noStartList: List<ConferenceBean>,
        resultList: MutableList<ConferenceBean>,
        s: String
    ) {
        if (noStartList.isNotEmpty()) {
            resultList.add(ConferenceBean.create(s, noStartList.size > 3))
            if (noStartList.size > 3) {
                resultList.addAll(noStartList.take(3))
            } else {
                resultList.addAll(noStartList)
            }
        }
    }
}
