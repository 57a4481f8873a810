/*
 * Holds the contact screen's state as LiveData and fills it from UserRepository. Loads and
 * searches write localContactList, deletes write deleteResult, and syncs feed contactSyncResult.
 * Database calls run in viewModelScope, which stops them when the ViewModel is cleared. That scope
 * runs on the main dispatcher, so results are set directly with value.
 */
package com.midetro.conference.user.ui.contact

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.ContactSyncBean
import com.midetro.conference.user.data.bean.Contacts
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult
import kotlinx.coroutines.launch

class ContactViewModel(val userRepository: UserRepository) : BaseViewModel() {
    /**
     * It starts empty, matching the show-all branch of searchKeyUpdated.
     */
    val searchKey: MutableLiveData<String> = MutableLiveData("")
    val contactList: MutableLiveData<ArrayList<Contacts>> = MutableLiveData()
    /**
     * This is separate from ContactSyncService's shared result of the same name; it belongs to
     * this ViewModel and emits only while observed.
     */
    val contactSyncResult: MediatorLiveData<NetResult<ContactSyncBean>> = MediatorLiveData<NetResult<ContactSyncBean>>()
    val localContactList:MutableLiveData<List<Contacts>> = MutableLiveData()
    val deleteResult:MutableLiveData<Int> = MutableLiveData()


    fun putContactUpdateTime(time: Long) {
        userRepository.putContactUpdateTime(time)
    }
    fun putContactIncre() {
        userRepository.putContactSyncIncre()
    }

    /**
     * An empty key reloads all contacts and any other key runs a name-or-phone search. Both write
     * localContactList; a search writes it only if its key is still the current key.
     */
    fun searchKeyUpdated(txt: CharSequence) {
        searchKey.value = txt.toString()
        searchKey.value?.let {
            if (it.length > 0) {
                searchContactsFromDbByNameOrPhone(it)
            } else {
                getAllContactsFromDb()
            }
        }

    }

    /**
     * No source is ever removed here, so each sync started by this ViewModel stays attached and
     * can set the value. ContactSyncService.syncContactData instead swaps out its previous source.
     */
    fun syncConatctInfo() {
        val data = userRepository.syncContactInfoAndUpdate()
        contactSyncResult.addSource(data) {
            contactSyncResult.value = it
        }
    }

    fun getAllContactsFromDb() {
        viewModelScope.launch {
            localContactList.value = userRepository.queryAllContacts()
        }

    }

    private fun searchContactsFromDbByNameOrPhone(key: String) {
        viewModelScope.launch {
            val list = userRepository.searchContactsByNameOrMobile(key)
            // Example: the user types "ab", then "abc" before the "ab" query returns; "ab" no
            // longer equals searchKey, so its list is dropped and only the "abc" results are
            // shown.
            if (key == searchKey.value) localContactList.value = list
        }

    }

    fun delContactByUid(uid: String) {
        viewModelScope.launch {
            deleteResult.value = userRepository.delContactByUid(uid)
        }
    }
}
