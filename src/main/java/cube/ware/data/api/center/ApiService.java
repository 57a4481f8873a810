/*
 * Declares Retrofit endpoints that return RxJava Observables wrapping ResultData. Three are
 * form-encoded POSTs whose fields come from a caller-supplied map, and one is a multipart upload.
 */
package cube.ware.data.api.center;

import com.common.data.ResultData;

import cube.ware.data.model.response.CubeAvatarData;
import cube.ware.data.model.response.CubeIdData;
import cube.ware.data.model.response.CubeTokenData;
import cube.ware.data.model.response.CubeTotalData;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface ApiService {
    @POST("user/created")
    @FormUrlEncoded
    Observable<ResultData<CubeIdData>> createUser(@FieldMap Map<String, String> data);

    @POST("cube/login")
    @FormUrlEncoded
    Observable<ResultData<CubeTokenData>> queryCubeToken(@FieldMap Map<String, String> data);

    @POST("user/page/findByAppId")
    @FormUrlEncoded
    Observable<ResultData<CubeTotalData>> queryUsers(@FieldMap Map<String, String> data);

    /**
     * Unlike the relative paths above, this path is an absolute URL, so Retrofit sends it to that
     * host whatever base URL the service was built with. The PartMap carries the text fields and
     * the Part carries the file body.
     */
    @POST("https://upload.example/v3/file/uploadAvatar")
    @Multipart
    Observable<ResultData<CubeAvatarData>> uploadAvatar(@PartMap Map<String, RequestBody> data, @Part MultipartBody.Part file);
}
