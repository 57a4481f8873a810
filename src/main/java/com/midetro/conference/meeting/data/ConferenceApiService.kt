/*
 * Declares the conference network calls as Retrofit suspend functions. Each posts its map as a
 * form-encoded body to a fixed path and returns the server reply wrapped in NetResult with a
 * payload type per call. Join and create share the ConferenceJoin reply. The paths fall under two
 * prefixes: /s30 for conferences, and /s40 for contacts and call history.
 */
package com.midetro.conference.meeting.data

import com.midetro.conference.meeting.data.bean.AddCallResult
import com.midetro.conference.meeting.data.bean.ConferenceJoin
import com.midetro.conference.meeting.data.bean.ConferenceNetBean
import com.midetro.conference.meeting.data.bean.ContactNetBean
import com.midetro.conference.meeting.data.bean.ContactsNetBean
import com.midetro.conference.meeting.data.bean.InviteBean
import com.midetro.lib_common.data.network.NetResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.Objects

/**
 * Retrofit endpoints of the conference screens. Every call posts the signed form map its
 * ConferenceRepository method builds.
 */
interface ConferenceApiService {

    /**
     * The leading slash makes Retrofit resolve each path from the host of the base URL, dropping
     * any path part the base URL has.
     */
    @FormUrlEncoded
    @POST("/s30/conference/list")
    suspend fun requestConferences(@FieldMap args: Map<String, String?>): NetResult<ConferenceNetBean>

    @FormUrlEncoded
    @POST("/s40/contacts/info/by_cube")
    suspend fun queryContactByCube(@FieldMap args: Map<String, String?>): NetResult<ContactNetBean>

    @FormUrlEncoded
    @POST("/s40/contacts/info/batch_by_cube")
    suspend fun queryContactsByCubes(@FieldMap args: Map<String, String?>): NetResult<ContactsNetBean>

    @FormUrlEncoded
    @POST("/s30/conference/cancel")
    suspend fun cancelConference(@FieldMap args: Map<String, String?>): NetResult<List<String>>

    /**
     * A suspend call must run in a coroutine. On a non-2xx reply or a network failure, Retrofit
     * throws there instead of returning a NetResult.
     */
    @FormUrlEncoded
    @POST("/s30/conference/join")
    suspend fun joinConference(@FieldMap args: Map<String, String?>): NetResult<ConferenceJoin>

    @FormUrlEncoded
    @POST("/s30/conference/create")
    suspend fun createConference(@FieldMap args: Map<String, String?>): NetResult<ConferenceJoin>

    @FormUrlEncoded
    @POST("/s30/conference/invite")
    suspend fun inviteConference(@FieldMap args: Map<String, String?>): NetResult<InviteBean>

    @FormUrlEncoded
    @POST("/s30/conference/qr")
    suspend fun getQrUrl(@FieldMap args: Map<String, String?>): NetResult<QrData>

    @FormUrlEncoded
    @POST("/s30/conference/delay")
    suspend fun delayConference(@FieldMap args: Map<String, String?>): NetResult<Objects>

    @FormUrlEncoded
    @POST("/s40/call/add")
    suspend fun addCallHistory(@FieldMap args: Map<String, String?>): NetResult<AddCallResult>
}
