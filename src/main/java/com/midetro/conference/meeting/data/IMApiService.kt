/*
 * Declares the calendar, booking, detail and teardown calls as Retrofit suspend functions that
 * post form-encoded maps and return NetResult replies. Unlike ConferenceApiService, its maps take
 * non-null values. It also declares the list, cancel and qr paths, with ConferenceSyncBean rather
 * than ConferenceNetBean as the list reply.
 */
package com.midetro.conference.meeting.data

import com.midetro.conference.meeting.data.bean.BasicBean
import com.midetro.conference.meeting.data.bean.CalendarDotsBean
import com.midetro.conference.meeting.data.bean.ConDeleteBean
import com.midetro.conference.meeting.data.bean.ConferenceInfoBean
import com.midetro.conference.meeting.data.bean.ConferenceSyncBean
import com.midetro.conference.meeting.data.bean.PlanConferenceResultBean
import com.midetro.lib_common.data.network.NetResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit endpoints of the calendar, booking and detail screens. Every call posts the signed form
 * map its IMRepository method builds.
 */
interface IMApiService {

    /**
     * Each entry of args becomes one form field of the POST body, and the leading slash resolves
     * the path from the base URL's host.
     */
    @FormUrlEncoded
    @POST("/s30/conference/calendar")
    suspend fun getConList(@FieldMap args: Map<String, String>): NetResult<CalendarDotsBean>

    @FormUrlEncoded
    @POST("/s30/conference/list")
    suspend fun getConAllList(@FieldMap args: Map<String, String>): NetResult<ConferenceSyncBean>

    @FormUrlEncoded
    @POST("/s30/conference/book")
    suspend fun bookConference(@FieldMap args: Map<String, String>): NetResult<PlanConferenceResultBean>

    @FormUrlEncoded
    @POST("/s30/conference/info/by_conNo")
    suspend fun queryConferenceByConNo(@FieldMap args: Map<String, String>): NetResult<ConferenceInfoBean>

    /**
     * Same path and reply type as ConferenceApiService.cancelConference, so both services post to
     * the same path.
     */
    @FormUrlEncoded
    @POST("/s30/conference/cancel")
    suspend fun cancelConference(@FieldMap args: Map<String, String>): NetResult<List<String>>

    @FormUrlEncoded
    @POST("/s30/conference/delete")
    suspend fun deleteConference(@FieldMap args: Map<String, String>): NetResult<ConDeleteBean>

    @FormUrlEncoded
    @POST("/s30/conference/close")
    suspend fun closeConference(@FieldMap args: Map<String, String>): NetResult<BasicBean>

    @FormUrlEncoded
    @POST("/s30/conference/qr")
    suspend fun getQrUrl(@FieldMap args: Map<String, String>): NetResult<QrData>
}
