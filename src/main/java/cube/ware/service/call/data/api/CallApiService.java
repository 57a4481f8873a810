/*
 * Declares the Retrofit endpoint that posts call records as form-encoded fields and returns the
 * server result wrapped in ResultData.
 */
package cube.ware.service.call.data.api;

import com.common.data.ResultData;

import cube.ware.service.call.AddCallResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CallApiService {

    @FormUrlEncoded
    @POST("/s40/call/add")
    Observable<ResultData<AddCallResult>> addCall(@FieldMap Map<String, String> map);

}
