/*
 * Holds the phone search state. searchContent holds the typed text, and searchContentUpdated
 * starts a repository query once the text is exactly 11 characters. summaryData re-publishes
 * results from only the most recent query, and the Activity copies successes into searchResult.
 * statusClicked reads searchResult to decide whether to open the friend verification page.
 */
package com.midetro.conference.user.ui.addcontact.queryphone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.UserSummeryBean
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.network.NetResult

class QueryInfoByPhoneViewModel(private val userRepository: UserRepository): BaseViewModel() {
    val summaryData: MediatorLiveData<NetResult<UserSummeryBean>> = MediatorLiveData()
    val searchResult = MutableLiveData<UserSummeryBean>()
    private var lastSource: LiveData<NetResult<UserSummeryBean>>? = null

    /**
     * It starts as an empty string so the bound text is never null, and clearSearchContent resets
     * it to the same value.
     */
    val searchContent: MutableLiveData<String> = MutableLiveData("")

    fun searchContentUpdated(seq: CharSequence) {
        searchContent.value = seq.toString()
        val phone = searchContent.value
        // Only a length of exactly 11 starts a query. For example, 10 or 12 characters do nothing,
        // and summaryData stays attached to the previous source.
        if(!phone.isNullOrEmpty() && phone.length > 0 && phone.length == 11) {
            val liveData = userRepository.queryUserSummeryForAdd(phone)
            // Detaching the old source first means a slow earlier query can no longer push its
            // late result over the newer one.
            lastSource?.let { summaryData.removeSource(it) }
            lastSource = liveData
            // Every qualifying input replaces the previous repository source, and each emission is
            // forwarded unchanged into summaryData.
            summaryData.addSource(liveData, object : Observer<NetResult<UserSummeryBean>> {
                override fun onChanged(t: NetResult<UserSummeryBean>) {
                    summaryData.value = t
                }
            })
        }
    }

    /**
     * Navigation happens only when there is a result, its uid differs from the current user, and
     * isFriend is not 1.
     */
    fun statusClicked() {
        searchResult.value?.let {
            val uid = searchResult.value!!.user.uid.toString()
            val cube = searchResult.value!!.user.cube
            if (uid != CurrentUser.userId()) {
                if (searchResult.value!!.user.isFriend != 1) {
                    Navigator.toVerifyPage(uid, cube) //添加好友验证页面
                }
            }
        }
    }

    fun clearSearchContent() {
        // Only the text is reset; summaryData and searchResult keep their last values.
        searchContent.value = ""
    }
}
