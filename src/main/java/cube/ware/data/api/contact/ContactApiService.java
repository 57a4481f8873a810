/*
 * Retrofit interface for contact and user requests. Every method is a form-encoded POST whose
 * fields are exactly the given map, and its reply is parsed into a ResultData of the declared
 * model and emitted as an Observable.
 */
package cube.ware.data.api.contact;

import com.common.data.ResultData;

import cube.ware.data.model.ContactDisturbStateModel;
import cube.ware.data.model.ContactViewModel;
import cube.ware.data.model.UserViewModel;
import cube.ware.data.model.reponse.contact.ContactListData;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface ContactApiService {

    /**
     * The paths start with "/", so Retrofit resolves them against the host of the base URL and
     * drops any path the base URL has.
     */
    @POST("/s40/contacts/info/by_cube")
    @FormUrlEncoded
    Observable<ResultData<ContactViewModel>> queryContactInfoByCube(@FieldMap Map<String, String> parameters);

    @POST("/s40/contacts/info/batch_by_cube")
    @FormUrlEncoded
    Observable<ResultData<ContactListData>> queryContactsByCube(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("/s20/user/search/by_uid")
    Observable<ResultData<UserViewModel>> queryUserDetailByUid(@FieldMap Map<String, String> parameters);

    /**
     * This endpoint also declares the form content type explicitly, with a utf-8 charset.
     */
    @FormUrlEncoded
    @POST("/s40/contacts/notifications/batch_by_id")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<ResultData<ContactDisturbStateModel>> queryContactDisturbState(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("/s40/contacts/notifications/update")
    Observable<ResultData<ContactViewModel>> updateContactDisturbState(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("/s40/contacts/delete")
    Observable<ResultData<UserViewModel>> delContact(@FieldMap Map<String, String> parameters);
}
