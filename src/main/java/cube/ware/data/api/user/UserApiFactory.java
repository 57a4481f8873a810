/*
 * Builds form-parameter maps for the token-refresh and license requests and sends them through the
 * Retrofit UserApiService created for the app base URL. Each method returns an Observable that
 * unwraps the ResultData reply through ApiResultFunc and subscribes on the IO scheduler. The
 * single instance is created when the class is first used, so the UIRoot config must already hold
 * the base URL by then.
 */
package cube.ware.data.api.user;

import com.common.CommonUtil;
import com.common.rx.RxSchedulers;
import com.common.utils.AppUtil;

import cube.service.Version;
import cube.ware.data.api.ApiManager;
import cube.ware.data.api.ApiResultFunc;
import cube.ware.data.api.ParametersHandle;
import cube.ware.data.model.response.LicenseData;
import cube.ware.data.model.response.RefreshTokenData;
import cube.ware.impl.UIRoot;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 用户相关的API
 */
public class UserApiFactory {
    private static UserApiFactory instance = new UserApiFactory();

    private UserApiService mApiService;

    private UserApiFactory() {
        String baseUrl = UIRoot.getInstance().getConfig().getAppBaseUrl();
        mApiService = ApiManager.getInstance().getApiService(UserApiService.class, baseUrl);
    }

    public static UserApiFactory getInstance() {
        return instance;
    }

    /**
     * 刷新Token
     *
     * @return
     */
    public Observable<RefreshTokenData> refreshToken() {
        Map<String, String> paramMap = new HashMap<>();
        ParametersHandle.addToken(paramMap);
        // The sign step runs after the token has been put in the map, so the token is already
        // present when addSign reads the map.
        ParametersHandle.addSign(paramMap);
        return mApiService.refreshToken(paramMap).map(new ApiResultFunc<RefreshTokenData>(paramMap)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 获取license
     *
     * @return
     */
    public Observable<LicenseData> getLicense() {
        Map<String, String> map = new HashMap<>();
        map.put("version", AppUtil.getVersionName(CommonUtil.getContext()));
        map.put("cubeVersion", Version.getDescription());
        ParametersHandle.addCommonParameters(map);
        return mApiService.getLicense(map).map(new ApiResultFunc<LicenseData>(map)).subscribeOn(RxSchedulers.io());
    }

}
