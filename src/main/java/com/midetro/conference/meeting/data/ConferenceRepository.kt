/*
 * Builds signed parameter maps for conference and contact requests and answers contact lookups
 * from the local store before asking the server. Each request method fills a HashMap, usually adds
 * the current user's token, then computes a "sign" with GeneralParamInterceptor.getSign and stores
 * it as the last entry. Methods for the UI wrap the apiService call in handleNetResult inside
 * netResult and return LiveData. The suspend variants return NetResult directly, and the contact
 * helpers combine ConferenceLocalRepository results with queryContactByCubeFromNet and
 * queryContactsByCubesFromNet.
 */
package com.midetro.conference.meeting.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.common.utils.GsonUtil
import com.midetro.conference.database.bean.ContactDB
import com.midetro.conference.database.bean.UserDB
import com.midetro.conference.meeting.data.bean.AddCallResult
import com.midetro.conference.meeting.data.bean.ConferenceJoin
import com.midetro.conference.meeting.data.bean.ConferenceNetBean
import com.midetro.conference.meeting.data.bean.ContactNetBean
import com.midetro.conference.meeting.data.bean.ContactsNetBean
import com.midetro.conference.meeting.data.bean.InviteBean
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.data.network.NetSuccess
import com.midetro.lib_common.data.network.Repository
import com.midetro.lib_common.data.network.interceptor.GeneralParamInterceptor
import cube.ware.api.CubeUI
import java.util.Objects

/**
 * apiService is public, while the local and remote repositories stay private to this class.
 */
class ConferenceRepository(
    val apiService: ConferenceApiService,
    private val localRepository: ConferenceLocalRepository,
    private val remoteRepository: ConferenceRemoteRepository
) : Repository() {


    fun requestConferences(
        beginTime: String = "",
        endTime: String = "",
        updateTime: String = "0",
        state: String = "",
        stateList: String = "",
        teamId: String = "",
        content: String = ""
    ): LiveData<NetResult<ConferenceNetBean>> {
        // Every filter key is always sent: the defaults are empty strings, except updateTime,
        // which defaults to "0".
        val params = HashMap<String, String?>()
        params["beginTime"] = beginTime
        params["endTime"] = endTime
        params["updateTime"] = updateTime
        params["state"] = state
        params["stateList"] = stateList
        params["teamId"] = teamId
        params["content"] = content
        params["token"] = CurrentUser.token()
        // The sign is computed over the entries present when getSign runs, with the user's ticket
        // as key, so the token is part of the signed input and "sign" is added after every other
        // key.
        val sign = GeneralParamInterceptor.getSign(params, CurrentUser.ticket())
        params["sign"] = sign

        // The map is built at call time, and only the apiService call sits inside the netResult
        // and handleNetResult wrappers.
        return netResult {
            handleNetResult {
                apiService.requestConferences(params)
            }
        }
    }


    suspend fun queryContactByCubeFromNet(cubeId: String): NetResult<ContactNetBean> {
        val params = HashMap<String, String?>()
        params["cube"] = cubeId
        params["token"] = CurrentUser.token()
        val sign = GeneralParamInterceptor.getSign(params, CurrentUser.ticket())
        params["sign"] = sign
        return handleNetResult {
            apiService.queryContactByCube(params)
        }
    }

    suspend fun queryContactsByCubesFromNet(cubeIds: List<String>): NetResult<ContactsNetBean> {
        val params = HashMap<String, String?>()
        // The ids travel as one JSON array string under "cubes", e.g. ["a","b"].
        val cubids = GsonUtil.toJson(cubeIds)
        params["cubes"] = cubids
        params["token"] = CurrentUser.token()
        val sign = GeneralParamInterceptor.getSign(params, CurrentUser.ticket())
        params["sign"] = sign
        return handleNetResult {
            apiService.queryContactsByCubes(params)
        }
    }

    suspend fun queryDBUserInfo(): UserDB? {
        // Returns the stored login user, or null when the local store has none.
        val dd = localRepository.queryLocalLoginUser()
        return dd

    }

    suspend fun loadAllContact(): List<ContactDB>? {
        return localRepository.loadAllContact()
    }

    suspend fun loadContactsByCubes(cubes: List<String>): List<ContactDB>? {
        return localRepository.loadContactsByCubes(cubes)
    }

    /**
     * Reads the same local query as loadContactsByCubes.
     */
    suspend fun findContacts(cubes: List<String>): List<ContactDB>? {
        return localRepository.loadContactsByCubes(cubes)
    }

    /**
     * The local contact, else the one the server knows by this cube; null when neither has it.
     */
    suspend fun queryContact(cube: String): ContactDB? {
        // A local hit returns at once and makes no network request.
        val local = localRepository.findContactByCube(cube)
        if (local != null) {
            return local
        }
        val result = queryContactByCubeFromNet(cube)
        // A failed request, or a success with no data or no user, gives null.
        return if (result is NetSuccess) result.data?.user else null
    }

    /**
     * The server's contacts for these cubes; an error when the server has none of them.
     */
    suspend fun pullFriendsResult(cubes: List<String>): NetResult<List<ContactDB>> {
        val result = queryContactsByCubesFromNet(cubes)
        val users = result.data?.userList
        // A success with a null or empty userList becomes a NetError carrying the server's code
        // and desc, so callers treat an empty answer as a failure.
        if (result is NetSuccess && !users.isNullOrEmpty()) {
            return NetSuccess(result.code, result.desc, users)
        }
        return NetError(result.code, result.desc)
    }

    suspend fun loadContactByCubeFromLocal(cube: String): LiveData<ContactDB> {
        return localRepository.loadContactByCube(cube)
    }


    suspend fun queryContactByCube(cube: String): LiveData<ContactDB?> {
        return liveData<ContactDB?> {
            val data = loadContactByCubeFromLocal(cube)
            // Only the value the local LiveData holds at this moment is checked; if it is null,
            // the server is asked instead.
            if (data.value != null) {
                emit(data.value)
                return@liveData
            } else {
                val result = queryContactByCubeFromNet(cube)
                if (result is NetSuccess) {
                    // A success without a user emits null; a result that is neither NetSuccess nor
                    // NetError emits nothing.
                    emit(result.data?.user ?: null)
                } else if (result is NetError) {
                    emit(null)
                }
            }
        }
    }

    suspend fun queryContactsByCubes(cubes: List<String>): LiveData<List<ContactDB>> {
        return liveData<List<ContactDB>> {
            // list gathers cached and fetched contacts, and noDatas gathers the cubes that have no
            // cached value.
            val list: ArrayList<ContactDB> = ArrayList()
            val data = localRepository.loadContactsByCubesLive(cubes)
            val noDatas = ArrayList<String>()
            // When the local LiveData is null, noDatas stays empty and the server is queried with
            // an empty list, serialized as [].
            if (data != null) {
                val dbs = data.value
                if (dbs != null) {
                    list.addAll(dbs)
                }
                // collect the cubes that are not cached locally
                for (cube in cubes) {
                    // For example, with cubes [a, b, c] and only a cached, noDatas becomes [b, c].
                    if (!contains(cube, dbs)) {
                        noDatas.add(cube)
                    }
                }
                if (dbs != null) {
                    // Emits the cached contacts first, so observers can show them before the
                    // server answers.
                    emit(dbs)
                }

            }
            // The request runs even if the cache check found nothing missing.
            val result = queryContactsByCubesFromNet(noDatas)
            if (result != null && result is NetSuccess) {
                val re = result.data!!
                val dbs = re.userList
                if (dbs != null)
                    list.addAll(dbs)
            }
            // This second emission holds cached plus fetched contacts, e.g. [a] from the cache and
            // [b, c] from the server give [a, b, c]; after a failed request it repeats only the
            // cached ones.
            emit(list)
        }
    }

    /**
     * Linear search by cube over the list; a null list always gives false.
     */
    fun contains(id: String, dbs: List<ContactDB>?): Boolean {
        if (dbs != null) {
            for (db in dbs) {
                if (id == db.cube) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * Both conference ids are sent as given, with the user's token, and signed with the ticket.
     */
    fun cancelConference(conid: String, conNo: String): LiveData<NetResult<List<String>>> {
        val params = HashMap<String, String?>()
        params["conid"] = conid
        params["conNo"] = conNo
        params["token"] = CurrentUser.token()
        val sign = GeneralParamInterceptor.getSign(params, CurrentUser.ticket())
        params["sign"] = sign

        return netResult {
            handleNetResult {
                apiService.cancelConference(params)
            }
        }
    }

    /**
     * Sends no token; the member is identified by the CubeUI cube id and by the CurrentUser name
     * and id, and the sign uses a fixed key rather than the ticket. A null conCode is sent as "".
     */
    fun joinConference(conNo: String, conCode: String?): LiveData<NetResult<ConferenceJoin>> {
        val params = HashMap<String, String?>()
        val cubeId = CubeUI.getInstance().cubeId
        params["memberCube"] = cubeId
        params["conNo"] = conNo
        params["conCode"] = conCode ?: ""
        params["memberName"] = CurrentUser.name()
        params["uid"] = CurrentUser.userId()
        val sign = GeneralParamInterceptor.getSign(params, "SIGN_KEY_PLACEHOLDER")
        params["sign"] = sign

        return netResult {
            handleNetResult {
                apiService.joinConference(params)
            }
        }
    }

    /**
     * conNo is sent as a decimal string, and each list is sent as a JSON array string, so an empty
     * list becomes [].
     */
    fun inviteConference(conNo: Long, uids: List<Long>, mobiles: List<String>, emails: List<String>): LiveData<NetResult<InviteBean>> {
        val params = HashMap<String, String?>()
        params["conNo"] = conNo.toString()
        val mobilesJson = GsonUtil.toJson(mobiles)
        params["mobiles"] = mobilesJson
        val gson = GsonUtil.toJson(emails)
        params["emails"] = gson
        val uidsJson = GsonUtil.toJson(uids)
        params["uids"] = uidsJson
        params["token"] = CurrentUser.token()
        val sign = GeneralParamInterceptor.getSign(params, CurrentUser.ticket())
        params["sign"] = sign

        return netResult {
            handleNetResult {
                apiService.inviteConference(params)
            }
        }
    }

    /**
     * Calling toString on a nullable Int or Long yields the text "null" when it is null, so a
     * missing conId is sent as "null". There is no token, and the sign uses a fixed key.
     */
    fun getQrUrl(conId: Int?, conNo: Long?): LiveData<NetResult<QrData>> {
        val params = HashMap<String, String?>()
        params["conid"] = conId.toString()
        params["conNo"] = conNo.toString()
        val sign = GeneralParamInterceptor.getSign(params, "SIGN_KEY_PLACEHOLDER")
        params["sign"] = sign
        return netResult {
            handleNetResult {
                apiService.getQrUrl(params)
            }
        }
    }

    /**
     * Null arguments become empty strings, so all three keys are always present and signed.
     */
    fun createConference(teamId: String?, teamCube: String?, topic: String?): LiveData<NetResult<ConferenceJoin>> {
        val params = HashMap<String, String?>()
        params["teamId"] = teamId ?: ""
        params["teamCube"] = teamCube ?: ""
        params["topic"] = topic ?: ""
        params["token"] = CurrentUser.token()
        val sign = GeneralParamInterceptor.getSign(params, CurrentUser.ticket())
        params["sign"] = sign

        return netResult {
            handleNetResult {
                apiService.createConference(params)
            }
        }
    }


    /**
     * Null conNo and conid become "", but a null langTime is sent as the text "null".
     */
    fun delayConference(conid: String?, conNo: String?, langTime: Long?): LiveData<NetResult<Objects>> {
        val params = HashMap<String, String?>()
        params["conNo"] = conNo ?: ""
        params["conid"] = conid ?: ""
        params["langTime"] = langTime.toString()
        params["token"] = CurrentUser.token()
        val sign = GeneralParamInterceptor.getSign(params, CurrentUser.ticket())
        params["sign"] = sign

        return netResult {
            handleNetResult {
                apiService.delayConference(params)
            }
        }
    }

    fun addCallHistory(key: String, callTime: Long, callType: Int, talkTime: Int): LiveData<NetResult<AddCallResult>> {
        val params = HashMap<String, String?>()
        // uuid has the same constant value on every call.
        params["uuid"] = "iuhageflkjas"
        params["token"] = CurrentUser.token()
        params["key"] = key
        // Prefixing "" adds nothing beyond toString, so e.g. callTime 1500 is sent as "1500".
        params["callTime"] = "" + callTime.toString()
        params["callType"] = "" + callType.toString()
        params["talkTime"] = "" + talkTime.toString()
        val sign = GeneralParamInterceptor.getSign(params, CurrentUser.ticket())
        params["sign"] = sign
        return netResult {
            handleNetResult {
                apiService.addCallHistory(params)
            }
        }
    }


}
