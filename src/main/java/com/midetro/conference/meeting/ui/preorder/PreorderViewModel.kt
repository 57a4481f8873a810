/*
 * Backs the conference booking form. Each input setter stores its value into a LiveData field, and
 * the setters for start time, duration and password also re-run verify() so that verified shows
 * whether the form may be submitted. checkArgsThenBookConference() reads verified and processing,
 * then either shows a toast or starts bookConferenceR(). That method turns the selected members
 * into id, phone, email and cube-id lists and calls imRepository.bookConference. The repository's
 * LiveData result is forwarded into bookResult, which the UI observes, while removeAt() edits the
 * shared bookMemberList.
 */
package com.midetro.conference.meeting.ui.preorder

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.utils.GsonUtil
import com.midetro.conference.meeting.data.IMRepository
import com.midetro.conference.meeting.data.bean.ContactSelectBean
import com.midetro.conference.meeting.data.bean.PlanConferenceResultBean
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.network.NetResult
import cube.ware.api.CubeUI
import java.text.SimpleDateFormat

/**
 * Acts as OnItemRemoveListener, and its removeAt() below edits bookMemberList in place.
 */
class PreorderViewModel(private val imRepository: IMRepository) : BaseViewModel(),
    OnItemRemoveListener {

    /*状态变化*/
    val repeatState: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * The repeat settings from here to repeatDesc are read only when repeatState is true;
     * otherwise bookConferenceR() leaves them out of the request.
     */
    val repeatRate: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Sent to the repository as "1" when true and "2" when false.
     */
    val repeatType: MutableLiveData<Boolean> = MutableLiveData(true)
    val repeatSomeday: MutableLiveData<Int> = MutableLiveData(0)
    val deadLine: MutableLiveData<Long> = MutableLiveData(0)
    val repeatDesc: MutableLiveData<String> = MutableLiveData("")

    /**
     * Both team values are passed as strings to either booking call.
     */
    val teamIdData: MutableLiveData<String> = MutableLiveData("")
    val teamCubeData: MutableLiveData<String> = MutableLiveData("")

    fun updateRepeatState(state: Boolean) {
        repeatState.value = state
    }

    //参数
    var verified: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * topic is not part of verify(): an empty topic is replaced at booking time, so topicChanged()
     * does not re-run verification.
     */
    var topic: MutableLiveData<String> = MutableLiveData("")
    val startTime: MutableLiveData<Long> = MutableLiveData(0)
    var duration: MutableLiveData<Int> = MutableLiveData(0)
    var password: MutableLiveData<String> = MutableLiveData("")
    var address: MutableLiveData<String> = MutableLiveData("")
    var desc: MutableLiveData<String> = MutableLiveData("")
    //选中的成员集合
    var bookMemberList: MutableLiveData<ArrayList<ContactSelectBean>?> = MutableLiveData()

    /**
     * Seconds and milliseconds are cleared before the time is stored, and then the whole form is
     * checked again so verified reflects the new time.
     */
    fun startTimeChanged(time: Long) {
        startTime.value = setSecondAndMills2Zero(time)
        if (verify()) {
            Log.e("tagg", "通过")
            verifiedChanged(true)
        } else {
            Log.e("tagg", "不通过")
            verifiedChanged(false)
        }
    }

    /**
     * Works through a Calendar in the default time zone; for example 10:30:45.123 becomes
     * 10:30:00.000 on the same day, with hour and minute kept.
     */
    private fun setSecondAndMills2Zero(time: Long): Long {
        LogUtils.e("转换前的时间：$time")
        val date = java.util.Date(time)
        val calendar = java.util.Calendar.getInstance()
        calendar.time = date
        calendar.set(java.util.Calendar.SECOND, 0)
        calendar.set(java.util.Calendar.MILLISECOND, 0)
        LogUtils.e("转换前的时间：${calendar.timeInMillis}")
        return calendar.timeInMillis
    }

    /**
     * The duration only counts as valid when it is greater than zero; the form is checked again
     * after each change.
     */
    fun durationChanged(time: Int) {
        duration.value = time
        if (verify()) {
            Log.e("tagg", "通过")
            verifiedChanged(true)
        } else {
            Log.e("tagg", "不通过")
            verifiedChanged(false)
        }
    }

    fun topicChanged(txt: CharSequence) {
        topic.value = txt.toString()
    }

    /**
     * Runs the check on every keystroke, so a password of 1 to 5 characters, or more than 6, turns
     * verified off until it reaches exactly 6 characters or is cleared.
     */
    fun passwordChanged(txt: CharSequence) {
        password.value = txt.toString()
        if (verify()) {
            Log.e("tagg", "通过")
            verifiedChanged(true)
        } else {
            Log.e("tagg", "不通过")
            verifiedChanged(false)
        }
    }

    fun addressChanged(txt: CharSequence) {
        address.value = txt.toString()
    }

    fun descChanged(txt: CharSequence) {
        desc.value = txt.toString()
    }

    fun printDesc() {
        Log.e("tagg", desc.value?.toString() + "<<<<<")
    }

    private fun verifiedChanged(flag: Boolean) {
        verified.value = flag
    }

    /**
     * Requires a positive start time and a positive duration. The password is optional, but if one
     * is entered it must be exactly 6 characters long. A null start time or duration fails at
     * once. Example: with a start time set, duration 30 and password "1234", the result is false;
     * clearing the password makes it true.
     */
    private fun verify(): Boolean {
        var time = 0L
        if (startTime.value != null) {
            time = startTime.value!!
        } else {
            return false
        }
        var d = 0
        if (duration.value != null) {
            d = duration.value!!
        } else {
            return false
        }
        var pw = false
        if (password.value == null
            || password.value!!.isEmpty() || password.value!!.length == 6
        ) {
            pw = true
        }
        return time > 0 && d > 0 && pw
    }

    /**
     * Removes the entry in place, then assigns the same list back so that observers of
     * bookMemberList are notified. An out-of-range position throws from ArrayList.removeAt. With
     * an empty list nothing is removed, but the value is still assigned again.
     */
    override fun removeAt(position: Int) {
        val old = bookMemberList.value
        if (null != old) {
            if (old.isNotEmpty())
                old.removeAt(position)
            bookMemberList.value = old
        }
    }

    /**
     * Passes on whatever the repository's booking LiveData emits, and the UI observes this field
     * rather than the repository call.
     */
    var bookResult: MediatorLiveData<NetResult<PlanConferenceResultBean>> = MediatorLiveData()

    /**防止重复操作*/
    val processing: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Only a verified form is booked, and processing blocks a second request while one is marked
     * as in progress. When the form is not verified, the password decides the message. If the
     * password is empty or 6 characters long, the failure must come from the start time or
     * duration, so the generic required-fields toast is shown; otherwise the wrong password length
     * is reported.
     */
    fun checkArgsThenBookConference() {
        if (verified.value == true) {//通过
            /**为了防止重复预约*/
            if (processing.value == true) {
                ToastUtils.showShort("正在预约中...")
                LogUtils.d("已在预约中...,不能进行重复预约")
            } else {
                LogUtils.d("开始预约")
                // Set before the request starts, so a quick second tap sees it and is turned away.
                processing.value = true
                bookConferenceR()
            }
        } else {//不通过
            if (password.value!!.isEmpty() || password.value!!.length == 6) {
                ToastUtils.showShort("请填写所有带*的必填参数")
            } else if (password.value!!.length != 6) {//有效检测，密码非空 但是不是6位数
                ToastUtils.showShort("密码应为6位数字")
            }
        }
    }

    /**
     * Used only to log the chosen start time.
     */
    val format = SimpleDateFormat("yyyyMMdd HHmmss")

    /**
     * Fills in a default topic, builds the member lists and calls one of two bookConference
     * variants, chosen by repeatState.
     */
    private fun bookConferenceR() {
        Log.e("tagg", "开始预约会议。。。。。。。。。。。。")
        val time = startTime.value
        if (time == null) {
            ToastUtils.showShort("请选择开始时间")
            return
        }
        var d = duration.value

        Log.e("tagg", format.format(time))
        // An empty topic becomes the current user's name followed by a fixed suffix, and that
        // value is written back to topic.
        if (topic.value!!.isEmpty()) {
            topic.value = CurrentUser.name() + "发起的会议"
        }

        val users = bookMemberList.value

        //准备邀请成员的数据
        val ids: MutableList<Long> = ArrayList()
        //邀请的cube成员
        val cubyIds: MutableList<String> = ArrayList()

        val phones = ArrayList<String>()
        val emails = ArrayList<String>()

        // Members with a non-zero uid go into ids, skipping duplicates and the current user.
        // Members with uid 0 give their phone, or their email when no phone is set, and are
        // skipped when both are null. Example: uid 5 listed twice plus one uid-0 member with a
        // phone gives ids [5] and one phone.
        if (null != users) {
            for (bean in users) {
                if (!ids.contains(bean.uid)) {
                    if (CurrentUser.userId() != bean.uid.toString()) {
                        if (bean.uid != 0L)
                            ids.add(bean.uid)
                        else {
                            if (bean.phone != null) {
                                phones.add(bean.phone!!)
                            } else if (bean.email != null) {
                                emails.add(bean.email!!)
                            }
                        }
                    }
                }
                // Cube ids are gathered for every member apart from the uid checks above, with
                // duplicates removed and the local cube id left out.
                if (!cubyIds.contains(bean.cubeId)) {
                    if (CubeUI.getInstance().cubeId != bean.cubeId)
                        cubyIds.add(bean.cubeId!!)
                }
            }
        }

        // The repeating variant passes every repeat field by position. The non-repeating variant
        // passes "2" as its fourth argument and names the remaining ones, which leaves the repeat
        // parameters at their defaults. The id, email and phone lists are sent as JSON text made
        // by GsonUtil.
        val data = if (repeatState.value == true) {
            imRepository.bookConference(
                topic.value!!,
                time.toString(),
                d.toString(),
                "3",
                repeatRate.value.toString(),
                if (repeatType.value == true) "1" else "2",
                repeatSomeday.value.toString(),
                deadLine.value.toString(),
                repeatDesc.value.toString(),
                password.value ?: "",
                address.value.toString(),
                desc.value.toString(),
                GsonUtil.toJson(ids),
                GsonUtil.toJson(emails),
                GsonUtil.toJson(phones),
                teamIdData.value.toString(),
                teamCubeData.value.toString()
            )
        } else {
            // 非重复会议：重复相关参数使用默认值
            imRepository.bookConference(
                topic.value!!,
                time.toString(),
                d.toString(),
                "2",
                conCode = password.value ?: "",
                place = address.value.toString(),
                describe = desc.value.toString(),
                uids = GsonUtil.toJson(ids),
                emails = GsonUtil.toJson(emails),
                mobiles = GsonUtil.toJson(phones),
                teamId = teamIdData.value.toString(),
                teamCube = teamCubeData.value.toString()
            )
        }

        // Each booking attempt adds its own source, and every value that source emits replaces the
        // value of bookResult.
        bookResult.addSource(data) { result ->
            bookResult.value = result
        }
    }
}
