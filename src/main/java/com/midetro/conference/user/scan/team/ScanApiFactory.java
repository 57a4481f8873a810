/*
 * Builds one ScanApiService against the base URL from UIRoot's config, and each lookup builds a
 * fresh parameter map, has ParametersHandle fill in the common parameters, and passes the scanned
 * id and the map to the matching service call. The returned Observable subscribes on
 * RxSchedulers.io(). The user and conference lookups also give the same map to ApiResultFunc.
 */
package com.midetro.conference.user.scan.team;

import com.common.data.ResultData;
import com.common.rx.RxSchedulers;
import com.midetro.conference.user.data.bean.ScanConferenceQrCodeBean;
import com.midetro.conference.user.data.bean.ScanGroupCode;
import com.midetro.conference.user.data.bean.ScanPersonCode;

import java.util.HashMap;
import java.util.Map;

import cube.ware.data.api.ApiManager;
import cube.ware.data.api.ApiResultFunc;
import cube.ware.data.api.ParametersHandle;
import cube.ware.impl.UIRoot;
import rx.Observable;

/**
 * Looks up what a scanned QR code names, with the common parameters (uuid, token, sign). The user
 * and conference answers are unwrapped by ApiResultFunc; the group answer is handed over whole, as
 * its caller reads the code itself.
 */
public class ScanApiFactory {

    /**
     * Created eagerly when the class is first touched, so UIRoot's config must already hold the
     * app base URL before any caller reaches getInstance.
     */
    private static ScanApiFactory instance = new ScanApiFactory();

    private ScanApiService mApiService;

    private ScanApiFactory() {
        String baseUrl = UIRoot.getInstance().getConfig().getAppBaseUrl();
        // The service is made once and shared by every lookup, so a later change to the base URL
        // is not picked up.
        mApiService = ApiManager.getInstance().getApiService(ScanApiService.class, baseUrl);
    }

    public static ScanApiFactory getInstance() {
        return instance;
    }

    /**
     * 扫描个人二维码
     */
    public Observable<ScanPersonCode> scanPersonalCode(String userId) {
        // A new map on each call keeps one request's parameters out of another. The same map
        // object is sent as the query and handed to ApiResultFunc.
        Map<String, String> parameters = new HashMap<>();
        ParametersHandle.addCommonParameters(parameters);
        return mApiService.scanPersonalCode(userId, parameters).map(new ApiResultFunc<ScanPersonCode>(parameters)).subscribeOn(RxSchedulers.io());
    }

    /**
     * 扫描群组二维码
     */
    public Observable<ResultData<ScanGroupCode>> scanGroupCode(String code) {
        Map<String, String> parameters = new HashMap<>();
        ParametersHandle.addCommonParameters(parameters);
        // With no ApiResultFunc, the subscriber gets the ResultData wrapper itself and must check
        // its code and data.
        return mApiService.scanGroupCode(code, parameters).subscribeOn(RxSchedulers.io());
    }

    /**
     * 扫描会议二维码
     */
    public Observable<ScanConferenceQrCodeBean> scanConferenceCode(String code) {
        Map<String, String> parameters = new HashMap<>();
        ParametersHandle.addCommonParameters(parameters);
        return mApiService.scanConferenceCode(code, parameters).map(new ApiResultFunc<ScanConferenceQrCodeBean>(parameters)).subscribeOn(RxSchedulers.io());
    }
}
