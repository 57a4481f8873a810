package cube.ware.data.api.conference;

import com.common.data.ResultData;

import cube.ware.data.model.reponse.conference.ConferenceCardData;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 会议接口.
 */
public interface ConferenceApiService {

    /**
     * 根据会议号获取会议信息卡片查询
     */
    @FormUrlEncoded
    @POST("/s30/conference/card_info/by_conNo")
    Observable<ResultData<ConferenceCardData>> queryConferenceCardInfo(@FieldMap Map<String, String> parameters);
}
