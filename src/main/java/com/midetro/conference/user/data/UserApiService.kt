/*
 * Declares the Retrofit HTTP API for accounts, login tokens, contacts, call history, conferences
 * and uploads. Retrofit builds the implementation from the annotations, and each method maps to
 * one absolute path. Most methods send form-encoded POST bodies whose fields come from @Field
 * parameters or a @FieldMap. The suspend methods run in a coroutine and return the decoded
 * NetResult body directly, while getUserInfoByQrCode returns a Call that the caller must execute
 * or enqueue. Because the paths begin with a slash, Retrofit resolves them against the host of the
 * base URL and drops any path part the base URL has.
 */
package com.midetro.conference.user.data

import com.midetro.conference.user.data.bean.AddContactResultBean
import com.midetro.conference.user.data.bean.BatchQueryByAccountBean
import com.midetro.conference.user.data.bean.CallHistorySyncBean
import com.midetro.conference.user.data.bean.CheckVersionBean
import com.midetro.conference.user.data.bean.CommonResult
import com.midetro.conference.user.data.bean.ConInfoBean
import com.midetro.conference.user.data.bean.ContactSyncBean
import com.midetro.conference.user.data.bean.LicenseResult
import com.midetro.conference.user.data.bean.LoginResult
import com.midetro.conference.user.data.bean.RegisterResult
import com.midetro.conference.user.data.bean.SmsResult
import com.midetro.conference.user.data.bean.UploadAvatarResult
import com.midetro.conference.user.data.bean.UserJobs
import com.midetro.conference.user.data.bean.UserOnlineStateBean
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.conference.user.data.bean.UserSettingResult
import com.midetro.conference.user.data.bean.UserSummeryBean
import com.midetro.conference.user.data.bean.UserSummeryResult
import com.midetro.lib_common.data.network.NetResult
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserApiService {

    //邀请同事手机号注册
    @FormUrlEncoded
    @POST("/s20/user/invite/register")
    suspend fun inviteMobileRegister(@FieldMap args: Map<String, String>): NetResult<CommonResult>

    //APP 版本检查
    @FormUrlEncoded
    @POST("/s70/edition")
    suspend fun checkAppVersion(@Field("token") token: String): NetResult<CheckVersionBean>

    /**
     * Shares its path with sendSmsCode2; the two differ only in the type the response is decoded
     * into, String here and SmsResult there.
     */
    @FormUrlEncoded
    @POST("/s20/common/send_code")
    suspend fun sendSmsCode(
        @Field("mobile") mobile: String,
        @Field("scene") scene: String,
        @Field("sign") sign: String
    ): NetResult<String>

    @FormUrlEncoded
    @POST("/s20/common/send_code")
    suspend fun sendSmsCode2(
            @Field("mobile") mobile: String,
            @Field("scene") scene: String,
            @Field("sign") sign: String
    ): NetResult<SmsResult>

    @FormUrlEncoded
    @POST("/s20/common/check_code")
    suspend fun verifyCheckCode(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("scene") scene: String,
        @Field("sign") sign: String
    ): NetResult<UserSettingResult>

    /**
     * The next three methods post to this same summary path: this one with a single account field,
     * the others with caller-built maps.
     */
    @FormUrlEncoded
    @POST("/s20/user/search/summary")
    suspend fun queryUserSummeryInfo(@Field("account") account: String): NetResult<UserSummeryResult>

    @FormUrlEncoded
    @POST("/s20/user/search/summary")
    suspend fun queryUserSummeryInfoForAdd(
        @FieldMap params: Map<String, String>
    ): NetResult<UserSummeryResult>

    /**
     * The explicit Content-Type header replaces the one Retrofit sets for the form body, adding
     * charset=utf-8; the other methods with this header rely on the same override.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/s20/user/search/summary")
    suspend fun queryUserSummeryInfo1(@FieldMap args: Map<String, String>): NetResult<UserSummeryResult>

    @FormUrlEncoded
    @POST("/s20/user/search/friend")
    suspend fun queryUserSummeryForAdd(@FieldMap args: Map<String, String>): NetResult<UserSummeryBean>

    @FormUrlEncoded
    @POST("/s20/user/search/by_uid")
    suspend fun queryUserDetailInfo(
        @Field("uid") uid: String,
        @Field("token") token: String
    ): NetResult<UserResult>

    @FormUrlEncoded
    @POST("/s20/user/search/setting/by_uid")
    suspend fun queryUserSettingInfo(
        @Field("uid") uid: String,
        @Field("token") token: String
    ): NetResult<UserSettingResult>

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/s10/login/by_pwd")
    suspend fun loginWithPsd(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): NetResult<LoginResult>

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/s20/user/register")
    suspend fun register(
        @FieldMap params: Map<String, String>
    ): NetResult<RegisterResult>

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/s20/user/binding/send_email")
    suspend fun bindEmailAfterRegister(
        @FieldMap params: Map<String, String>
    ): NetResult<RegisterResult>

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/s20/user/pwd/find/send_email")
    suspend fun sendResetPwdEmail(
        @FieldMap params: Map<String, String>
    ): NetResult<UserResult>

    @FormUrlEncoded
    @POST("/s20/user/headShot/upload")
    suspend fun modifyEmail(
        @Field("token") token: String
    ): NetResult<UploadAvatarResult>

    @FormUrlEncoded
    @POST("/s20/user/getEmailToken")
    suspend fun getEmailToken(
        @Field("uid") uid: String,
        @Field("token") token: String
    ): NetResult<RegisterResult>

    /**
     * Multipart upload: the map entries go into the URL as query parameters, not as parts. The
     * file travels as the one MultipartBody.Part, whose form name and file name the caller sets
     * when building it.
     */
    @Multipart
    @POST("/s20/user/headShot/upload")
    suspend fun uploadAvatar(
        @QueryMap map: Map<String, String>,
        @Part file: MultipartBody.Part
    ): NetResult<UploadAvatarResult>

    /**
     * The token argument is sent under the part name uuid, converted by the configured converter,
     * next to the file part.
     */
    @Multipart
    @POST("/s70/file/upload")
    suspend fun uploadFile(
        @Part("uuid") token: String,
        @Part file: MultipartBody.Part
    ): NetResult<UploadAvatarResult>

    @FormUrlEncoded
    @POST("/s20/user/cancellation")
    suspend fun unregister(
        @Field("code") code: String,
        @Field("token") token: String
    ): NetResult<UploadAvatarResult>

    @FormUrlEncoded
    @POST("/s20/user/is_cancel")
    suspend fun canUnregister(
        @Field("token") token: String,
        @Field("mobile") mobile: String
    ): NetResult<UploadAvatarResult>

    /**
     * Values are typed nullable, but Retrofit throws on a null FieldMap value, so callers must
     * leave out unchanged fields instead of passing null.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/s20/user/info/update")
    suspend fun modifyUserInfo(
        @FieldMap params: Map<String, String?>
    ): NetResult<UserResult>

    @FormUrlEncoded
    @POST("/s20/user/registerMobile/update")
    suspend fun modifyMobile(
        @Field("registerMobile") registerMobile: String,
        @Field("code") code: String,
        @Field("token") token: String
    ): NetResult<UserResult>

    @FormUrlEncoded
    @POST("/s20/user/pwd/update")
    suspend fun modifyPwd(
        @Field("oldPwd") oldPwd: String,
        @Field("newPwd") newPwd: String,
        @Field("token") token: String
    ): NetResult<UserSettingResult>

    @FormUrlEncoded
    @POST("/s20/user/pwd/find/by_mobile")
    suspend fun resetPwd(
        @Field("registerMobile") registerMobile: String,
        @Field("newPwd") newPwd: String,
        @Field("sign") sign: String
    ): NetResult<UserResult>

    @FormUrlEncoded
    @POST("/s40/contacts/add")
    suspend fun addContact(
        @FieldMap params: Map<String, String>
    ): NetResult<AddContactResultBean>

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/s50/verificationInfo/batchAddFriends")
    suspend fun batchAddFriends(
        @FieldMap params: Map<String, String>
    ): NetResult<CommonResult>

    @FormUrlEncoded
    @POST("/s40/contacts/info/sync")
    suspend fun syncContactInfo(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>
    ): NetResult<ContactSyncBean>

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/s20/user/search/batch_by_account")
    suspend fun batchSearchByAccount(
        @FieldMap params: Map<String, String>
    ): NetResult<BatchQueryByAccountBean>

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/s20/user/online/batch_by_cube")
    suspend fun getUserOnlineState(
        @FieldMap params: Map<String, String>
    ): NetResult<UserOnlineStateBean>

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/s40/call/info/sync")
    suspend fun callHistorySync(@FieldMap args: Map<String, String>): NetResult<CallHistorySyncBean>

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/s40/call/clear")
    suspend fun deleteCallHistoryOfKeyId(@FieldMap args: Map<String, String>): NetResult<CommonResult>

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/s30/conference/info/by_conNo")
    suspend fun queryConInfoByConNo(@FieldMap args:Map<String,String>):NetResult<ConInfoBean>

    @FormUrlEncoded
    @POST("/s20/user/update/online")
    suspend fun modifyUserOnlineState(@FieldMap args:Map<String,String>):NetResult<ConInfoBean>

    /**
     * Needs only the current token, like logout, but decodes the payload as a plain String.
     */
    @FormUrlEncoded
    @POST("/s10/refresh/token")
    suspend fun refreshToken(@Field("token") token: String):NetResult<String>

    @FormUrlEncoded
    @POST("/s10/logout")
    suspend fun logout(@Field("token") token: String):NetResult<LoginResult>

    /**
     * Wildcard suppression as in loginWithPsd lets callers pass non-string values, which the
     * configured string conversion turns into form text.
     */
    @FormUrlEncoded
    @POST("/s10/set/deviceToken")
    suspend fun registerPushDeviceId(@FieldMap args:Map<String,@JvmSuppressWildcards Any>):NetResult<String>

    //扫描二维码分享会议账号
    @GET("/s20/qr/user/{url}")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getUserInfoByQrCode(@Path("url")url:String,@Query("from")from:String):Call<NetResult<UserResult>>

    //获取行业列表
    @FormUrlEncoded
    @POST("/s20/user/duty")
    suspend fun getJobs(@Field("token") token: String):NetResult<UserJobs>

    @FormUrlEncoded
    @POST("/s20/user/setting/update")
    suspend fun changeUserSetting(@FieldMap param: Map<String,String>):NetResult<UserSettingResult>

    @FormUrlEncoded
    @POST("/s20/auth/apply/license")
    suspend fun applyLicense(@FieldMap param: Map<String,String>):NetResult<LicenseResult>

    @FormUrlEncoded
    @POST("/s30/conference/user/is_meeting")
    suspend fun queryIfInConference(@FieldMap param: Map<String,String>):NetResult<CommonResult>
}
