/*
 * Builds the request parameters for each group operation and sends them through a Retrofit service
 * that is created once for the app's configured base URL. Every public method follows the same
 * path. It puts its own fields into a fresh string map, leaving optional ones out when they are
 * empty or equal a sentinel. It then passes the map to addCommonParameters, calls the matching
 * TeamApiService method, converts ResultData<T> to T with an ApiResultFunc built from the same
 * map, and subscribes on RxSchedulers.io(). The returned Observables come from Retrofit and are
 * cold, so nothing is sent until a caller subscribes.
 */
package cube.ware.data.api.team;

import android.text.TextUtils;

import com.common.rx.RxSchedulers;
import com.common.utils.EmptyUtil;
import com.common.utils.GsonUtil;

import cube.ware.data.api.ApiManager;
import cube.ware.data.api.ApiResultFunc;
import cube.ware.data.api.ParametersHandle;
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
import cube.ware.data.model.reponse.group.MemberOnlineStatusListData;
import cube.ware.impl.UIRoot;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Apart from mApiService there is no instance state; each call builds its own map, so concurrent
 * calls never share parameter data.
 */
public class TeamApiFactory {

    /**
     * Created eagerly when the class is first loaded, so UIRoot's config must already hold the app
     * base URL before any code touches TeamApiFactory.
     */
    private static TeamApiFactory instance = new TeamApiFactory();

    /**
     * Retrofit proxy for the group endpoints; it is assigned only in the constructor and then
     * reused by every request.
     */
    private TeamApiService mApiService;

    private TeamApiFactory() {
        // The base URL is read only once here, so changing the configured URL later has no effect
        // on this instance.
        String baseUrl = UIRoot.getInstance().getConfig().getAppBaseUrl();
        mApiService = ApiManager.getInstance().getApiService(TeamApiService.class, baseUrl);
    }

    /**
     * 获取单例对象
     *
     * @return
     */
    public static TeamApiFactory getInstance() {
        return instance;
    }

    /**
     * 创建群组
     *
     * @param groupName 群名称
     * @param faceSrc   链接地址
     * @param largeSrc
     * @param smallSrc
     * @param members
     * @param keys
     * @return
     */
    public Observable<CreateGroupData> createGroup(String groupName, String faceSrc, String largeSrc,
            String smallSrc, List<Long> members, List<String> keys) {
        // TextUtils.isEmpty treats null and "" alike, so either leaves the key out of the form;
        // for example, groupName "Team" with faceSrc null sends groupName but no faceSrc field.
        Map<String, String> parameters = new HashMap<>();
        if (!TextUtils.isEmpty(groupName)) {
            parameters.put("groupName", groupName);
        }
        if (!TextUtils.isEmpty(faceSrc)) {
            parameters.put("faceSrc", faceSrc);
        }
        if (!TextUtils.isEmpty(largeSrc)) {
            parameters.put("largeSrc", largeSrc);
        }
        if (!TextUtils.isEmpty(smallSrc)) {
            parameters.put("smallSrc", smallSrc);
        }
        // Both lists are sent without an emptiness check, each as a single JSON string field; the
        // form key for keys is the singular "key".
        parameters.put("members", GsonUtil.toJson(members));
        parameters.put("key", GsonUtil.toJson(keys));
        // Common parameters are added after the operation's own fields, and this same map instance
        // is then handed to ApiResultFunc, so it holds exactly what was sent.
        addCommonParameters(parameters);
        // The map call's types show that ApiResultFunc<T> turns the service's ResultData<T> into
        // T; subscribeOn moves the network call onto the RxSchedulers.io() scheduler, and the
        // thread for observing results is left to the caller.
        return mApiService.createGroup(parameters).map(new ApiResultFunc<CreateGroupData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 解散群
     *
     * @param groupId
     * @return
     */
    public Observable<GroupDeleteData> deleteGroup(String groupId) {
        Map<String, String> parameters = new HashMap<>();
        // groupId is put unchecked here, unlike the optional text fields in createGroup.
        parameters.put("groupId", groupId);
        addCommonParameters(parameters);
        return mApiService.deleteGroup(parameters).map(new ApiResultFunc<GroupDeleteData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 退群
     *
     * @param groupId
     * @return
     */
    public Observable<GroupQuitData> quitGroup(String groupId) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("groupId", groupId);
        addCommonParameters(parameters);
        return mApiService.quitGroup(parameters).map(new ApiResultFunc<GroupQuitData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 群组转让
     *
     * @param groupId
     * @param uid
     * @return
     */
    public Observable<GroupMemberListData> transferGroup(String groupId, long uid) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("groupId", groupId);
        // uid is sent as its decimal string, e.g. 10001 becomes "10001"; the response type is the
        // member list type that the manager add and delete calls also return.
        parameters.put("uid", String.valueOf(uid));
        addCommonParameters(parameters);
        return mApiService.groupManagerTransfer(parameters).map(new ApiResultFunc<GroupMemberListData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 添加管理员
     *
     * @param groupId
     * @param managerIds
     * @return
     */
    public Observable<GroupMemberListData> addGroupMaster(String groupId, List<Long> managerIds) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("groupId", groupId);
        // When EmptyUtil.isEmpty reports managerIds empty, the field is left out rather than sent
        // as an empty JSON value, and the request still goes out.
        if (!EmptyUtil.isEmpty(managerIds)) {
            parameters.put("managerIds", GsonUtil.toJson(managerIds));
        }
        addCommonParameters(parameters);
        return mApiService.groupManagerNew(parameters).map(new ApiResultFunc<GroupMemberListData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 删除管理员
     *
     * @param groupId
     * @param managerIds
     * @return
     */
    public Observable<GroupMemberListData> deleteGroupMaster(String groupId, List<Long> managerIds) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("groupId", groupId);
        // Same omission rule as addGroupMaster; the two methods differ only in the service
        // endpoint they call.
        if (!EmptyUtil.isEmpty(managerIds)) {
            parameters.put("managerIds", GsonUtil.toJson(managerIds));
        }
        addCommonParameters(parameters);
        return mApiService.groupManagerDelete(parameters).map(new ApiResultFunc<GroupMemberListData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 更新群成员别名
     *
     * @param groupId
     * @param uid
     * @param alias
     * @return
     */
    public Observable<GroupAliasData> updateGroupMemberAlias(String groupId, long uid, String alias) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("groupId", groupId);
        // alias is always put, while a uid of 0 leaves the uid field out, so 0 acts as the "not
        // given" value here.
        parameters.put("alias", alias);
        if (uid != 0) {
            parameters.put("uid", String.valueOf(uid));
        }
        addCommonParameters(parameters);
        return mApiService.updateGroupMemberAlias(parameters).map(new ApiResultFunc<GroupAliasData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 修改群资料，"[空]" 表示清空对应内容
     *
     * @param groupId
     * @param groupName
     * @param confirm
     * @param invitation
     * @param content
     * @param introduce
     * @return
     */
    public Observable<GroupData> updateGroupInfo(String groupId, String groupName, int confirm, int invitation, String content, String introduce) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("groupId", groupId);
        if (!TextUtils.isEmpty(groupName)) {
            parameters.put("groupName", groupName);
        }
        // -1 means "leave unchanged" for both int flags; any other number, including 0, is sent,
        // so confirm 0 sends "0" while confirm -1 omits the key.
        if (confirm != -1) {
            parameters.put("confirm", String.valueOf(confirm));
        }
        if (invitation != -1) {
            parameters.put("invitation", String.valueOf(invitation));
        }

        // Three cases apply to content. The literal "[空]" sends an empty string, any other
        // non-empty text is sent as is, and null or "" leaves the key out. The first test excludes
        // "[空]" so that it falls through to the else branch.
        if (!TextUtils.isEmpty(content) && !TextUtils.equals(content, "[空]")) {
            parameters.put("content", content);
        } else if (TextUtils.equals(content, "[空]")) {
            parameters.put("content", "");
        }

        // introduce follows the same three cases as content, checked independently, so one can be
        // cleared while the other is updated.
        if (!TextUtils.isEmpty(introduce) && !TextUtils.equals(introduce, "[空]")) {
            parameters.put("introduce", introduce);
        } else if (TextUtils.equals(introduce, "[空]")) {
            parameters.put("introduce", "");
        }

        addCommonParameters(parameters);
        return mApiService.updateGroupInfo(parameters).map(new ApiResultFunc<GroupData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 上传群头像
     *
     * @param avatarPath
     * @return
     */
    public Observable<GroupAvatarData> uploadGroupHead(String avatarPath) {
        HashMap<String, String> parameters = new HashMap<>();
        // OkHttp reads the file only when the request body is written, not here, so a missing or
        // unreadable path fails during the subscribed request rather than at this call.
        File file = new File(avatarPath);
        // The media type is fixed at image/jpeg, whatever format the file really has.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // "faceImage" is the multipart field name, and the file name is the last segment of
        // avatarPath; for example, "/sdcard/a/head.jpg" gives "head.jpg".
        MultipartBody.Part body = MultipartBody.Part.createFormData("faceImage", file.getName(), requestFile);
        // No groupId is put, so the map holds only common parameters, which the multipart service
        // method sends as URL query parameters alongside the file part.
        addCommonParameters(parameters);
        return mApiService.uploadGroupHead(parameters, body).map(new ApiResultFunc<GroupAvatarData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 更新群头像
     *
     * @param groupId
     * @param avatarPath
     * @return
     */
    public Observable<GroupData> updateGroupHead(String groupId, String avatarPath) {
        Map<String, String> parameters = new HashMap<>();
        // Same file handling as uploadGroupHead plus a groupId, sent through the multipart
        // overload of the service call.
        parameters.put("groupId", groupId);
        File file = new File(avatarPath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("faceImage", file.getName(), requestFile);
        addCommonParameters(parameters);
        return mApiService.updateGroupHead(parameters, body).map(new ApiResultFunc<GroupData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 更新群头像
     *
     * @param groupId
     * @param id
     * @return
     */
    public Observable<GroupData> updateGroupHead(String groupId, int id) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("groupId", groupId);
        // This overload sends a numeric faceId instead of a file, using the form-encoded service
        // method that shares the same path.
        parameters.put("faceId", String.valueOf(id));
        addCommonParameters(parameters);
        return mApiService.updateGroupHead(parameters).map(new ApiResultFunc<GroupData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 设置群消息免打扰
     *
     * @param groupId
     * @param muteNotifications
     * @return
     */
    public Observable<GroupNotificationData> updateGroupNotifications(String groupId, boolean muteNotifications) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("groupId", groupId);
        // The boolean goes out as "1" for true and "0" for false, not as "true" or "false".
        parameters.put("muteNotifications", String.valueOf(muteNotifications ? 1 : 0));
        addCommonParameters(parameters);
        return mApiService.updateGroupNotifications(parameters).map(new ApiResultFunc<GroupNotificationData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 查询群成员是否在线
     *
     * @param uids
     * @return
     */
    public Observable<MemberOnlineStatusListData> queryMemberOnlineStatus(long[] uids) {
        Map<String, String> parameters = new HashMap<>();
        // The whole uid array is serialized by GsonUtil into a single uids field, and the request
        // goes to a user-status endpoint rather than a group one.
        parameters.put("uids", GsonUtil.toJson(uids));
        addCommonParameters(parameters);
        return mApiService.queryOnLineStatus(parameters).map(new ApiResultFunc<MemberOnlineStatusListData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 根据groupId查询群信息
     *
     * @param groupId
     * @param updateTime
     * @param memUpdateTime
     * @return
     */
    public Observable<GroupInfoData> queryGroupByGroupId(String groupId, long updateTime, long memUpdateTime) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("groupId", groupId);
        // Both timestamps are always sent, including 0; the group's update time and its members'
        // update time travel as separate fields.
        parameters.put("updateTime", String.valueOf(updateTime));
        parameters.put("memUpdateTime", String.valueOf(memUpdateTime));
        addCommonParameters(parameters);
        return mApiService.queryGroupInfoById(parameters).map(new ApiResultFunc<GroupInfoData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 根据cubeId查询群信息
     *
     * @param cube
     * @param updateTime
     * @param memUpdateTime
     * @return
     */
    public Observable<GroupInfoData> queryGroupByCubeId(String cube, long updateTime, long memUpdateTime) {
        Map<String, String> parameters = new HashMap<>();
        // Same request shape as queryGroupByGroupId, but keyed by the value in a field named cube
        // and sent to the by-cube endpoint.
        parameters.put("cube", cube);
        parameters.put("updateTime", String.valueOf(updateTime));
        parameters.put("memUpdateTime", String.valueOf(memUpdateTime));
        addCommonParameters(parameters);
        return mApiService.queryGroupInfoByCube(parameters).map(new ApiResultFunc<GroupInfoData>(parameters)).subscribeOn(RxSchedulers.io());
    }


    /**
     * 查询群组概要信息
     *
     * @param groupIds
     * @return
     */
    public Observable<GroupSummaryListData> queryGroupSummaryByIds(List<String> groupIds) {
        Map<String, String> parameters = new HashMap<>();
        // When EmptyUtil.isEmpty reports groupIds empty, the request still goes out, carrying only
        // the common parameters.
        if (!EmptyUtil.isEmpty(groupIds)) {
            parameters.put("groupIds", GsonUtil.toJson(groupIds));
        }
        addCommonParameters(parameters);
        return mApiService.queryGroupSummaryByIds(parameters).map(new ApiResultFunc<GroupSummaryListData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 删除单个群成员
     *
     * @param groupId
     * @param memId
     * @return
     */
    public Observable<GroupDeleteMemberData> deleteGroupMember(String groupId, long memId) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("groupId", groupId);
        // This overload removes one member through the single-member endpoint; the List<Long>
        // overload below calls a separate batch endpoint and returns a different type.
        parameters.put("memId", String.valueOf(memId));
        addCommonParameters(parameters);
        return mApiService.deleteGroupMember(parameters).map(new ApiResultFunc<GroupDeleteMemberData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 删除群成员
     *
     * @param groupId
     * @param memIds
     * @return
     */
    public Observable<GroupDeleteMemberListData> deleteGroupMember(String groupId, List<Long> memIds) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("groupId", groupId);
        // memIds is serialized without an emptiness check, as one JSON string field.
        parameters.put("memIds", GsonUtil.toJson(memIds));
        addCommonParameters(parameters);
        return mApiService.deleteGroupMemberList(parameters).map(new ApiResultFunc<GroupDeleteMemberListData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 根据cube查询群成员
     *
     * @param groupCube
     * @param memCubes
     * @return
     */
    public Observable<GroupMemberBatchData> queryGroupMember(String groupCube, List<String> memCubes) {
        Map<String, String> parameters = new HashMap<>();
        // groupCube names the group, and memCubes is serialized into one JSON field listing the
        // members to look up.
        parameters.put("groupCube", groupCube);
        parameters.put("memCubes", GsonUtil.toJson(memCubes));
        addCommonParameters(parameters);
        return mApiService.queryGroupMemberByCube(parameters).map(new ApiResultFunc<GroupMemberBatchData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 同步群列表信息
     *
     * @param nextGid
     * @param count
     * @param updateTime
     * @return
     */
    public Observable<GroupListSyncData> groupListSync(String nextGid, int count, long updateTime) {
        Map<String, String> parameters = new HashMap<>();
        // A null or "" nextGid, or a count of 0, leaves that field out, while updateTime is always
        // sent; for example, groupListSync(null, 20, 0) sends only count "20" and updateTime "0"
        // besides the common parameters.
        if (!TextUtils.isEmpty(nextGid)) {
            parameters.put("nextGid", nextGid);
        }
        if (count != 0) {
            parameters.put("count", String.valueOf(count));
        }
        parameters.put("updateTime", String.valueOf(updateTime));
        addCommonParameters(parameters);
        return mApiService.groupListSync(parameters).map(new ApiResultFunc<GroupListSyncData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 按cube批量查询群概要信息
     *
     * @param cubes
     * @return
     */
    public Observable<GroupSummaryListData> queryGroupSummaryByCubes(List<String> cubes) {
        Map<String, String> parameters = new HashMap<>();
        // Same empty-list rule as queryGroupSummaryByIds, but under the key cubes and sent to the
        // by-cube endpoint.
        if (!EmptyUtil.isEmpty(cubes)) {
            parameters.put("cubes", GsonUtil.toJson(cubes));
        }
        addCommonParameters(parameters);
        return mApiService.queryGroupSummaryByCube(parameters).map(new ApiResultFunc<GroupSummaryListData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 查询群组默认头像列表
     *
     * @return
     */
    public Observable<GroupDefaultHeadData> queryGroupDefaultHead() {
        HashMap<String, String> parameters = new HashMap<>();
        // Carries no fields of its own; the request holds only the common parameters.
        addCommonParameters(parameters);
        return mApiService.getGroupDefaultHeadData(parameters).map(new ApiResultFunc<GroupDefaultHeadData>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 添加公共参数
     *
     * @param parameters
     */
    private void addCommonParameters(Map<String, String> parameters) {
        // Every public method calls this once, after putting its own fields and before the service
        // call, so shared request fields are changed in ParametersHandle alone.
        ParametersHandle.addCommonParameters(parameters);
    }
}
