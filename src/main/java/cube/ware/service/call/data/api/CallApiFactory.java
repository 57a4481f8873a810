/*
 * Builds the signed form request that records a call on the server and returns it as an Observable
 * from one eagerly created instance. The constructor binds the service to the configured app base
 * URL; addCall fills the fields, signs them and unwraps the result on the io scheduler.
 */
package cube.ware.service.call.data.api;

import com.common.rx.RxSchedulers;
import com.midetro.lib_common.data.CurrentUser;
import com.midetro.lib_common.data.network.interceptor.GeneralParamInterceptor;

import cube.ware.data.api.ApiManager;
import cube.ware.data.api.ApiResultFunc;
import cube.ware.impl.UIRoot;
import cube.ware.service.call.AddCallResult;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class CallApiFactory {

    private static CallApiFactory instance = new CallApiFactory();
    private CallApiService mApiService;

    private CallApiFactory() {
        String appBaseUrl = UIRoot.getInstance().getConfig().getAppBaseUrl();
        mApiService = ApiManager.getInstance().getApiService(CallApiService.class, appBaseUrl);
    }

    public static CallApiFactory getInstance() {
        return instance;
    }

    public Observable<AddCallResult> addCall(String key, long callTime, int callType, int talkTime) {
        Map map = new HashMap();
        map.put("uuid", "iuhageflkjas");
        map.put("token", CurrentUser.INSTANCE.token());
        map.put("key", key);
        map.put("callTime", "" + callTime);
        map.put("callType", "" + callType);
        map.put("talkTime", "" + talkTime);
        // The sign is computed from the map as filled so far, so it has to be put after every
        // other field; anything added later would not be covered by it.
        map.put("sign", GeneralParamInterceptor.getSign(map, CurrentUser.INSTANCE.ticket()));
        return mApiService.addCall(map).map(new ApiResultFunc<>()).subscribeOn(RxSchedulers.io());
    }

}
