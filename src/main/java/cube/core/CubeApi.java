/*
 * Builds request parameter maps for chat history, offline messages, chunked file uploads,
 * notification settings, device registration and conference queries, then passes them to the
 * CubeHttpClient singleton, which picks the endpoint and sends them. Most calls add a token from
 * CubePreferences.getLicenseToken() or a tag from CubePreferences.getTag(), so those preferences
 * must be filled before requests are made. Methods returning HttpResponse run on the caller's
 * thread and wait for the reply. Methods taking a ResponseCallback queue the request and return at
 * once. The chunked-upload methods share the fileServer + UploadPaths.BASE prefix and link their
 * calls through the same fileId.
 */
package cube.core;

import android.text.TextUtils;

import cube.service.CubeEngine;
import cube.utils.CubePreferences;
import cube.utils.JSONUtil;
import cube.utils.log.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CubeApi {

    /**
     * Created when the class loads, so getInstance needs no locking and never returns null.
     */
    private static CubeApi instance = new CubeApi();

    private CubeApi() {

    }

    public static CubeApi getInstance() {
        return instance;
    }

    /**
     * Posts app version details to the url the caller gives, without waiting. version and
     * lastUpdateTime are sent together, and only when updateVersion is non-empty. appkey is sent
     * only when packageName is non-empty. appid, platform and token are always put, even if fsName
     * is null, since HashMap accepts null values. Example: updateVersion "" and packageName "p"
     * send appkey, appid, platform and token but no version fields.
     */
    public void reportAppVersion(String updateVersion, String packageName, String fsName, long lastUpdateTime, String url, ResponseCallback callback) {
        Map<String, String> inParams = new HashMap<String, String>();
        if (!TextUtils.isEmpty(updateVersion)) {
            inParams.put("version", updateVersion);
            inParams.put("lastUpdateTime", String.valueOf(lastUpdateTime));
        }

        if (!TextUtils.isEmpty(packageName)) {
            inParams.put("appkey", packageName);
        }
        inParams.put("appid", fsName);
        inParams.put("platform", "android");
        inParams.put("token", CubePreferences.getLicenseToken());
        CubeHttpClient.getInstance().postAsync(inParams, url, callback);
    }

    /**
     * Synchronous: it goes through CubeHttpClient.postSync, which throws
     * NetworkOnMainThreadException on the main thread. The server keys differ from the argument
     * names: peerId becomes chartId, start and end become since and until, and limit becomes
     * count. Results are requested in descending order.
     */
    public HttpResponse fetchChartHistory(String peerId, long start, long end, int offset, int limit) {
        Map<String, String> inParams = new HashMap<String, String>();
        inParams.put("chartId", peerId);
        inParams.put("since", String.valueOf(start));
        inParams.put("until", String.valueOf(end));
        inParams.put("offset", String.valueOf(offset));
        inParams.put("count", String.valueOf(limit));
        inParams.put("order", "desc");
        inParams.put("token", CubePreferences.getLicenseToken());
        return CubeHttpClient.getInstance().fetchMessageHistory(inParams);
    }

    /**
     * Synchronous like fetchChartHistory, but sent to the v2 history endpoint. It is identified by
     * the tag instead of the license token, with peerId sent as sessionId and since/until as
     * startTime/endTime.
     */
    public HttpResponse fetchSessionHistory(String peerId, long since, long until, int count) {
        Map<String, String> inParams = new HashMap<String, String>();
        inParams.put("sessionId", peerId);
        inParams.put("startTime", String.valueOf(since));
        inParams.put("endTime", String.valueOf(until));
        inParams.put("count", String.valueOf(count));
        inParams.put("tag", CubePreferences.getTag());
        return CubeHttpClient.getInstance().pullHistoryV2(inParams);
    }

    /**
     * JSONUtil.toJson turns snList into a JSON array string. If that fails, JSONException
     * propagates before any request is sent.
     */
    public HttpResponse fetchSnsInfo(List<Long> snList) throws JSONException {
        Map<String, String> inParams = new HashMap<String, String>();
        inParams.put("tag", CubePreferences.getTag());
        inParams.put("sns", JSONUtil.toJson(snList));
        inParams.put("token", "YOUR_ADMIN_TOKEN");
        return CubeHttpClient.getInstance().pullMessages(inParams);
    }

    /**
     * Synchronous tag-scoped request to the v1 offline endpoint. No token is sent, only the tag
     * from preferences.
     */
    public HttpResponse fetchTagHistory(long fromTime, long toTime, int limit) {
        Map<String, String> inParams = new HashMap<String, String>();
        inParams.put("tag", CubePreferences.getTag());
        inParams.put("startTime", String.valueOf(fromTime));
        inParams.put("endTime", String.valueOf(toTime));
        inParams.put("count", String.valueOf(limit));
        return CubeHttpClient.getInstance().pullOfflineV1(inParams);
    }

    /**
     * Synchronous v2 offline pull. The sn argument goes out under the key timestamp, while the
     * timestamp argument goes out as startTime. receiptNotify is always the string "false".
     */
    public HttpResponse pullOfflineMessages(long timestamp, long end, long sn, int limit) {
        Map<String, String> inParams = new HashMap<String, String>();
        inParams.put("tag", CubePreferences.getTag());
        inParams.put("startTime", String.valueOf(timestamp));
        inParams.put("endTime", String.valueOf(end));
        inParams.put("timestamp", String.valueOf(sn));
        inParams.put("count", String.valueOf(limit));
        inParams.put("receiptNotify", String.valueOf(false));
        return CubeHttpClient.getInstance().pullOfflineV2(inParams);
    }

    /**
     * Hands path straight to CubeHttpClient.getAsync, which queues a request with no parameters;
     * the result comes back only through callback.
     */
    public void sendPathRequest(String path, ResponseCallback callback) {
        CubeHttpClient.getInstance().getAsync(path, callback);
    }

    /**
     * Returns immediately and queues the request the same way sendPathRequest does, so the outcome
     * is only seen in callback.
     */
    public void sendSyncPathRequest(String path, ResponseCallback callback) {
        CubeHttpClient.getInstance().getAsync(path, callback);
    }

    /**
     * Returns the HttpRequest that CubeHttpClient has already queued, with listener attached for
     * progress updates.
     */
    public HttpRequest uploadFileWithProgress(File fileToUpload, String url, ResponseCallback callback, ProgressListener listener) {
        return CubeHttpClient.getInstance().uploadFileAsync(fileToUpload, url, callback, listener);
    }

    /**
     * Uses HttpExecutor's download queue instead of the general one, with listener attached; the
     * queued request is returned to the caller.
     */
    public HttpRequest getWithProgress(String path, ResponseCallback callback, ProgressListener listener) {
        return CubeHttpClient.getInstance().getStreamAsync(path, callback, listener);
    }

    /**
     * Same behavior as sendPathRequest, as are the lettered variants after it: path is queued
     * through getAsync and the result arrives via callback.
     */
    public void sendPathRequestC(String path, ResponseCallback callback) {
        CubeHttpClient.getInstance().getAsync(path, callback);
    }

    public void sendPathRequestD(String path, ResponseCallback callback) {
        CubeHttpClient.getInstance().getAsync(path, callback);
    }

    public void sendPathRequestE(String path, ResponseCallback callback) {
        CubeHttpClient.getInstance().getAsync(path, callback);
    }

    public void sendPathRequestF(String path, ResponseCallback callback) {
        CubeHttpClient.getInstance().getAsync(path, callback);
    }

    public void sendPathRequestG(String path, ResponseCallback callback) {
        CubeHttpClient.getInstance().getAsync(path, callback);
    }

    public void sendPathRequestH(String path, ResponseCallback callback) {
        CubeHttpClient.getInstance().getAsync(path, callback);
    }

    public void sendPathRequestI(String path, ResponseCallback callback) {
        CubeHttpClient.getInstance().getAsync(path, callback);
    }

    public void sendPathRequestJ(String path, ResponseCallback callback) {
        CubeHttpClient.getInstance().getAsync(path, callback);
    }

    public void submitBlockMeta(String fileServer, String fileName, String md5, String fileSize, ResponseCallback callback) {
        String submitPath = fileServer + UploadPaths.BASE + UploadPaths.META;
        Map<String, String> params = new HashMap<>();
        params.put("token", CubePreferences.getLicenseToken());
        params.put("name", fileName);
        params.put("md5", md5);
        params.put("size", fileSize);
        CubeHttpClient.getInstance().postAsync(params, submitPath, callback);
    }

    /**
     * Builds the request by hand rather than through postAsync. This lets it attach the block
     * under the field blockFile, set request type 1 and also register the file through setFile. It
     * is queued through executeWithProgress and returned, so the caller keeps a reference to the
     * in-flight request.
     */
    public HttpRequest uploadFileBlock(String fileServer, String fileId, String blockMd5, File file, ResponseCallback callback, ProgressListener listener) {
        String uploadPath = fileServer + UploadPaths.BASE + UploadPaths.BLOCK;
        HttpRequest httpRequest = new HttpRequest(uploadPath, HttpRequest.POST);
        httpRequest.setRequestType(1);
        httpRequest.addParam("token", CubePreferences.getLicenseToken());
        httpRequest.addParam("fileId", fileId);
        httpRequest.addParam("blockMd5", blockMd5);
        httpRequest.addFile("blockFile", file);
        httpRequest.setFile(file);
        CubeHttpClient.getInstance().executeWithProgress(httpRequest, callback, listener);
        return httpRequest;
    }

    /**
     * Sends all block checksums in a single field as the JSONArray's string form, e.g. ["a1","b2"]
     * for two blocks; an empty array sends "[]".
     */
    public void submitBlockMd5s(String fileServer, String fileId, JSONArray blockMd5s, ResponseCallback responseCallback) {
        String uploadPath = fileServer + UploadPaths.BASE + UploadPaths.BLOCK_MD5S;
        HttpRequest httpRequest = new HttpRequest(uploadPath, HttpRequest.POST);
        httpRequest.addParam("token", CubePreferences.getLicenseToken());
        httpRequest.addParam("fileId", fileId);
        httpRequest.addParam("blockMd5s", blockMd5s.toString());
        CubeHttpClient.getInstance().executeAsync(httpRequest, responseCallback);
    }

    /**
     * Posts only token and fileId to the UploadPaths.MERGE endpoint; the response arrives via
     * callback.
     */
    public void mergeUploadedFile(String fileServer, String fileId, ResponseCallback callback) {
        String mergePath = fileServer + UploadPaths.BASE + UploadPaths.MERGE;
        Map<String, String> params = new HashMap<>();
        params.put("token", CubePreferences.getLicenseToken());
        params.put("fileId", fileId);
        CubeHttpClient.getInstance().postAsync(params, mergePath, callback);
    }

    /**
     * offset is stored on the request before it is queued on the download queue. The HTTP method
     * is whatever the one-argument HttpRequest constructor sets.
     */
    public HttpRequest downloadFromOffset(String path, long offset, ResponseCallback callback, ProgressListener listener) {
        return CubeHttpClient.getInstance().getFromOffsetAsync(path, offset, callback, listener);
    }

    /**
     * Synchronous post to the v2 offline receipt endpoint, carrying the tag and the timestamp
     * under the key time.
     */
    public HttpResponse fetchTagTime(long timestamp) {
        Map<String, String> inParams = new HashMap<String, String>();
        inParams.put("tag", CubePreferences.getTag());
        inParams.put("time", String.valueOf(timestamp));
        return CubeHttpClient.getInstance().pullOfflineReceipt(inParams);
    }

    /**
     * Calls file.getName(), so file must be non-null. Only the base name, not the path, is sent as
     * fileName to the file server's /file/uploadFile endpoint.
     */
    public void uploadFileByName(File file, ResponseCallback callback) {
        Map<String, String> inParams = new HashMap<>();
        inParams.put("token", CubePreferences.getLicenseToken());
        inParams.put("fileName", file.getName());
        CubeHttpClient.getInstance().uploadFile(inParams, file, callback);
    }

    /**
     * Sends the whole JSON object as one string under json_key and logs it before the synchronous
     * post. postAuthorizedSync attaches the license token itself, so none is put in the map.
     */
    public HttpResponse updateNoticeSetting(JSONObject js) {
        Map<String, String> inParams = new HashMap<>();
        inParams.put("json_key", js.toString());
        LogUtil.d("setNoticeSetting: " + js);
        return CubeHttpClient.getInstance().updateNotifySetting(inParams);
    }

    /**
     * Reads the cube id from preferences and the app id from CubeEngine's config each time it is
     * called; unset values go into the map as null. Sent as an authorized GET to the gateway's
     * notifysetting query path.
     */
    public HttpResponse fetchPolicy(String type, String policyType, String policyTo) {
        Map<String, String> inParams = new HashMap<>();
        inParams.put("cube", CubePreferences.getCubeId());
        inParams.put("appId", CubeEngine.getInstance().getCubeConfig().getAppId());
        inParams.put("env", type);
        inParams.put("policyType", policyType);
        inParams.put("policyTo", policyTo);
        return CubeHttpClient.getInstance().queryNotifySetting(inParams);
    }

    /**
     * Sends the same identity fields as fetchPolicy, plus updatedTime and page converted by string
     * concatenation: page 2 becomes "2". The request goes to the notifysetting sync path.
     */
    public HttpResponse fetchUpdatedPage(String type, long timestamp, int page) {
        Map<String, String> inParams = new HashMap<>();
        inParams.put("cube", CubePreferences.getCubeId());
        inParams.put("appId", CubeEngine.getInstance().getCubeConfig().getAppId());
        inParams.put("env", type);
        inParams.put("updatedTime", timestamp + "");
        inParams.put("page", page + "");
        return CubeHttpClient.getInstance().syncNotifySetting(inParams);
    }

    /**
     * Sends the device JSON as one string under json_key via postAuthorizedSync, which adds the
     * token. unregisterNoticeDevice does the same on the unregist path.
     */
    public HttpResponse registerNoticeDevice(JSONObject js) {
        Map<String, String> inParams = new HashMap<>();
        inParams.put("json_key", js.toString());
        return CubeHttpClient.getInstance().registerDevice(inParams);

    }

    public HttpResponse unregisterNoticeDevice(JSONObject js) {
        Map<String, String> inParams = new HashMap<>();
        inParams.put("json_key", js.toString());
        return CubeHttpClient.getInstance().unregisterDevice(inParams);
    }

    /**
     * If a list fails to serialize, the stack trace is printed and the keys from the failing one
     * onward are left out. The token is still added and the request is still sent.
     */
    public void queryGroupConferences(List<String> groupIds, List<String> conferenceTypes, List<String> conferenceIds, ResponseCallback callback) {
        Map<String, String> inParams = new HashMap<>();
        try {
            inParams.put("groupIds", JSONUtil.toJson(groupIds));
            inParams.put("conferenceType", JSONUtil.toJson(conferenceTypes));
            inParams.put("conferenceIds", JSONUtil.toJson(conferenceIds));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        inParams.put("token", CubePreferences.getLicenseToken());
        CubeHttpClient.getInstance().querySmartConference(inParams, callback);
    }

    /**
     * userIds go out under the key memberIds. A serialization failure is handled as in
     * queryGroupConferences.
     */
    public void queryConferenceMembers(List<String> conferenceIds, List<String> userIds, ResponseCallback callback) {
        Map<String, String> inParams = new HashMap<>();
        try {
            inParams.put("conferenceIds", JSONUtil.toJson(conferenceIds));
            inParams.put("memberIds", JSONUtil.toJson(userIds));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        inParams.put("token", CubePreferences.getLicenseToken());
        CubeHttpClient.getInstance().querySmartConferenceMember(inParams, callback);
    }
}
