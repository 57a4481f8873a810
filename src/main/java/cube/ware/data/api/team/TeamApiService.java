/*
 * Declares the HTTP endpoints for group operations as a Retrofit interface; TeamApiFactory gets an
 * implementation from ApiManager and calls these methods with a filled parameter map. Most methods
 * are form-encoded POSTs whose map entries become body fields. The two multipart methods instead
 * carry the map as URL query parameters and send the image as a part. Each method returns an
 * Observable of ResultData wrapping its response type. Paths begin with a slash, so Retrofit
 * resolves them against the host of the base URL and drops any path the base URL carries.
 */
package cube.ware.data.api.team;

import com.common.data.ResultData;

import cube.ware.data.model.reponse.group.CreateGroupData;
import cube.ware.data.model.reponse.group.GroupAliasData;
import cube.ware.data.model.reponse.group.GroupAvatarData;
import cube.ware.data.model.reponse.group.GroupData;
import cube.ware.data.model.reponse.group.GroupDefaultHeadData;
import cube.ware.data.model.reponse.group.GroupDeleteData;
import cube.ware.data.model.reponse.group.GroupDeleteMemberData;
import cube.ware.data.model.reponse.group.GroupDeleteMemberListData;
import cube.ware.data.model.reponse.group.GroupInfoData;
import cube.ware.data.model.reponse.group.GroupListSyncData;
import cube.ware.data.model.reponse.group.GroupMemberBatchData;
import cube.ware.data.model.reponse.group.GroupMemberListData;
import cube.ware.data.model.reponse.group.GroupNotificationData;
import cube.ware.data.model.reponse.group.GroupQuitData;
import cube.ware.data.model.reponse.group.GroupSummaryListData;
import cube.ware.data.model.reponse.group.GroupSummaryNumberVoData;
import cube.ware.data.model.reponse.group.MemberOnlineStatusListData;
import cube.ware.data.model.reponse.group.QrCodeResetGroupData;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TeamApiService {

    /**
     * 创建群组
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/create")
    Observable<ResultData<CreateGroupData>> createGroup(@FieldMap Map<String, String> parameters);

    /**
     * 解散群组
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/destroy")
    Observable<ResultData<GroupDeleteData>> deleteGroup(@FieldMap Map<String, String> parameters);

    /**
     * 退出群组
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/quit")
    Observable<ResultData<GroupQuitData>> quitGroup(@FieldMap Map<String, String> parameters);

    /**
     * 转让群组
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/transfer")
    Observable<ResultData<GroupMemberListData>> groupManagerTransfer(@FieldMap Map<String, String> parameters);

    /**
     * 添加管理员
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/manager/new")
    Observable<ResultData<GroupMemberListData>> groupManagerNew(@FieldMap Map<String, String> parameters);

    /**
     * 删除管理员
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/manager/delete")
    Observable<ResultData<GroupMemberListData>> groupManagerDelete(@FieldMap Map<String, String> parameters);

    /**
     * 通过number查找组
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/info/by_number")
    Observable<ResultData<GroupSummaryNumberVoData>> searchUserByNumber(@FieldMap Map<String, String> parameters);

    /**
     * 更新群成员别名
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/alias/update")
    Observable<ResultData<GroupAliasData>> updateGroupMemberAlias(@FieldMap Map<String, String> parameters);

    /**
     * 修改群资料
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/info/update")
    Observable<ResultData<GroupData>> updateGroupInfo(@FieldMap Map<String, String> parameters);

    /**
     * 上传群头像
     *
     * @param parameters
     * @param faceImage
     * @return
     */
    @Multipart
    @POST("/s40/group/face/upload")
    Observable<ResultData<GroupAvatarData>> uploadGroupHead(@QueryMap Map<String, String> parameters, @Part MultipartBody.Part faceImage);

    /**
     * 更新群头像
     *
     * @param parameters
     * @param faceImage
     * @return
     */
    @Multipart
    @POST("/s40/group/face/update")
    Observable<ResultData<GroupData>> updateGroupHead(@QueryMap Map<String, String> parameters, @Part MultipartBody.Part faceImage);

    /**
     * 更新群头像
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/face/update")
    Observable<ResultData<GroupData>> updateGroupHead(@FieldMap Map<String, String> parameters);

    /**
     * 设置群消息免打扰
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/mute_notifications/update")
    Observable<ResultData<GroupNotificationData>> updateGroupNotifications(@FieldMap Map<String, String> parameters);

    /**
     * Posts a uids field to a /s20 user path rather than the /s40 group paths used by most methods
     * here, and returns MemberOnlineStatusListData wrapped in ResultData.
     */
    @FormUrlEncoded
    @POST("/s20/user/online/batch_by_uid")
    Observable<ResultData<MemberOnlineStatusListData>> queryOnLineStatus(@FieldMap Map<String, String> parameters);

    /**
     * 根据groupId查询群信息
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/info/by_id")
    Observable<ResultData<GroupInfoData>> queryGroupInfoById(@FieldMap Map<String, String> parameters);

    /**
     * 根据cubeId查询群信息
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/info/by_cube")
    Observable<ResultData<GroupInfoData>> queryGroupInfoByCube(@FieldMap Map<String, String> parameters);

    /**
     * 按id 批量查询群简概信息
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/summary/batch_by_id")
    Observable<ResultData<GroupSummaryListData>> queryGroupSummaryByIds(@FieldMap Map<String, String> parameters);

    /**
     * 删除单个群成员
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/member/delete")
    Observable<ResultData<GroupDeleteMemberData>> deleteGroupMember(@FieldMap Map<String, String> parameters);

    /**
     * 删除群成员
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/members/delete")
    Observable<ResultData<GroupDeleteMemberListData>> deleteGroupMemberList(@FieldMap Map<String, String> parameters);

    /**
     * 根据cube查询群成员
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/member/batch_by_cube")
    Observable<ResultData<GroupMemberBatchData>> queryGroupMemberByCube(@FieldMap Map<String, String> parameters);

    /**
     * 同步群列表
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/summary/list")
    Observable<ResultData<GroupListSyncData>> groupListSync(@FieldMap Map<String, String> parameters);

    /**
     * 按cube批量查询群概要信息
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/summary/batch_by_cube")
    Observable<ResultData<GroupSummaryListData>> queryGroupSummaryByCube(@FieldMap Map<String, String> parameters);

    /**
     * 获取默认头像信息
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s50/face/group/list")
    Observable<ResultData<GroupDefaultHeadData>> getGroupDefaultHeadData(@FieldMap Map<String, String> parameters);

    /**
     * 群推荐
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/recommend")
    Observable<ResultData<GroupData>> recommendGroup(@FieldMap Map<String, String> parameters);

    /**
     * 重置二维码
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("/s40/group/qr/reset")
    Observable<ResultData<QrCodeResetGroupData>> qrCodeResetGroup(@FieldMap Map<String, String> parameters);

}
