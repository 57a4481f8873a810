/*
 * Holds the chat, file and gateway base URLs and turns calls into HttpRequest objects.
 * HttpExecutor either runs each request on the calling thread or queues it with a
 * ResponseCallback. Every endpoint path is built by concatenating onto one of those fields, and
 * they start out null, so updateServerUrls must run first. Synchronous posts refuse to run on the
 * main thread. Asynchronous calls return at once, and download-style calls go to a separate
 * executor queue.
 */
package cube.core;

import android.os.NetworkOnMainThreadException;

import cube.utils.CubePreferences;
import cube.utils.UIHandler;
import cube.utils.log.LogUtil;

import java.io.File;
import java.util.Map;

public class CubeHttpClient {

    public static final String NOTIFY_PATH = "/notify";

    public static final String SETTING_PATH = "/setting";

    /**
     * Created when the class loads; the URL fields it holds are shared by every caller.
     */
    private static CubeHttpClient instance = new CubeHttpClient();

    private String baseUrl;

    /**
     * Gateway base, the only one built with https; prefix for the setting and notify paths.
     */
    private String gatewayBaseUrl;

    /**
     * File server base, read only by uploadFile.
     */
    private String fileBaseUrl;

    private CubeHttpClient() {

    }

    public static CubeHttpClient getInstance() {
        return instance;
    }

    public void updateServerUrls(ServerConfig config) {
        try {
            ServerConfig.ChatServerAddress address = config.getChatServer();

            if (address != null) {
                baseUrl = String.format("http://%s:%s", address.getHost(), address.getPort());
            }

            ServerConfig.FileServerAddress fileAddress = config.getFileServer();
            if (fileAddress != null) {
                fileBaseUrl = String.format("http://%s:%s", fileAddress.getHost(), fileAddress.getPort());
            }

            ServerConfig.GatewayAddress gateway = config.getGateway();
            if (gateway != null) {
                gatewayBaseUrl = String.format("https://%s:%s", gateway.getHost(), gateway.getPort());
            }

            LogUtil.d("baseUrl: " + baseUrl + "\n baseGatewayUrl: " + gatewayBaseUrl);
        } catch (Exception ex) {
            LogUtil.e("updateLicense: " + ex);
        }
    }

    /**
     * Blocks the caller until HttpExecutor returns the response. The thread check runs before any
     * request object is built.
     */
    public HttpResponse postSync(Map<String, String> params, String path) {
        if (UIHandler.isMainThread()) {
            throw new NetworkOnMainThreadException();
        }
        HttpRequest httpRequest = new HttpRequest(path, HttpRequest.POST);
        httpRequest.setParams(params);
        return HttpExecutor.execute(httpRequest);
    }

    /**
     * Like postSync, but it also attaches the current license token and sets request type 2.
     */
    public HttpResponse postAuthorizedSync(Map<String, String> params, String path) {
        if (UIHandler.isMainThread()) {
            throw new NetworkOnMainThreadException();
        }
        HttpRequest httpRequest = new HttpRequest(path, HttpRequest.POST);
        httpRequest.setParams(params);
        httpRequest.setToken(CubePreferences.getLicenseToken());
        httpRequest.setRequestType(2);
        return HttpExecutor.execute(httpRequest);
    }

    public void postAsync(Map<String, String> params, String path, ResponseCallback callback) {
        HttpRequest httpRequest = new HttpRequest(path, HttpRequest.POST);
        httpRequest.setParams(params);
        httpRequest.setCallback(callback);
        HttpExecutor.enqueue(httpRequest);
    }

    /**
     * Attaches the token but sets no request type, and runs the request without checking the
     * calling thread.
     */
    public HttpResponse getAuthorizedSync(Map<String, String> params, String path) {
        HttpRequest httpRequest = new HttpRequest(path, HttpRequest.GET);
        httpRequest.setParams(params);
        httpRequest.setToken(CubePreferences.getLicenseToken());
        return HttpExecutor.execute(httpRequest);
    }

    /**
     * Builds a POST request with no parameters for the given path and queues it; the callback is
     * the only way to see the result.
     */
    public void getAsync(String name, ResponseCallback callback) {
        HttpRequest httpRequest = new HttpRequest(name, HttpRequest.POST);
        httpRequest.setCallback(callback);
        HttpExecutor.enqueue(httpRequest);
    }

    /**
     * Queued on the general queue with the file and listener attached; the request is returned so
     * the caller keeps a reference.
     */
    public HttpRequest uploadFileAsync(File fileToUpload, String url, ResponseCallback callback, ProgressListener listener) {
        HttpRequest httpRequest = new HttpRequest(url, HttpRequest.POST);
        httpRequest.setCallback(callback);
        httpRequest.setProgressListener(listener);
        httpRequest.setFile(fileToUpload);
        HttpExecutor.enqueue(httpRequest);
        return httpRequest;
    }

    /**
     * Differs from getAsync only by the progress listener and by using enqueueDownload instead of
     * enqueue.
     */
    public HttpRequest getStreamAsync(String name, ResponseCallback callback, ProgressListener listener) {
        HttpRequest httpRequest = new HttpRequest(name, HttpRequest.POST);
        httpRequest.setCallback(callback);
        httpRequest.setProgressListener(listener);
        HttpExecutor.enqueueDownload(httpRequest);
        return httpRequest;
    }

    public void postWithProgress(String url, ResponseCallback callback, ProgressListener listener) {
        HttpRequest httpRequest = new HttpRequest(url, HttpRequest.POST);
        httpRequest.setCallback(callback);
        httpRequest.setProgressListener(listener);
        HttpExecutor.enqueue(httpRequest);
    }

    /**
     * Combines form fields and a file in one queued POST; uploadFile routes through here with the
     * file server path.
     */
    public void uploadFileWithFields(Map<String, String> params, File fileToUpload, String path, ResponseCallback callback) {
        HttpRequest httpRequest = new HttpRequest(path, HttpRequest.POST);
        httpRequest.setParams(params);
        httpRequest.setFile(fileToUpload);
        httpRequest.setCallback(callback);
        HttpExecutor.enqueue(httpRequest);
    }

    /**
     * Each history and offline helper here appends a fixed path to baseUrl and posts
     * synchronously. If baseUrl was never set, the URL begins with the text "null".
     */
    public HttpResponse fetchMessageHistory(Map<String, String> inParams) {
        return postSync(inParams, baseUrl + "/message/v1/history/");
    }

    public HttpResponse pullHistoryV2(Map<String, String> inParams) {
        return postSync(inParams, baseUrl + "/message/v2/history/pull/");
    }

    public HttpResponse pullMessages(Map<String, String> inParams) {
        return postSync(inParams, baseUrl + "/message/pull/");
    }

    public HttpResponse pullOfflineV1(Map<String, String> inParams) {
        return postSync(inParams, baseUrl + "/message/v1/offline/");
    }

    public HttpResponse pullOfflineV2(Map<String, String> inParams) {
        return postSync(inParams, baseUrl + "/message/v2/offline/");
    }

    public HttpResponse pullOfflineReceipt(Map<String, String> inParams) {
        return postSync(inParams, baseUrl + "/message/v2/offline/receipt/");
    }

    /**
     * For requests already built elsewhere, such as block uploads. Only callback and listener are
     * set here before queuing, so the caller must fill every other field.
     */
    public void executeWithProgress(HttpRequest httpRequest, ResponseCallback callback, ProgressListener listener) {
        httpRequest.setCallback(callback);
        httpRequest.setProgressListener(listener);
        HttpExecutor.enqueue(httpRequest);
    }

    public void executeAsync(HttpRequest httpRequest, ResponseCallback callback) {
        httpRequest.setCallback(callback);
        HttpExecutor.enqueue(httpRequest);
    }

    /**
     * The offset is set before queuing so that it is already on the request when the executor
     * picks it up.
     */
    public HttpRequest getFromOffsetAsync(String path, long offset, ResponseCallback callback, ProgressListener listener) {
        HttpRequest httpRequest = new HttpRequest(path);
        httpRequest.setOffset(offset);
        httpRequest.setCallback(callback);
        httpRequest.setProgressListener(listener);
        HttpExecutor.enqueueDownload(httpRequest);
        return httpRequest;
    }

    public void uploadFile(Map<String, String> inParams, File file, ResponseCallback callback) {
        uploadFileWithFields(inParams, file, fileBaseUrl + "/file/uploadFile", callback);
    }

    /**
     * Setting changes and device registration go to the gateway as authorized posts carrying the
     * token, while query and sync use the authorized GET.
     */
    public HttpResponse updateNotifySetting(Map<String, String> inParams) {
        return postAuthorizedSync(inParams, gatewayBaseUrl + SETTING_PATH + "/notifysetting");
    }

    public HttpResponse queryNotifySetting(Map<String, String> inParams) {
        return getAuthorizedSync(inParams, gatewayBaseUrl + SETTING_PATH + "/notifysetting/query");

    }


    public HttpResponse syncNotifySetting(Map<String, String> inParams) {
        return getAuthorizedSync(inParams, gatewayBaseUrl + SETTING_PATH + "/notifysetting/sync");

    }

    public HttpResponse registerDevice(Map<String, String> inParams) {
        return postAuthorizedSync(inParams, gatewayBaseUrl + NOTIFY_PATH + "/device/regist");
    }

    public HttpResponse unregisterDevice(Map<String, String> inParams) {
        return postAuthorizedSync(inParams, gatewayBaseUrl + NOTIFY_PATH + "/device/unregist");
    }

    /**
     * Conference queries are asynchronous posts against the chat server base.
     */
    public void querySmartConference(Map<String, String> inParams, ResponseCallback callback) {
        postAsync(inParams, baseUrl + "/smart/conference/query", callback);
    }

    public void querySmartConferenceMember(Map<String, String> inParams, ResponseCallback callback) {
        postAsync(inParams, baseUrl + "/smart/conference/member/query", callback);
    }
}
