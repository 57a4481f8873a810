/*
 * Backs a dial keypad: typed or deleted digits are kept raw in originTxt and mirrored as a dashed
 * display string in number, with cursor tracking a position in that display string.
 * checkValidation sends a 9-character entry to a conference lookup and a valid mobile to a user
 * summary lookup, each exposed through its MediatorLiveData. queryFromLocal instead matches the
 * raw input against localContactList and may start an outgoing video call.
 */
package com.midetro.conference.user.ui.keyboard

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.common.utils.ToastUtil
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.ConInfoBean
import com.midetro.conference.user.data.bean.Contacts
import com.midetro.conference.user.data.bean.UserSummeryBean
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.utils.RegexUtil

import cube.ware.api.CubeUI
import cube.ware.core.CubeNavigator
import cube.ware.data.model.call.CallStatus
import cube.ware.utils.CallPermissionUtil

import kotlinx.coroutines.launch

class KeyboardViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * Raw digits with no separators, capped at 11 characters by the update methods; number is
     * always re-derived from it.
     */
    val originTxt = MutableLiveData<String>("")
    val number = MutableLiveData<String>("")
    /**
     * Index into the dashed number string, not into originTxt.
     */
    val cursor = MutableLiveData<Int>(0)
    val conferenceInfo =
        MediatorLiveData<NetResult<ConInfoBean>>()
    val localContactList = MutableLiveData<List<Contacts>>()
    val summaryData = MediatorLiveData<NetResult<UserSummeryBean>>()
    private var conferenceSource: LiveData<NetResult<ConInfoBean>>? = null
    private var summarySource: LiveData<NetResult<UserSummeryBean>>? = null

    fun checkValidation() {
        originTxt.value?.let {
            if (it.isEmpty()) return
            // Length is tested before the mobile pattern, so a 9-character entry never reaches the
            // contact lookup.
            if (it.length == 9) {
                //合法的会议号
                requestConferenceInfo(it)
            } else if (RegexUtil.checkMobile(it)) {
                //合法的手机号
                checkIfContact(it)
            } else {
                ToastUtils.showShort("请输入正确的手机号/会议号")
            }
        }
    }

    private fun requestConferenceInfo(num: String) {
        val data = userRepository.queryConInfoByConNo(num)
        // Each call replaces the previous source, so only the latest query pushes results into
        // conferenceInfo.
        conferenceSource?.let { conferenceInfo.removeSource(it) }
        conferenceSource = data
        conferenceInfo.addSource(data) {
            conferenceInfo.value = it
        }
    }

    /**
     * Once originTxt holds 11 characters further keys are dropped, though number is still
     * re-derived; cursor is not touched by this overload.
     */
    fun updateOriginTxt(key: Char) {
        originTxt.value?.let {
            if (it.isEmpty()) {
                if (it.length < 11)
                    originTxt.value = key.toString()
            } else {
                if (it.length < 11)
                    originTxt.value = it + key
            }
        } ?: let {
            originTxt.value = key.toString()
        }
        number.value = appendSplitLine(originTxt.value)

        Log.e("tagg", originTxt.value.toString())
    }

    fun updateOriginTxt(key: Char, index: Int) {
        originTxt.value?.let {
            if (it.isEmpty()) {
                if (it.length < 11)
                    originTxt.value = key.toString()
            } else {
                if (it.length < 11) {
                    val arr = it.toCharArray()
                    val aa: MutableList<Char> = arrayListOf()
                    for (ch in arr) {
                        aa.add(ch)
                    }
                    // index counts positions in the dashed display, so the dashes before it are
                    // subtracted: in 138-1234-5, index 6 (before the 3) maps to raw index 5, and
                    // index 9 (before the 5) maps to raw 7.
                    if (index <= 3) aa.add(index, key)
                    else if (index <= 8) aa.add(index - 1, key)
                    else aa.add(index - 2, key)
                    var ch = StringBuffer()
                    for (s in aa) {
                        ch.append(s)

                    }
                    originTxt.value = ch.toString()
                }
            }
        } ?: let {
            originTxt.value = key.toString()
        }
        number.value = appendSplitLine(originTxt.value)
        if (!TextUtils.isEmpty(number.value)) {
            // The cursor goes to the end of the display text, not to just after the inserted
            // digit.
            cursor.value = number.value!!.length
        }
        Log.e("tagg", originTxt.value.toString())
    }

    fun deleteLastLetter() {
        originTxt.value?.let {
            if (it.isNotEmpty()) {
                // Always drops the final raw digit, whatever cursor holds; the cursor then moves
                // to the end of the new display text, or to 0 once it is empty.
                originTxt.value = it.substring(0, it.length - 1)
                number.value = appendSplitLine(originTxt.value)

                if (!TextUtils.isEmpty(originTxt.value)) {
                    cursor.value = number.value!!.length

                } else {
                    cursor.value = 0
                }
            }
        }
    }

    /**
     * Groups raw digits as 3-4-rest: 13812345678 becomes 138-1234-5678 and 1381 becomes 138-1.
     * Exactly 3 or 7 digits leave a trailing dash (138-, 138-1234-), and the index mapping in
     * updateOriginTxt counts that dash as a position.
     */
    private fun appendSplitLine(str: String?): String {
        val s = str ?: ""

        with(s) {
            when {
                s.length >= 7 -> return "${substring(0, 3)}-${subSequence(3, 7)}-${
                    subSequence(
                        7,
                        length
                    )
                }"
                s.length >= 3 -> return "${substring(0, 3)}-${subSequence(3, length)}"
                s.length > 0 -> return this
                else -> return this

            }
        }
    }

    /**
     * Uses the same 3-4-rest grouping but returns up to 3 characters unchanged and puts a single
     * dash for 4 to 7, so 1381234 becomes 138-1234.
     */
    private fun deleteCharAt(str: String?, index: Int): String {
        var s = str ?: ""
        with(s) {
            when {
                s.length <= 3 -> return s
                s.length <= 7 -> s = "${substring(0, 3)}-${subSequence(3, length)}"
                else -> s = "${substring(0, 3)}-${subSequence(3, 7)}-${
                    subSequence(
                        7,
                        length
                    )
                }"
            }
        }
        return s
    }

    private fun getAllContactsFromDb() {
        // queryFromLocal can only find a match after this has filled localContactList.
        viewModelScope.launch {
            localContactList.value = userRepository.queryAllContacts()
        }
    }

    /**
     * 查询用户信息，存放于summaryData中
     */
    fun checkIfContact(mobile: String) {
        // Input that fails the pattern leaves summaryData and its current source as they were.
        if (RegexUtil.checkMobile(mobile)) {
            val data = userRepository.queryUserSummeryForAdd(mobile)
            // Same as conferenceInfo: only the latest lookup stays attached as a source.
            summarySource?.let { summaryData.removeSource(it) }
            summarySource = data
            summaryData.addSource(data) {
                summaryData.value = it
            }
        }
    }

    fun queryFromLocal() {
        val mobile = originTxt.value
        // Stops at the first contact whose registerMobile equals the raw input; a null list or no
        // match falls through to the non-contact toast.
        localContactList.value?.forEach { contact ->
            if (contact.user.registerMobile == mobile) {
                val toCube = contact.user.cube
                // Checks run in order: active call, then microphone, then camera, and only passing
                // all three opens the call.
                if (CubeUI.getInstance().isCalling) {
                    ToastUtil.showToast("正在通话中，请稍后再试")
                } else if (!CallPermissionUtil.isMicrophoneAvailable()) {
                    ToastUtils.showShort("未检测到麦克风呼叫失败")
                } else if (!CallPermissionUtil.isCameraAvailable()) {
                    ToastUtils.showShort("请打开摄像头权限后再试")
                } else {
                    CubeNavigator.P2PCallActivity(
                        toCube,
                        CallStatus.VIDEO_OUTGOING,
                        contact.user.registerMobile
                    )
                }
                return
            }

        }
        ToastUtils.showShort("非联系人手机号")

    }

    /**
     * Hands the conference straight to the app navigator; no state of this view model is read or
     * changed.
     */
    fun jump(conferenceInfo: ConferenceBean) {
        Navigator.joinConferenceFromKeyboard(conferenceInfo)
    }

}
