/*
 * Wraps the conference network API and the local conference store behind one repository whose
 * network calls return LiveData of NetResult. Each network method builds a string map of request
 * fields, adds the current user's token where used, then signs the map last and sends it through
 * netResult and handleNetResult. Incremental sync and deletion use netResultThenSaveDb, so the
 * server's reply also updates the local table. Sync reads a stored update time and saves the
 * reply's newer time, so calls depend on that value carrying over between runs.
 */
package com.midetro.conference.meeting.data

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.LogUtils
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.meeting.data.bean.BasicBean
import com.midetro.conference.meeting.data.bean.CalendarDotsBean
import com.midetro.conference.meeting.data.bean.ConDeleteBean
import com.midetro.conference.meeting.data.bean.ConferenceInfoBean
import com.midetro.conference.meeting.data.bean.ConferenceSyncBean
import com.midetro.conference.meeting.data.bean.PlanConferenceResultBean
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.data.network.Repository
import com.midetro.lib_common.data.network.interceptor.GeneralParamInterceptor
import cube.ware.utils.EncryptUtil
import java.util.Arrays

class IMRepository(
    private val imApiService: IMApiService,
    private val imLocalRepository: IMLocalRepository
) : Repository() {

    /**
     * 会议同步数据更新时间
     */
    fun getConferencesUpdateTime(): Long = imLocalRepository.getConferencesUpdateTime()

    /**
     * Stores the sync marker that syncAllConferences sends as updateTime on its next call.
     */
    fun putConferencesUpdateTime(time:Long)
            = imLocalRepository.putConferencesUpdateTie(time)


    /**
     * 数据库查询一天数据
     */
    suspend fun queryOneDayConferencesFromDB(beginTime: Long) =
        imLocalRepository.queryOneDayConferences(beginTime)

    /**
     * 数据库查询每月的数据
     */
    suspend fun queryMonthDataFromDB(beginTime: Long, endtime: Long)
            = imLocalRepository.queryMonthList(beginTime, endtime)


    /**
     * 根据会议号或话题查询
     */
    suspend fun queryConferenceByTopicOrConNo(key: String, stateList: List<Int>)
            = imLocalRepository.queryConferenceByNoOrTopic(key, stateList)

    /**
     * 查询时间段内的会议记录
     */
    fun getConList(beginTime:String,endTime:String): LiveData<NetResult<CalendarDotsBean>> {
        val param = HashMap<String, String>()
        param["token"] = CurrentUser.token()
        param["beginTime"] = beginTime
        param["endTime"] = endTime
        // The sign is computed after every other field is set and is not part of its own input. A
        // field added after this line would be sent but left out of the signature.
        param["sign"] = getSign(param, CurrentUser.ticket())
        return netResult {
            handleNetResult {
                imApiService.getConList(param)
            }
        }
    }

    /**
     * 查询全部会议记录
     */
    fun getAllConList(
        beginTime:String="",
        endTime:String="",
        updateTime:String="0",
        state:String="",
        stateList:String="",
        teamId:String="",
        content:String=""
    ): LiveData<NetResult<ConferenceSyncBean>> {
        val param = HashMap<String, String>()
        param["beginTime"] = beginTime
        param["endTime"] = endTime
        param["updateTime"] = updateTime
        param["state"] = state
        // A non-empty teamId overrides any stateList passed in with the fixed "[1,2]". Fields left
        // at their empty defaults are still sent and signed, unlike in bookConference.
        if (teamId.isNotEmpty()){
            param["stateList"] = "[1,2]"
            param["teamId"] = teamId
        }else{
            param["stateList"] = stateList
        }
        param["content"] = content
        param["token"] = CurrentUser.token()
        param["sign"] = getSign(param, CurrentUser.ticket())
        return netResult {
            handleNetResult {
                imApiService.getConAllList(param)
            }
        }
    }

    fun syncAllConferences(): LiveData<NetResult<ConferenceSyncBean>> {
        // Only conferences changed since the stored time are requested. On a store holding zero,
        // the server is asked for everything from that point.
        val updateTime = getConferencesUpdateTime()
        val param = HashMap<String, String>()
        param["updateTime"] = updateTime.toString()
        param["token"] = CurrentUser.token()
        param["sign"] = getSign(param, CurrentUser.ticket())

        return netResultThenSaveDb({
            handleNetResult {
                imApiService.getConAllList(param)
            }
        }){
            //            db
            it?.run {
                // The stored time advances only when the reply has rows to insert or ids to
                // delete. An empty reply leaves it unchanged, so the next sync asks from the same
                // point.
                if (it.list.isNotEmpty()) {
                    imLocalRepository.insertAll(it.list)
                    putConferencesUpdateTime(it.updateTime)
                }
                // Deletions are applied on their own test, so a reply with only deleteIds still
                // removes rows and moves the update time.
                if (it.deleteIds.isNotEmpty()){
                    imLocalRepository.deleteByConIds(it.deleteIds)
                    putConferencesUpdateTime(it.updateTime)
                    LogUtils.e("n row(s) effected...")
                }
            }
        }
    }

    fun bookConference(
        topic: String,
        beginTime: String,
        langTime: String,
        conferenceType: String,
        eachType: String = "",
        dateType: String = "",
        whichDayType: String = "",
        endDate: String = "",
        reRate: String = "",
        conCode: String = "",
        place: String = "",
        describe: String = "",
        uids: String = "",
        emails: String = "",
        mobiles: String = "",
        teamId: String = "",
        teamCube: String = ""
    ): LiveData<NetResult<PlanConferenceResultBean>> {
        // Optional fields default to empty strings. The loop below strips every empty value, the
        // token included if it is empty, so those fields appear neither in the request nor in the
        // signed string.
        val params = mutableMapOf(
            "topic" to topic,
            "beginTime" to beginTime,
            "langTime" to langTime,
            "conferenceType" to conferenceType,

            "eachType" to eachType,
            "dateType" to dateType,
            "whichDayType" to whichDayType,
            "endDate" to endDate,
            "reRate" to reRate,
            "conCode" to conCode,
            "place" to place,
            "describe" to describe,
            "uids" to uids,
            "emails" to emails,
            "mobiles" to mobiles,
            "teamId" to teamId,
            "teamCube" to teamCube,
            "token" to CurrentUser.token()
        )
        // Entries are removed through the iterator itself. Removing from params directly inside
        // this loop would break the iteration.
        val iterator: MutableIterator<MutableMap.MutableEntry<String, String>> =
            params.iterator()
        while (iterator.hasNext()) {
            if (TextUtils.isEmpty(iterator.next().value))
                iterator.remove()
        }
        params["sign"] = getSign(params, CurrentUser.ticket())

        return netResult {
            handleNetResult {
                imApiService.bookConference(params)
            }
        }
    }

    /**
     * 根据会议号查询会议
     */
    fun queryConferenceInfoByConNo(conNo: String): LiveData<NetResult<ConferenceInfoBean>> {
        val params = mutableMapOf(
            "conNo" to conNo,
            "updateTime" to "0",
            "token" to CurrentUser.token()
        )
        // Unlike the token-based calls, this signs with a fixed key string instead of the user's
        // ticket.
        params["sign"] = getSign(params, "YOUR_CONFERENCE_SIGN_KEY")
        return netResult {
            handleNetResult {
                imApiService.queryConferenceByConNo(params)
            }
        }
    }

    /**
     * 取消会议接口
     */
    fun cancelConference(conid: String, conNo: String, type: String): LiveData<NetResult<List<String>>> {
        val params = HashMap<String, String>()
        params["conid"] = conid
        params["conNo"] = conNo
        params["type"] = type
        params["token"] = CurrentUser.token()
        // These calls sign through GeneralParamInterceptor.getSign rather than the private getSign
        // below.
        val sign = GeneralParamInterceptor.getSign(params, CurrentUser.ticket())
        params["sign"] = sign
        return netResult {
            handleNetResult {
                imApiService.cancelConference(params)
            }
        }
    }

    /**
     * 删除会议接口
     */
    fun deleteConference(conid: String, conNo: String, type: String): LiveData<NetResult<ConDeleteBean>> {
        val params = HashMap<String, String>()
        params["conid"] = conid
        params["conNo"] = conNo
        params["type"] = type
        params["token"] = CurrentUser.token()
        val sign = GeneralParamInterceptor.getSign(params, CurrentUser.ticket())
        params["sign"] = sign

        return netResultThenSaveDb({
            handleNetResult {
                imApiService.deleteConference(params)
            }
        }){
            //            db
            it?.run {
                // Only the ids listed in the reply's deleteConids are removed locally, so the
                // local table follows what the server confirmed rather than the conid passed in.
                if (it.deleteConids.isNotEmpty()) {
                    imLocalRepository.deleteByConIds(it.deleteConids)
                    LogUtils.e("deleted in imRepo")
                }
            }
        }
    }


    /**
     * 关闭会议接口
     */
    fun closeConference(conid: String, conNo: String): LiveData<NetResult<BasicBean>> {
        val params = HashMap<String, String>()
        params["conid"] = conid
        params["conNo"] = conNo
        params["token"] = CurrentUser.token()
        val sign = GeneralParamInterceptor.getSign(params, CurrentUser.ticket())
        params["sign"] = sign

        return netResult {
            handleNetResult {
                imApiService.closeConference(params)
            }
        }
    }


    /**
     * 获取二维码链接
     */
    fun getQrUrl(conId: Int?, conNo: Long?): LiveData<NetResult<QrData>> {
        val params = HashMap<String, String>()
        // Kotlin's toString on a null Int or Long gives the text "null", so a missing id is sent
        // and signed as "null". This request carries no token and is signed with the fixed key
        // string.
        params["conid"] = conId.toString()
        params["conNo"] = conNo.toString()
        val sign = GeneralParamInterceptor.getSign(params, "YOUR_CONFERENCE_SIGN_KEY")
        params["sign"] = sign

        return netResult {
            handleNetResult {
                imApiService.getQrUrl(params)
            }
        }
    }

    /**
     * Hashes the sorted parameter string with SHA-256 via EncryptUtil, using the ticket as the
     * second input. The result is the same regardless of map order because paramsJoint sorts
     * first.
     */
    private fun getSign(
        param: Map<String, String>,
        ticket: String
    ): String {
        return EncryptUtil.getSHA256(paramsJoint(param), ticket)
    }

    /**
     * Joins the entries into one string by sorting whole "key=value" strings. For example,
     * {token=t, conNo=5} gives "conNo=5&token=t".
     */
    private fun paramsJoint(params: Map<String, String>): String {
        val list: MutableList<String> = ArrayList()
        for ((key, value) in params) {
            list.add("$key=$value")
        }
        //排序
        val paramsArr = list.toTypedArray()
        // Strings are compared as whole "key=value" texts. Keys therefore order by character code,
        // with uppercase before lowercase, so "conNo" sorts before "conid".
        Arrays.sort(paramsArr)
        val builder = StringBuilder()
        for (s in paramsArr) {
            builder.append(s).append("&")
        }
        // Drops the final "&" that the loop appends after the last pair.
        return builder.substring(0, builder.length - 1)
    }

}
