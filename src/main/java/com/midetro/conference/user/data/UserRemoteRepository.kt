/*
 * Wraps the user, contact, call-history and conference endpoints of UserApiService as suspend
 * calls or LiveData flows. Most methods build a parameter map, add the current token from
 * CurrentUser, optionally append a "sign" field, and hand the service call to handleNetResult from
 * Repository. Calls that run before login sign with SERVER_AUTH_KEY, while logged-in calls sign
 * with CurrentUser.ticket(), and some send no sign. The two LiveData methods chain lookups with
 * code sending, so an account check always runs before any SMS or email is requested.
 */
package com.midetro.conference.user.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.midetro.conference.user.data.bean.AddContactResultBean
import com.midetro.conference.user.data.bean.BatchQueryByAccountBean
import com.midetro.conference.user.data.bean.CallHistorySyncBean
import com.midetro.conference.user.data.bean.CheckVersionBean
import com.midetro.conference.user.data.bean.CommonResult
import com.midetro.conference.user.data.bean.ConInfoBean
import com.midetro.conference.user.data.bean.ContactSyncBean
import com.midetro.conference.user.data.bean.RegisterResult
import com.midetro.conference.user.data.bean.SmsResult
import com.midetro.conference.user.data.bean.UploadAvatarResult
import com.midetro.conference.user.data.bean.UserJobs
import com.midetro.conference.user.data.bean.UserOnlineStateBean
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.conference.user.data.bean.UserSettingResult
import com.midetro.conference.user.data.bean.UserSummeryBean
import com.midetro.conference.user.data.bean.UserSummeryResult
import com.midetro.lib_common.isPhone
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.data.network.NetLoading
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.data.network.NetSuccess
import com.midetro.lib_common.data.network.Repository
import com.midetro.lib_common.data.network.interceptor.GeneralParamInterceptor
import cube.ware.utils.EncryptUtil

import java.io.File

import kotlinx.coroutines.Dispatchers

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

// 未登录接口使用的签名密钥
private const val SERVER_AUTH_KEY = "YOUR_SERVER_AUTH_KEY"

/**
 * Holds no mutable state of its own; every user-specific value is read from CurrentUser at call
 * time, so results depend on who is logged in when the method runs.
 */
class UserRemoteRepository constructor(private val userApiService: UserApiService): Repository(){
    /**
     * 用户注册，发送手机短信
     */
    fun sendSmsCode(mobile:String): LiveData<NetResult<String>> = liveData(Dispatchers.IO){
        // Observers get a loading state before the existence lookup starts.
        emit(NetLoading())
        // A successful summary lookup means the mobile already belongs to an account, so
        // registration is refused.
        val checkExistedResult = queryUserSummeryInfo(mobile)
        if(checkExistedResult is NetSuccess){ //已注册
            emit(NetError(-9999,"该手机号已注册"))
        }else if(checkExistedResult.code ==10206 || checkExistedResult.code ==10612 || checkExistedResult.code ==10606){ //可以注册用户
            val sendResult = sendCheckCode(mobile,"1")
            emit(sendResult)
        }else{
            // Any other failure is re-emitted with code -9999 but keeps the server's description.
            emit(NetError(-9999,checkExistedResult.desc))
        }
    }

    /**
     * 下一、这一步，查询账号或者手机号的基本信息，如果没有注册，提示用户，如何有注册过，就发送手机短信或者邮件发送验证码
     */
    fun checkIdWhenResetPwd(id:String):LiveData<NetResult<String?>> = liveData(Dispatchers.IO){
        //核实账号或者手机号是否注册
        emit(NetLoading())
        // Uses the signed lookup; any error is re-emitted with its own code and description, so
        // the caller sees why the id was rejected.
        val result = queryUserSummeryInfo1(id)
        if(result is NetError){ //没有注册
            emit(NetError(result.code,result.desc))
        }else{//已经注册
            // isPhone picks the channel: a phone number gets an SMS with scene "3", and anything
            // else is treated as an email address.
            if(isPhone(id)){
                val smsResult = sendCheckCode2(id,"3")
                if(smsResult is NetSuccess){
                    // The result type is String? because the SMS code comes from smsResult.data,
                    // which may be null.
                    emit(NetSuccess(smsResult.code,smsResult.desc,smsResult.data?.code))
                }else{
                    emit(NetError(smsResult.code,smsResult.desc))
                }

            }else{
                val emailResult = sendResetPwdEmail(id)
                if(emailResult is NetSuccess){
                    // The email branch has no code to pass on, so success carries an empty string.
                    emit(NetSuccess(emailResult.code,emailResult.desc,""))
                }else{
                    emit(NetError(emailResult.code,emailResult.desc))
                }
            }
        }
    }
    /**
     * 用户注册
     */
    suspend fun register(name: String, registerMobile:String, pwd:String,code:String):NetResult<RegisterResult> {
        // The password is sent only as its MD5 hash.
        val map = mutableMapOf("name" to name,"registerMobile" to registerMobile,"pwd" to EncryptUtil.md5(pwd),"code" to code)
        // The sign is computed before "sign" is inserted, so it covers only the four fields above.
        map["sign"] = GeneralParamInterceptor.getSign(map, SERVER_AUTH_KEY)
        return handleNetResult { userApiService.register(map) }
    }

    /**
     * 用户在注册的时候 绑定邮箱
     *
     * @param registerEmail
     * @param emailToken
     */
    suspend fun bindEmailAfterRegister(registerEmail: String, emailToken: String):NetResult<RegisterResult> {
        val map = mutableMapOf("registerEmail" to registerEmail,"emailToken" to emailToken)
        val sign =  GeneralParamInterceptor.getSign(map, SERVER_AUTH_KEY)
        map["sign"] = sign
        return  handleNetResult { userApiService.bindEmailAfterRegister(map) }
    }

    /**
     * Sends the current user id and token as plain arguments, with no sign.
     */
    suspend fun getEmailToken():NetResult<RegisterResult>{
        return handleNetResult {
            val userId = CurrentUser.userId()
            val token = CurrentUser.token()
            userApiService.getEmailToken(userId,token)
        }
    }

    /**
     * 根据当前用户的Token查询用户信息
     *
     * @return
     */
    suspend fun queryUserInfo():NetResult<UserResult> {
        return handleNetResult {
            val userId = CurrentUser.userId()
            val token = CurrentUser.token()
            userApiService.queryUserDetailInfo(userId,token)
        }
    }
    /**
     * Unsigned variant that sends only the mobile; sendSmsCode uses it for the registration check.
     */
    suspend fun queryUserSummeryInfo(mobile:String):NetResult<UserSummeryResult> = handleNetResult {
        userApiService.queryUserSummeryInfo(mobile)
    }
    /**
     * Signed variant that sends the id under "account" and is used by the reset-password check, so
     * it accepts an account name as well as a mobile.
     */
    suspend fun queryUserSummeryInfo1(mobile:String):NetResult<UserSummeryResult> {
        val map = mutableMapOf("account" to mobile)
        val sign =  GeneralParamInterceptor.getSign(map, SERVER_AUTH_KEY)
        map["sign"] = sign
        return handleNetResult { userApiService.queryUserSummeryInfo1(map) }
    }

    /**
     * The token is read inside the handleNetResult block, at the moment the request is made.
     */
    suspend fun checkAppVersion():NetResult<CheckVersionBean> = handleNetResult {
        val token = CurrentUser.token()
        userApiService.checkAppVersion(token)
    }

    /**
     * 根据手机号 邮箱 号码组 查询用户信息
     */
    suspend fun queryUserSummeryForAdd(mobile:String):NetResult<UserSummeryBean> {
        // Not signed; the token goes in the map next to the searched account.
        val map = mapOf("account" to mobile,"token" to CurrentUser.token())
        return handleNetResult { userApiService.queryUserSummeryForAdd(map) }
    }

    /**
     * 获取当前用户的设置信息
     */
    suspend fun queryUserSettingInfo():NetResult<UserSettingResult>{
        return handleNetResult {
            val userId = CurrentUser.userId()
            val token = CurrentUser.token()
            userApiService.queryUserSettingInfo(userId,token)
        }
    }

    /**
     * 修改用户设置
     */
    suspend fun changeUserSetting(key:String,value:String):NetResult<UserSettingResult>{
        // Unsigned. If key is "token", mapOf keeps the later pair, so value replaces the real
        // token.
        val map = mapOf("token" to CurrentUser.token(),key to value)
        return handleNetResult { userApiService.changeUserSetting(map) }
    }
    /**
     * 根据手机号、邮箱、账号 添加好友
     *
     * @param uid
     * @param remark
     * @param from 添加来源
     * @return
     */
    suspend fun addContact(uid:String,remark:String="",from:String=""):NetResult<AddContactResultBean>{
        // The uuid is a fixed literal, and remark and from are sent even when they are left as
        // empty defaults.
        val map = mapOf("uuid" to "jklasjdfl","token" to CurrentUser.token(),"uid" to uid, "remark" to remark,"from" to from)
        return handleNetResult { userApiService.addContact(map) }
    }

    /**
     * 修改密码
     *
     * @param old
     * @param newP
     *
     * @return
     */
    suspend fun modifyPwd(old:String,newP:String):NetResult<UserSettingResult>{
        return handleNetResult {
            // Both the old and the new password are hashed with MD5 before they leave the device.
            val oldMd5 = EncryptUtil.md5(old)
            val newMd5 = EncryptUtil.md5(newP)
            val token = CurrentUser.token()
            userApiService.modifyPwd(oldMd5,newMd5,token)
        }
    }

    /**
     * 发送验证码
     *
     * @param mobile
     * @param scene
     */
    suspend fun sendCheckCode(mobile:String,scene:String):NetResult<String>{
        // Unlike the map-based calls, the key is passed to the service directly rather than used
        // to compute a sign.
        return handleNetResult { userApiService.sendSmsCode(mobile,scene,SERVER_AUTH_KEY)
 }
    }
    /**
     * Same request as sendCheckCode, but the typed SmsResult lets checkIdWhenResetPwd read the
     * returned code.
     */
    suspend fun sendCheckCode2(mobile:String,scene:String):NetResult<SmsResult>{
        return handleNetResult { userApiService.sendSmsCode2(mobile,scene,SERVER_AUTH_KEY)
        }
    }

    /**
     * 验证验证码
     *
     * @param mobile
     * @param code
     * @param scene
     * @return
     */
    suspend fun verifyCheckCode(mobile:String,code:String,scene:String):NetResult<UserSettingResult>{
        return handleNetResult {
            // The scene must match the one used when the code was sent, for example "1" for
            // registration.
            userApiService.verifyCheckCode(mobile,code,scene,SERVER_AUTH_KEY)
        }
    }

    /**
     * 修改手机号
     *
     * @param registerMobile
     * @param code
     * @return
     */
    suspend fun modifyMobile(registerMobile:String,code:String):NetResult<UserResult>{
        return handleNetResult {
            val token = CurrentUser.token()
            // The SMS code travels with the new mobile and the current token in one request.
            userApiService.modifyMobile(registerMobile,code,token)
        }
    }

    /**
     * 修改基本信息
     *
     * @param key--nickname 名称
    -birthday 生日
    -signature 签名
    -sex 性别
    @param value
     */
    suspend fun modifyUserInfo(key:String,value:String):NetResult<UserResult>{
        // Signed with the session ticket. A key of "token" or "sign" would be overwritten by the
        // later entries.
        val map = mutableMapOf("token" to CurrentUser.token(),key to value)
        val sign = GeneralParamInterceptor.getSign(map, CurrentUser.ticket())
        map["sign"] = sign
        return handleNetResult { userApiService.modifyUserInfo(map) }
    }

    /**
     * 修改基本信息
     *
     * @param args 要修改的字段，会补上 token 和 sign
     */
    suspend fun modifyUserInfo(args:MutableMap<String,String?>):NetResult<UserResult>{
        // Mutates the caller's map: any existing "token" is replaced and "sign" is added, so the
        // same map reused for a second call would carry the old sign into the new signature.
        args.put("token",CurrentUser.token())
        val sign = GeneralParamInterceptor.getSign(args, CurrentUser.ticket())
        args["sign"] = sign
        return handleNetResult { userApiService.modifyUserInfo(args) }
    }

    /**
     * 重置密码
     */
    suspend fun resetPwd(registerMobile:String,newPwd:String):NetResult<UserResult>{
        return handleNetResult {
            val newPwdMd5 =  EncryptUtil.md5(newPwd)
            // No token is involved; the new password is hashed and sent with SERVER_AUTH_KEY.
            userApiService.resetPwd(registerMobile,newPwdMd5, SERVER_AUTH_KEY) }
    }

    /**
     * 是否可以 注销账户
     *
     */
    suspend fun canUnregister(): NetResult<UploadAvatarResult> {
        return handleNetResult {
            val token = CurrentUser.token()
            val mobile = CurrentUser.mobile()
            // Sends both the token and the stored mobile of the current user.
            userApiService.canUnregister(token,  mobile) }
    }

    suspend fun sendResetPwdEmail(registerEmail:String): NetResult<UserResult> {
        val map = mutableMapOf("registerEmail" to registerEmail)
        // Signed with the server key because it runs in the reset flow, before any login.
        val sign =  GeneralParamInterceptor.getSign(map, SERVER_AUTH_KEY)
        map["sign"] = sign
        return handleNetResult { userApiService.sendResetPwdEmail(map) }
    }

    suspend fun uploadImage(imagePath:String):NetResult<UploadAvatarResult>{
        val file = File(imagePath)
        // The file is always labelled image/jpeg, whatever its real format is.
        val requestBody = RequestBody.create(MediaType.parse("image/jpeg"),file)
        // The image goes in the multipart field "headShot" under the file's own name.
        val requestImage = MultipartBody.Part.createFormData("headShot",file.name,requestBody)
        val map = mutableMapOf("token" to CurrentUser.token()  ,"uuid" to "860000000000000")
        // The sign covers only the token and the fixed uuid; the image part is not part of it.
        val sign = GeneralParamInterceptor.getSign(map, CurrentUser.ticket())
        map["sign"] = sign
        return handleNetResult { userApiService.uploadAvatar(map,requestImage) }
    }

    /**
     *修改邮箱，发送邮件
     */
    suspend fun sendModifyEmail():NetResult<UploadAvatarResult>{
        return handleNetResult {
            val token = CurrentUser.token()
            // Only the token is sent.
            userApiService.modifyEmail(token) }
    }
    suspend fun unregister(code:String):NetResult<UploadAvatarResult>{
        return handleNetResult {
            val token = CurrentUser.token()
            // Sends the confirmation code together with the token.
            userApiService.unregister(code,token) }
    }

    suspend fun getJobs():NetResult<UserJobs>{
        return handleNetResult {
            val token = CurrentUser.token()
            // Only the token is sent.
            userApiService.getJobs(token) }
    }

    /**
     *批量添加好友
     */
    suspend fun batchAddFriend(uid:String,cube:String,msg:String,from:String):NetResult<CommonResult>{
        // Builds a one-element array string with uid unquoted and cube single-quoted, for example
        // uid 12 and cube "ab" give [{'uid':12,'cube':'ab'}].
        val receiverIdArr = "[{'uid':$uid,'cube':'$cube'}]"
        val map = HashMap<String,String>()
        map["token"]=CurrentUser.token()
        map["remarks"] = msg
        map["receiverIdArr"]=receiverIdArr
        map["fromTo"]=from
        // The sign covers token, remarks, receiverIdArr and fromTo.
        val sign = GeneralParamInterceptor.getSign(map, CurrentUser.ticket())
        map["sign"] = sign
        return handleNetResult { userApiService.batchAddFriends(map)  }
    }

    /**
     * 通过手机号、登录账号 查找用户
     */
    suspend fun searchBatchByAccount(accounts:String):NetResult<BatchQueryByAccountBean>{
        val map = HashMap<String,String>()
        // accounts is forwarded as one string, exactly as the caller formatted it.
        map["accounts"] = accounts
        map["token"]=CurrentUser.token()
        val sign = GeneralParamInterceptor.getSign(map, CurrentUser.ticket())
        map["sign"] = sign
        return handleNetResult { userApiService.batchSearchByAccount(map) }
    }
    /**
     * 同步通话记录
     */
    suspend fun syncCallHistory(updateTime:Long):NetResult<CallHistorySyncBean>{
        val map = HashMap<String,String>()
        map["uuid"]="jalksjfaoei"
        map["token"]=CurrentUser.token()
        // The timestamp is sent as its decimal string, for example 0 becomes "0".
        map["updateTime"]=updateTime.toString()
        val sign = GeneralParamInterceptor.getSign(map, CurrentUser.ticket())
        map["sign"] = sign
        return handleNetResult { userApiService.callHistorySync(map)  }
    }
    /**
     *删除单个通话记录
     */
    suspend fun deleteCallHistoryOfKeyId(keyId:String):NetResult<CommonResult>{
        val map = HashMap<String,String>()
        map["uuid"]="jalksjfaoei"
        map["token"]=CurrentUser.token()
        map["keyId"]=keyId
        // Signed over uuid, token and keyId before "sign" is added.
        val sign = GeneralParamInterceptor.getSign(map, CurrentUser.ticket())
        map["sign"] = sign
        return handleNetResult { userApiService.deleteCallHistoryOfKeyId(map) }
    }
    /**
     *根据会议号码查询会议信息
     */
    suspend fun queryConInfoByConNo(conNo:String):NetResult<ConInfoBean>{
        val map = HashMap<String,String>()
        map["conNo"] = conNo
        // updateTime is fixed at "0" and signed with the server key, so no login is needed.
        map["updateTime"] = "0"
        val sign = GeneralParamInterceptor.getSign(map, SERVER_AUTH_KEY)
        map["sign"]=sign
        return handleNetResult { userApiService.queryConInfoByConNo(map) }
    }

    /**
     *修改状态
     */
    suspend fun modifyUserOnlineState(status:String):NetResult<ConInfoBean>{
        val map = HashMap<String,String>()
        map["token"] = CurrentUser.token()
        map["status"] = status
        // Sent without a sign, with only the token and the new status.
        return handleNetResult { userApiService.modifyUserOnlineState(map) }
    }

    /**
     * 邀请手机号注册
     */
    suspend fun inviteMobileRegister(mobile:String):NetResult<CommonResult>{
        val map = HashMap<String,String>()
        map["token"] = CurrentUser.token()
        map["mobile"] = mobile
        // Sent without a sign.
        return handleNetResult { userApiService.inviteMobileRegister(map) }
    }

    suspend fun getUserOnlineState( cubes:String):NetResult<UserOnlineStateBean>{
        val map = mutableMapOf("token" to CurrentUser.token(),"cubes" to cubes)
        // Signed with the session ticket over token and cubes.
        val sign = GeneralParamInterceptor.getSign(map, CurrentUser.ticket())
        map["sign"] = sign
        return handleNetResult { userApiService.getUserOnlineState(map) }
    }
    /**
     *扫描二维码，，取得用户信息
     */
    fun getUserInfoByQrResult(url:String): Call<NetResult<UserResult>> {
        // Returns the Retrofit Call itself, not wrapped in handleNetResult, so the caller must
        // execute or enqueue it and handle failures.
        return userApiService.getUserInfoByQrCode(url,"GALLEVEL")
    }

    suspend fun syncContactInfo(args: Map<String, String>): NetResult<ContactSyncBean> {
        // The map is forwarded untouched, so the caller must supply any token or sign it needs.
        return handleNetResult { userApiService.syncContactInfo(args) }
    }


    /**
     * Returns the service result directly, without handleNetResult.
     */
    suspend fun logout() = userApiService.logout(CurrentUser.token())

    /**
     * The current token is sent inside handleNetResult, like the other wrapped calls.
     */
    suspend fun refreshUserToken() = handleNetResult { userApiService.refreshToken(CurrentUser.token()) }
}
