/*
 * Holds the phone-contact screen's state as LiveData and runs its lookups. The loaded
 * phoneContactList is filtered locally by keyword into filteredPhoneContactList. It is also sent
 * to the server in batches of at most 100 first phone numbers, and each batch's result is
 * forwarded into userInfoList. Invitations and friend lookups by uid go through UserRepository,
 * and their results appear in inviteResult and friendList.
 */
package com.midetro.conference.user.ui.addcontact

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.BatchQueryByAccountBean
import com.midetro.conference.user.data.bean.CommonResult
import com.midetro.conference.user.data.bean.Contacts
import com.midetro.conference.user.data.bean.PhoneContactEntity
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult

import kotlinx.coroutines.launch

class PhoneContactViewModel(val userRepository: UserRepository) : BaseViewModel() {

  val search = MutableLiveData(false)
  val phoneContactList = MutableLiveData<ArrayList<PhoneContactEntity>>()//手机号码和名字放入此list中
  val userInfoList =
    MediatorLiveData<NetResult<BatchQueryByAccountBean>>()//通过手机号哈寻人得到所有的userInfo
  //邀请一命令响应的livedata
  val inviteResult = MediatorLiveData<NetResult<CommonResult>>()
  val keyword=MutableLiveData("")
  val filteredPhoneContactList=MutableLiveData<ArrayList<PhoneContactEntity>>()
  val friendList=MutableLiveData<List<Contacts>>()
  //监听输入框内容改变
  fun keywordUpdated(sequence: CharSequence){
    keyword.value=sequence.toString()
  }
  fun searchContactByUids(uids:List<String>){
    viewModelScope.launch {
      // Each uid must parse as an Int; a non-numeric string throws NumberFormatException inside
      // the coroutine.
      friendList.value = userRepository.searchContactsByUids(uids.map {
        it.toInt()
      })
    }
  }
  fun searchFromPhoneContactList(key: String) {
      // An empty key shows the whole list, which is the same instance as phoneContactList's value.
      if(key.isEmpty()) {
        filteredPhoneContactList.value = phoneContactList.value
        return
      }
      val list=arrayListOf<PhoneContactEntity>()
      // A contact matches if any of its phone numbers or its name contains key. The contains
      // checks add each contact at most once and keep the original order, and a null
      // phoneContactList gives an empty result.
      phoneContactList.value?.forEach { p->
         p.phones.forEach {
           if (!list.contains(p) && it.contains(key))list.add(p)
         }
         if (!list.contains(p) && p.name.contains(key))  list.add(p)
      }
    filteredPhoneContactList.value=list

  }
  fun requestInviteMobileRegister(mobile: String) {
    // Each call adds another source and earlier ones stay attached, so any of them emitting
    // updates inviteResult.
    userRepository.inviteMobileRegister(mobile).also {
      inviteResult.addSource(it) { inviteResult.value = it }
    }
  }
  fun searchBatchByAccounts() {
    splitAndRequest()
  }

  //每次最多请求一百个
  private fun splitAndRequest() {
    // For 250 contacts, quotient is 2, remainder is 50 and times is 3, giving chunks 0-100,
    // 100-200 and 200-250. Exactly 200 gives times 2, with the last chunk 100-200, and zero
    // contacts sends no request.
    val list = phoneContactList.value ?: return
    val total = list.size
    val quotient = total / 100//全部分成多少份，每份100
    val reminder = total % 100
    val times = if (reminder != 0) quotient + 1 else quotient
    for (i in 0 until times) {
      if (i != times - 1)
        requestAtMost100Numbers(list.subList(i * 100, i * 100 + 100))
      else
        requestAtMost100Numbers(list.subList(i * 100, total))
    }
  }

  private fun requestAtMost100Numbers(contacts: List<PhoneContactEntity>) {
    val sb = StringBuffer()
    for (contact in contacts) {
      sb.append("${contact.phones[0]},")
    }
    // Drops the trailing comma, so three contacts give a body like [n1,n2,n3]. The chunk is never
    // empty here, which the substring relies on.
    val suffix = sb.substring(0, sb.length - 1)
    LogUtils.d("[$suffix]")
    userRepository.searchBatchByAccounts("[$suffix]").also {
      // Each chunk's result overwrites userInfoList in turn, so observers see every batch
      // separately, not one merged list.
      userInfoList.addSource(it) { result ->
        userInfoList.value = result
      }
    }
  }
}
