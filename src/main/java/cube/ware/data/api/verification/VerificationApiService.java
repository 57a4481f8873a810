package cube.ware.data.api.verification;

import com.common.data.BaseData;
import com.common.data.ResultData;

import cube.ware.data.model.GroupDetailViewModel;
import cube.ware.data.model.reponse.verification.VerificationsData;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 消息验证相关API
 */
public interface VerificationApiService {

    /**
     * 查询消息验证信息列表
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("/s50/verificationInfo/queryVerificationByPage")
    Observable<ResultData<VerificationsData>> queryVerificationInfo(@FieldMap Map<String, String> paramMap);

    /**
     * 批量处理验证消息
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("/s50/verificationInfo/batchDeal")
    Observable<ResultData<BaseData>> updateVerificationStatus(@FieldMap Map<String, String> paramMap);

    /**
     * 清除消息验证
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("/s50/verificationInfo/clearVerification")
    Observable<ResultData<BaseData>> clearVerification(@FieldMap Map<String, String> paramMap);

    /**
     * 邀请好友加入群聊
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/s50/verificationInfo/batchInviteAddGroup")
    Observable<ResultData<GroupDetailViewModel>> inviteMembersJoinGroup(@FieldMap Map<String, String> map);

    /**
     * 申请加入群
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/s50/verificationInfo/applyAddGroup")
    Observable<ResultData<BaseData>> applyForJoinGroup(@FieldMap Map<String, String> map);

}
