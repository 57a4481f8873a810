package cube.ware.data.api.user;

import com.common.data.ResultData;

import cube.ware.data.model.response.LicenseData;
import cube.ware.data.model.response.RefreshTokenData;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 用户相关的API
 */
public interface UserApiService {
    /**
     * 刷新Token
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("/s10/refresh/token")
    Observable<ResultData<RefreshTokenData>> refreshToken(@FieldMap Map<String, String> paramMap);

    /**
     * 获取license
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/s20/auth/apply/license")
    Observable<ResultData<LicenseData>> getLicense(@FieldMap Map<String, String> map);
}
