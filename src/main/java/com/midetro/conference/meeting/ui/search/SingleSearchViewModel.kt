/*
 * Holds the search screen's keyword state and runs keyword searches against the database.
 * keyChanged stores the typed text, toggles showClearIcon and, when the text is not empty, calls
 * searchConListFromDB. That method queries the repository by topic or conference number, limited
 * to one state, and posts the list to searchResultFromDB. Empty text starts no query, so
 * searchResultFromDB keeps its last list.
 */
package com.midetro.conference.meeting.ui.search

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.meeting.data.IMRepository
import com.midetro.conference.meeting.data.bean.ConferenceSyncBean
import com.midetro.conference.meeting.data.bean.MConItemBean
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult

import kotlinx.coroutines.launch

class SingleSearchViewModel(private val imRepository: IMRepository) : BaseViewModel() {
    val key: MutableLiveData<String> = MutableLiveData("")

    val result: MutableLiveData<ArrayList<MConItemBean>> = MutableLiveData()

    var showClearIcon: MutableLiveData<Boolean> = MutableLiveData(false)

    var searchResultNew = MediatorLiveData<NetResult<ConferenceSyncBean>>()

    var searchResultFromDB = MutableLiveData<List<ConferenceBean>>();

    fun searchConListFromDB(key: String, state: Int) {
        // viewModelScope cancels the query when the ViewModel is cleared and runs on the main
        // thread, which lets the result be assigned with value.
        viewModelScope.launch {
            // The single state is wrapped in a one-element list for the repository call.
            val list = imRepository.queryConferenceByTopicOrConNo(key, listOf(state))
            searchResultFromDB.value = list
        }
    }

    fun updateKeyword(keyStr: String) {
        // Unlike keyChanged, this only stores the keyword and neither searches nor changes the
        // clear icon.
        key.value = keyStr
    }

    fun keyChanged(txt: CharSequence, state: Int) {
        key.value = txt.toString()
        Log.e("tagg", "key is:: " + key.value)
        // key.value was just set from txt, so it is not null here; for example, "ab" shows the
        // icon and starts a search, while "" hides it.
        if (!TextUtils.isEmpty(key.value)) {
            showClearIcon.value = true
            searchConListFromDB(key.value!!, state)
        } else {
            showClearIcon.value = false

        }
    }

    fun updateResult(list: ArrayList<MConItemBean>) {
        result.value = list
    }

}
