/*
 * Singleton that wraps a ContactApiService built against the app base URL. Each public method
 * builds a fresh string map of form fields, merges the shared common parameters, issues the
 * matching POST, maps the ResultData through ApiResultFunc (which also receives the parameters)
 * and moves the subscription to the IO scheduler. The service instance is the only state shared
 * between calls.
 */
package cube.ware.data.api.contact;

import com.common.rx.RxSchedulers;

import cube.ware.data.api.ApiManager;
import cube.ware.data.api.ApiResultFunc;
import cube.ware.data.api.ParametersHandle;
import cube.ware.data.model.ContactDisturbStateModel;
import cube.ware.data.model.ContactViewModel;
import cube.ware.data.model.UserViewModel;
import cube.ware.data.model.reponse.contact.ContactListData;
import cube.ware.impl.UIRoot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class ContactApiFactory {

    /**
     * Built when the class is first used, so UIRoot's config must already hold the base URL at
     * that moment.
     */
    private static ContactApiFactory instance = new ContactApiFactory();

    private ContactApiService mApiService;

    private ContactApiFactory() {
        String baseUrl = UIRoot.getInstance().getConfig().getAppBaseUrl();
        mApiService = ApiManager.getInstance().getApiService(ContactApiService.class, baseUrl);
    }

    public static ContactApiFactory getInstance() {
        return instance;
    }

    public Observable<ContactViewModel> queryContactInfoByCube(String cube) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("cube", cube);
        addCommonParameters(parameters);

        return mApiService.queryContactInfoByCube(parameters)
                .map(new ApiResultFunc<ContactViewModel>(parameters))
                .subscribeOn(RxSchedulers.io());
    }

    /**
     * Sends all cubes as one JSON array in the single list field, each entry holding the cube and
     * an updateTime of 0. Two cubes give a two-element array, and an empty list sends "[]".
     */
    public Observable<ContactListData> queryContactsByCube(List<String> cubes) {
        Map<String, String> parameters = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        try {
            for (String cube : cubes) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("cube", cube);
                jsonObject.put("updateTime", 0);
                jsonArray.put(jsonObject);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        parameters.put("list", jsonArray.toString());
        addCommonParameters(parameters);

        return mApiService.queryContactsByCube(parameters)
                .map(new ApiResultFunc<ContactListData>(parameters))
                .subscribeOn(RxSchedulers.io());
    }

    public Observable<UserViewModel> queryUserDetailByUid(String uid) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", uid);
        addCommonParameters(parameters);

        return mApiService.queryUserDetailByUid(parameters)
                .map(new ApiResultFunc<UserViewModel>(parameters))
                .subscribeOn(RxSchedulers.io());
    }

    /**
     * uids goes out unchanged as one field, so any joining of several ids is left to the caller.
     */
    public Observable<ContactDisturbStateModel> queryContactDisturbState(String uids) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("uids", uids);
        addCommonParameters(parameters);

        return mApiService.queryContactDisturbState(parameters)
                .map(new ApiResultFunc<ContactDisturbStateModel>(parameters))
                .subscribeOn(RxSchedulers.io());
    }

    public Observable<ContactViewModel> updateContactDisturbState(String uid, boolean isDisturb) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", uid);
        // The boolean becomes the notifications field: true sends "1" and false sends "0".
        parameters.put("notifications", String.valueOf(isDisturb ? 1 : 0));
        addCommonParameters(parameters);

        return mApiService.updateContactDisturbState(parameters)
                .map(new ApiResultFunc<ContactViewModel>(parameters))
                .subscribeOn(RxSchedulers.io());
    }

    public Observable<UserViewModel> delContact(String uid) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("uid", uid);
        addCommonParameters(parameters);

        return mApiService.delContact(parameters)
                .map(new ApiResultFunc<UserViewModel>(parameters))
                .subscribeOn(RxSchedulers.io());
    }

    /**
     * Every public method routes through here, so each request carries the same common fields from
     * ParametersHandle.
     */
    private void addCommonParameters(Map<String, String> parameters) {
        ParametersHandle.addCommonParameters(parameters);
    }
}
