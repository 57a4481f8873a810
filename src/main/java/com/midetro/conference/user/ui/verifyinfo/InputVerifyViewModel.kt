/*
 * Holds the friend-request text and two result streams. Each request method gets a LiveData from
 * UserRepository and adds it as a source of a MediatorLiveData. The MediatorLiveData republishes
 * every emission to its observers, such as the activity watching result2.
 */
package com.midetro.conference.user.ui.verifyinfo

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.AddContactResultBean
import com.midetro.conference.user.data.bean.CommonResult
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult

class InputVerifyViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    val result = MediatorLiveData<NetResult<AddContactResultBean>>()
    val result2 = MediatorLiveData<NetResult<CommonResult>>()
    val content = MutableLiveData<String>("")

    /**
     * Null or empty text gives "0/25"; otherwise the length is used, so "hi" gives "2/25".
     */
    fun calContentLength(): String {
        return if (content.value.isNullOrEmpty()) {
            "0/25"
        } else {
            "${content.value!!.length}/25"
        }
    }

    fun contentChanged(seq: CharSequence) {
        content.value = seq.toString()
        Log.e("tagg", content.value)
    }

    fun addContactRequest(uid: String) {
        val data = userRepository.addContact(uid)
        result.addSource(data) { result.value = it }
    }

    fun batchAddFriend(uid: String, cube: String, msg: String, from: String) {
        val data = userRepository.batchAddFriends(uid, cube, msg, from)
        // The mediator forwards data's values only while result2 itself has an active observer.
        result2.addSource(data) { result2.value = it }
    }
}
