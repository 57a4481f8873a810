package cube.ware.data.api.verification;

import com.common.data.BaseData;
import com.common.rx.RxSchedulers;

import cube.ware.data.api.ApiManager;
import cube.ware.data.api.ApiResultFunc;
import cube.ware.data.api.ParametersHandle;
import cube.ware.data.model.GroupDetailViewModel;
import cube.ware.data.model.reponse.verification.VerificationsData;
import cube.ware.impl.UIRoot;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 消息验证相关API
 */
public class VerificationApiFactory {
    /**
     * Built when the class loads. The constructor reads UIRoot's base URL, so the config must
     * exist before first use.
     */
    private static VerificationApiFactory instance = new VerificationApiFactory();

    private VerificationApiService mApiService;

    private VerificationApiFactory() {
        String baseUrl = UIRoot.getInstance().getConfig().getAppBaseUrl();
        mApiService = ApiManager.getInstance().getApiService(VerificationApiService.class, baseUrl);
    }


    public static VerificationApiFactory getInstance() {
        return instance;
    }

    /**
     * 查询消息验证信息
     *
     * @param maxOrderBy
     * @param openDialogue
     * @return
     */
    public Observable<VerificationsData> queryVerificationInfo(long maxOrderBy, boolean openDialogue) {
        Map<String, String> paramMap = new HashMap<>();
        // openDialogue is sent as 1 for true and 2 for false, not as a boolean string.
        paramMap.put("openDialogue", String.valueOf(openDialogue ? 1 : 2));
        paramMap.put("maxOrderBy", String.valueOf(maxOrderBy));
        // Common parameters are added after the request fields.
        addCommonParameters(paramMap);
        return mApiService.queryVerificationInfo(paramMap).map(new ApiResultFunc<VerificationsData>(paramMap)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 批量处理验证消息
     *
     * @param id
     * @param agree
     * @return
     */
    public Observable<BaseData> updateVerificationStatus(Integer id, boolean agree) {
        Map<String, String> paramMap = new HashMap<>();
        // A null id leaves the field out of the request instead of sending the text "null".
        if (id != null) {
            paramMap.put("id", String.valueOf(id));
        }
        // Status 4 means agree and 3 means refuse.
        paramMap.put("status", String.valueOf(agree ? 4 : 3));
        addCommonParameters(paramMap);
        return mApiService.updateVerificationStatus(paramMap).map(new ApiResultFunc<BaseData>(paramMap)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 清除消息验证
     *
     * @param id
     * @return
     */
    public Observable<BaseData> clearVerification(Integer id) {
        Map<String, String> paramMap = new HashMap<>();
        if (id != null) {
            paramMap.put("id", String.valueOf(id));
        }
        addCommonParameters(paramMap);
        return mApiService.clearVerification(paramMap).map(new ApiResultFunc<BaseData>(paramMap)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 邀请好友加入群聊
     *
     * @param receiverIds 邀请用户Id数组 id1,id2,id3
     * @param groupId     群Id
     * @return
     */
    public Observable<GroupDetailViewModel> inviteMembersJoinGroup(String receiverIds, String groupId) {
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        // Passed through as is, so it must already be a comma-joined list, e.g. "id1,id2,id3".
        map.put("receiverIdArr", receiverIds);
        addCommonParameters(map);
        return mApiService.inviteMembersJoinGroup(map).map(new ApiResultFunc<GroupDetailViewModel>(map)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 申请加入群
     *
     * @param groupId 群ID
     * @param remarks 验证消息
     * @return
     */
    public Observable<BaseData> applyForJoinGroup(String groupId, String remarks) {
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("remarks", remarks);
        addCommonParameters(map);
        return mApiService.applyForJoinGroup(map).map(new ApiResultFunc<BaseData>(map)).subscribeOn(RxSchedulers.io());
    }

    /**
     * Every request here goes through this, so all of them carry the same common fields.
     */
    private void addCommonParameters(Map<String, String> map) {
        ParametersHandle.addCommonParameters(map);
    }

}
