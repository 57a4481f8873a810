/*
 * Retrofit declarations for the three lookups. Each puts the scanned id into the {url} path
 * segment and sends the map as query parameters, and each answer arrives wrapped in ResultData.
 */
package com.midetro.conference.user.scan.team;

import com.common.data.ResultData;
import com.midetro.conference.user.data.bean.ScanConferenceQrCodeBean;
import com.midetro.conference.user.data.bean.ScanGroupCode;
import com.midetro.conference.user.data.bean.ScanPersonCode;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The addresses a scanned QR code points at: the text after the marker is the code's id.
 */
public interface ScanApiService {

    /**
     * The leading slash makes Retrofit resolve each path from the host root of the base URL,
     * dropping any path part the base URL carries.
     */
    @GET("/s20/qr/user/{url}")
    Observable<ResultData<ScanPersonCode>> scanPersonalCode(@Path("url") String url, @QueryMap Map<String, String> parameters);

    @GET("/s40/qr/group/{url}")
    Observable<ResultData<ScanGroupCode>> scanGroupCode(@Path("url") String url, @QueryMap Map<String, String> parameters);

    @GET("/s30/key/{url}")
    Observable<ResultData<ScanConferenceQrCodeBean>> scanConferenceCode(@Path("url") String url, @QueryMap Map<String, String> parameters);
}
