/*
 * Implements the collaborative whiteboard service on Android. It keeps a map of whiteboards by id,
 * a single WhiteboardView that every drawing, page and zoom call forwards to, and a list of
 * WhiteboardListener callbacks. Share, revoke, invite, reject, drawing-command and record-query
 * requests go out as ActionDialect messages on the TalkService channel "CubeWhiteboard". Replies
 * and pushes come back through dialogue(), which dispatches on the action name to a process method
 * that parses the JSON and notifies listeners. File sharing runs over HTTP: a cookie probe, a POST
 * upload, then an UploadTask that polls progress until the server reports the file is ready.
 * setConfig should run before any HTTP call, and createWhiteboard must run before view operations,
 * because it is the only place the view is built.
 */
package cube.core;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import cube.db.data.Message;
import cube.service.CubeCallback;
import cube.service.CubeEngine;
import cube.service.CubeError;
import cube.service.CubeErrorCode;
import cube.service.message.MessageType;
import cube.service.message.WhiteboardClipMessage;
import cube.service.message.WhiteboardFrameMessage;
import cube.service.whiteboard.Whiteboard;
import cube.service.whiteboard.WhiteboardFile;
import cube.service.whiteboard.WhiteboardListener;
import cube.service.whiteboard.WhiteboardPlayListener;
import cube.service.whiteboard.WhiteboardRecordListener;
import cube.service.whiteboard.WhiteboardService;
import cube.utils.CubePreferences;
import cube.utils.UIHandler;
import cube.utils.log.LogUtil;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.cellcloud.talk.Primitive;
import net.cellcloud.talk.TalkListener;
import net.cellcloud.talk.TalkService;
import net.cellcloud.talk.TalkServiceFailure;
import net.cellcloud.talk.dialect.ActionDialect;
import net.cellcloud.talk.dialect.Dialect;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 协同白板模块服务。
 */
public class WhiteboardService2 implements WhiteboardModule, WhiteboardService, TalkListener {

    /**
     * Log tag used by every log call in this class, including the anonymous HTTP listeners and the
     * UploadTask.
     */
    private final static String TAG = "WhiteboardService";

    /**
     * Registered callbacks, kept free of nulls and duplicates by addWhiteboardListener. Events are
     * delivered by an index loop in registration order.
     */
    private List<WhiteboardListener> listeners = new ArrayList<WhiteboardListener>();

    /**
     * Set by setConfig and read only there, to rebuild serverUrl from the whiteboard server's host
     * and port.
     */
    private ServerConfig config = null;

    /**
     * Board chosen by switchWhiteboard. It stays null until the first successful switch, and
     * UploadTask passes it to onFileProgress as it stands at that moment.
     */
    private Whiteboard selectedWhiteboard = null;

    /**
     * The one view shared by all boards. It is created lazily by the first createWhiteboard and
     * dropped by destroyAllWhiteboard, so every method that forwards to it does nothing while it
     * is null.
     */
    private WhiteboardView whiteboardView = null;
    /**
     * Boards by id. createWhiteboard fills it for local boards and parseWhiteboard for boards
     * learned from the server; parseWhiteboard never replaces an entry that already exists.
     */
    private Map<String, Whiteboard> whiteboards = new HashMap<>();

    /**
     * Scheme that setConfig puts in front of the configured host and port when it rebuilds
     * serverUrl.
     */
    public static String httpPrefix = "http://";
    /**
     * Base URL for every HTTP path below. It is static, so setConfig on any instance changes it
     * for all of them, and it keeps this default until setConfig runs.
     */
    public static String serverUrl = httpPrefix + "whiteboard.example:7030";
    /**
     * POST target for the file body in uploadFile; the current cube id is added as the name query
     * parameter.
     */
    public static String uploadFilePath = "/sharing/uploadfile";
    /**
     * GET target with two roles: shareFile reads the session cookie from its response headers, and
     * UploadTask polls it for byte counts until the server reports that conversion is under way.
     */
    public static String uploadProgressPath = "/sharing/uploadprocess";
    /**
     * UploadTask switches its polling URL to this path once a progress reply has converting set to
     * true.
     */
    public static String convertProgressPath = "/sharing/convertprocess";
    public static String fileUrlListPath = "/sharing/fileurllist";
    /**
     * Path queried by listSharedFile, with the current cube id as the name parameter.
     */
    public static String listPath = "/sharing/list";
    /**
     * Path queried by searchSharedFile, with the cube id as name and the URI-encoded search text
     * as key.
     */
    public static String searchPath = "/sharing/search";
    /**
     * The most recent progress poller. It is replaced with a new task each time an upload request
     * starts.
     */
    private UploadTask uploadTask;

    /**
     * Number of polls made by the current UploadTask. It is reset to zero at the start of each
     * poll loop and compared with maxRequests after each sleep.
     */
    private int requestCount = 0;
    /**
     * Cap on polls per upload. With a one-second start delay and a three-second sleep per round,
     * 100 rounds allow about 1 + 100 × 3 = 301 seconds of waiting, plus the request times.
     */
    private int maxRequests = 100;
    /**
     * The "JSESSIONID=value" pair cut from a Set-Cookie header, without the attributes after the
     * first semicolon. The shareFile probe sets it and onUploadResult clears it.
     */
    private String sessionCookie = null;

    /**
     * The context argument is not stored; createWhiteboard later builds the view from the engine's
     * context.
     */
    public WhiteboardService2(Context context) {
        LogUtil.i(TAG, "WhiteboardService:new");
    }

    @Override
    public void setConfig(ServerConfig config) {
        this.config = config;

        serverUrl = httpPrefix + this.config.getWhiteboardServer().getHost()
                + ":" + this.config.getWhiteboardServer().getPort();
    }

    /**
     * Adds this service to the ServiceRegistry singleton; unregister is the matching call.
     */
    @Override
    public void register() {
        ServiceRegistry.getInstance().register(this);
    }

    /**
     * Removes the service from the registry, then destroys the view and forgets every board, so a
     * later createWhiteboard builds a fresh view.
     */
    @Override
    public void unregister() {
        ServiceRegistry.getInstance().unregister(this);
        destroyAllWhiteboard();
    }

    /**
     * Null and an already registered listener are ignored, so each listener receives each event
     * once.
     */
    @Override
    public void addWhiteboardListener(WhiteboardListener listener) {
        if (null != listener && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /**
     * Null is ignored, and removing a listener that was never added leaves the list unchanged.
     */
    @Override
    public void removeWhiteboardListener(WhiteboardListener listener) {
        if (null != listener) {
            this.listeners.remove(listener);
        }
    }

    /**
     * Builds a local board from the name, creates the shared view on the first call using this
     * board's id, and stores the board under its id. When listeners exist, it posts onCreate for
     * the board through UIHandler; later calls reuse the existing view.
     */
    @Override
    public void createWhiteboard(String name) {
        final Whiteboard whiteboard = new Whiteboard(name);

        // Binds the view to the id of the first board created. This check stops later boards from
        // replacing it.
        if (whiteboardView == null) {
            whiteboardView = new WhiteboardView(CubeEngine.getInstance().getContext(), whiteboard.getWhiteboardId());
        }

        whiteboards.put(whiteboard.getWhiteboardId(), whiteboard);

        // The outer size check avoids posting a runnable when nobody is listening. The inner check
        // repeats it because listeners can be removed before the runnable runs.
        if (this.listeners.size() > 0) {
            UIHandler.run(new Runnable() {
                @Override
                public void run() {
                    if (WhiteboardService2.this.listeners.size() > 0) {
                        for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                            WhiteboardService2.this.listeners.get(i).onCreate(whiteboard);
                        }
                    }
                }
            });

        }
    }

    /**
     * Sends a share action with the board's id and name; the outcome arrives later as share-ack
     * through dialogue. Nothing is sent for an unknown id, which is logged, or when the channel is
     * not called.
     */
    @Override
    public void shareWhiteboard(String whiteboardId) {
        Whiteboard wb = whiteboards.get(whiteboardId);
        if (wb != null) {
            // isCalled gates every send in this class. When the CubeWhiteboard channel is not
            // connected, the request is not sent and no error is reported to the caller or to
            // listeners.
            if (TalkService.getInstance().isCalled("CubeWhiteboard")) {
                JSONObject json = new JSONObject();
                // A JSONException is only logged, and the action is still sent with whatever
                // fields were already put.
                try {
                    json.put("whiteboardId", wb.getWhiteboardId());
                    json.put("name", wb.getName());
                } catch (JSONException e) {
                    LogUtil.e(TAG, e.getMessage());
                }

                ActionDialect dialect = new ActionDialect();
                dialect.setAction("share");
                dialect.appendParam("param", json);

                TalkService.getInstance().talk("CubeWhiteboard", dialect);
            }
        } else {
            LogUtil.i(TAG, "no wb to share");
        }
    }

    /**
     * Same gating as shareWhiteboard, but sends only the board id as a revoke action. An unknown
     * id sends nothing and logs nothing; the result reaches listeners as onRevoked through
     * revoke-ack.
     */
    @Override
    public void revokeSharing(String whiteboardId) {
        Whiteboard wb = this.whiteboards.get(whiteboardId);
        if (wb != null) {
            if (TalkService.getInstance().isCalled("CubeWhiteboard")) {
                JSONObject json = new JSONObject();
                try {
                    json.put("whiteboardId", wb.getWhiteboardId());
                } catch (JSONException e) {
                    LogUtil.e(TAG, e.getMessage());
                }

                ActionDialect dialect = new ActionDialect();
                dialect.setAction("revoke");
                dialect.appendParam("param", json);
                TalkService.getInstance().talk("CubeWhiteboard", dialect);
            }
        }
    }

    /**
     * Sends invite-wb with the board id, the invited ids as a JSON array in the given order, and
     * the current cube id as from. processInviteAck handles the reply.
     */
    @Override
    public void inviteWhiteboard(String whiteboardId, List<String> invited) {
        Whiteboard wb = this.whiteboards.get(whiteboardId);
        if (null != wb && TalkService.getInstance().isCalled("CubeWhiteboard")) {
            JSONObject json = new JSONObject();
            JSONArray array = new JSONArray();
            try {
                json.put("whiteboardId", wb.getWhiteboardId());
                // invited must not be null. An empty list still sends the action, with an empty
                // invited array.
                for (String s : invited) {
                    array.put(s);
                }
                json.put("invited", array);
                json.put("from", CubeEngine.getInstance().getSession().getCubeId());
            } catch (JSONException e) {
                LogUtil.e(TAG, e.getMessage());
            }

            ActionDialect dialect = new ActionDialect();
            dialect.setAction("invite-wb");
            dialect.appendParam("param", json);
            TalkService.getInstance().talk("CubeWhiteboard", dialect);
        }
    }

    /**
     * Sends reject-wb with the board id and the current cube id. The board must already be in the
     * local map; for an incoming invitation, processInvite puts it there when it parses the board.
     */
    @Override
    public void rejectWhiteboard(String whiteboardId) {
        Whiteboard wb = this.whiteboards.get(whiteboardId);
        if (null != wb && TalkService.getInstance().isCalled("CubeWhiteboard")) {
            JSONObject json = new JSONObject();
            try {
                json.put("whiteboardId", wb.getWhiteboardId());
                json.put("from", CubeEngine.getInstance().getSession().getCubeId());
            } catch (JSONException e) {
                LogUtil.e(TAG, e.getMessage());
            }

            ActionDialect dialect = new ActionDialect();
            dialect.setAction("reject-wb");
            dialect.appendParam("param", json);
            TalkService.getInstance().talk("CubeWhiteboard", dialect);
        }
    }

    /**
     * Returns the board's shared flag, or false for an id that is not in the map.
     */
    @Override
    public boolean isSharing(String whiteboardId) {
        if (whiteboards.containsKey(whiteboardId)) {
            return whiteboards.get(whiteboardId).isShared();
        }
        return false;
    }

    /**
     * This method and the drawing, editing and cleanup calls after it forward straight to the
     * view. Each does nothing until createWhiteboard has built the view and again after
     * destroyAllWhiteboard.
     */
    @Override
    public void setLineWeight(int weight) {
        if (whiteboardView != null) {
            whiteboardView.setLineWeight(weight);
        }
    }

    /**
     * The color string is handed to the view unparsed, unlike setBackgroundColor, which parses it
     * here.
     */
    @Override
    public void setLineColor(String color) {
        if (whiteboardView != null) {
            whiteboardView.setLineColor(color);
        }
    }

    @Override
    public void selectPencil() {
        if (whiteboardView != null) {
            whiteboardView.selectPencil();
        }
    }

    @Override
    public void selectText() {
        if (whiteboardView != null) {
            whiteboardView.selectText();
        }
    }

    @Override
    public void selectRect() {
        if (whiteboardView != null) {
            whiteboardView.selectRect();
        }
    }

    @Override
    public void selectEllipse() {
        if (whiteboardView != null) {
            whiteboardView.selectEllipse();
        }
    }

    @Override
    public void selectArrow() {
        if (whiteboardView != null) {
            whiteboardView.selectArrow();
        }
    }


    @Override
    public void unSelect() {
        if (whiteboardView != null) {
            whiteboardView.unSelect();
        }
    }

    /**
     * Undo and redo act on the view's own history; the service keeps no history of its own.
     */
    @Override
    public void undo() {
        if (whiteboardView != null) {
            whiteboardView.undo();
        }
    }

    @Override
    public void redo() {
        if (whiteboardView != null) {
            whiteboardView.redo();
        }
    }

    @Override
    public void erase() {
        if (whiteboardView != null) {
            whiteboardView.erase();
        }
    }

    @Override
    public void cleanup() {
        if (whiteboardView != null) {
            whiteboardView.cleanup();
        }
    }

    /**
     * 缩放视图。
     *
     * @param ratio 缩放比例。
     */
    @Override
    public void zoom(float ratio) {
        if (whiteboardView != null) {
            whiteboardView.zoom(ratio);
        }
    }

    /**
     * Handles two cases that can both apply to one file. A file already on the server is shown at
     * once from its JSON, and a file whose local original exists starts the upload chain: a GET to
     * the progress path to obtain a session cookie, then uploadFile with that cookie, then
     * UploadTask polling. Only a file that is neither on the server nor present locally is
     * reported as UploadFailed.
     */
    @Override
    public void shareFile(final WhiteboardFile file) {
        if (file.isSharedFile()) {
            // 已存在于服务器的文件
            if (whiteboardView != null) {
                whiteboardView.showFile(file.toJSON());
            }
        }

        if (file.getOriginFile() != null && file.getOriginFile().exists()) {
            // This request is used only for its Set-Cookie header; its body is not read.
            HttpRequest request = new HttpRequest(serverUrl + uploadProgressPath, HttpRequest.METHOD_GET);
            request.setListener(new HttpListener() {
                @Override
                public void onResponse(long requestTag, HttpResponse response) {
                    // Headers are read as a raw List. A response without Set-Cookie returns early
                    // and leaves sessionCookie as it was.
                    List cookies = (List) response.getHeaders().get("Set-Cookie");
                    if (null == cookies) {
                        return;
                    }
                    for (Object item : cookies) {
                        String cookie = (String) item;
                        // For example, the header "JSESSIONID=abc; Path=/" gives start 0 and end
                        // at the first semicolon, so the stored value is "JSESSIONID=abc". Without
                        // a semicolon the rest of the string is kept, and the first header that
                        // matches wins.
                        int start = (null != cookie) ? cookie.indexOf("JSESSIONID=") : -1;
                        if (start >= 0) {
                            int end = cookie.indexOf(';', start);
                            WhiteboardService2.this.sessionCookie = (end >= 0) ? cookie.substring(start, end) : cookie.substring(start);
                            break;
                        }
                    }
                }

                @Override
                public void onStart(long requestTag) {
                }

                @Override
                public void onCancel(long requestTag) {
                }

                // The upload starts here, after onResponse has had a chance to store the cookie.
                // If no cookie was found, the upload is not started.
                @Override
                public void onComplete(long requestTag) {
                    LogUtil.i(TAG, "cookie:" + (sessionCookie != null));
                    if (sessionCookie != null) {
                        uploadFile(sessionCookie, file.getOriginFile());
                    }
                }

                // Reports UploadFailed to every listener directly from this callback, with the
                // HTTP response code in the message.
                @Override
                public void onFailure(long requestTag, HttpRequest request, Exception e) {
                    LogUtil.i(TAG, "" + (null != e ? e.getMessage() : e) + "responseCode:" + request.getResponseCode() + "\n:" + request.getResponseMessage());
                    if (WhiteboardService2.this.listeners.size() > 0) {
                        for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                            WhiteboardService2.this.listeners.get(i).onWhiteboardFailed(
                                    new CubeError(CubeErrorCode.UploadFailed.getCode(), "UploadFailed http responseCode" + request.getResponseCode()));
                        }
                    }
                }
            });
            HttpClient.enqueue(request);
        } else if (!file.isSharedFile()) {
            // A file neither on the server nor present locally is reported on the UI thread as
            // UploadFailed.
            UIHandler.run(new Runnable() {
                @Override
                public void run() {
                    if (WhiteboardService2.this.listeners.size() > 0) {
                        for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                            WhiteboardService2.this.listeners.get(i).onWhiteboardFailed(
                                    new CubeError(CubeErrorCode.UploadFailed.getCode(), "file not exists"));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void shareFile(String path) {

    }

    /**
     * Asks the list path for the current user's files and gives the parsed WhiteboardFile list to
     * the callback. The callback is only called on HTTP 200: a reply with data gives onSucceed,
     * and invalid JSON gives onFailed with code 0. Other statuses, and a reply without data, are
     * only logged or skipped.
     */
    @Override
    public void listSharedFile(final CubeCallback<List<WhiteboardFile>> listener) {
        String requestUrl = serverUrl + listPath + "?name=" +
                CubeEngine.getInstance().getSession().getCubeId();
        HttpRequest request = new HttpRequest(requestUrl, HttpRequest.METHOD_GET);
        request.setListener(new HttpListener() {
            @Override
            public void onResponse(long requestTag, HttpResponse response) {
                List<WhiteboardFile> fileList = new ArrayList<WhiteboardFile>();
                if (response.getCode() == HttpURLConnection.HTTP_OK) {
                    try {
                        JSONObject result = new JSONObject(response.getBody());
                        if (result.has("data")) {
                            JSONObject data = result.getJSONObject("data");
                            JSONArray jsonArray = null;
                            // When data has no list, an empty array is used, so the callback
                            // receives an empty list instead of an error.
                            if (data.has("list")) {
                                jsonArray = data.getJSONArray("list");
                            } else {
                                jsonArray = new JSONArray();
                            }

                            // Entries are converted in server order. One malformed entry throws
                            // JSONException and ends the loop, so onFailed is called and onSucceed
                            // never receives a partial list.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                fileList.add(new WhiteboardFile(jsonArray.getJSONObject(i)));
                            }

                            if (null != listener) {
                                listener.onSucceed(fileList);
                            }
                        }
                    } catch (JSONException e) {
                        LogUtil.i(TAG, "" + e.getMessage());
                        if (null != listener) {
                            listener.onFailed(new CubeError(0, "" + e.getMessage()));
                        }
                    }
                } else {
                    LogUtil.i(TAG, response.getCode() + "\n" + response.getBody());
                }
            }

            @Override
            public void onStart(long requestTag) {
            }

            @Override
            public void onCancel(long requestTag) {
            }

            @Override
            public void onComplete(long requestTag) {
                LogUtil.i(TAG, "cookie:" + (sessionCookie != null));
            }

            // Transport failures go to the registered WhiteboardListeners, not to the callback
            // passed in, and the HTTP response code is used as the error code.
            @Override
            public void onFailure(long requestTag, HttpRequest request, Exception e) {
                LogUtil.i(TAG, "" + (null != e ? e.getMessage() : e) + "responseCode:" + request.getResponseCode() + "\n" + request.getResponseMessage());
                if (WhiteboardService2.this.listeners.size() > 0) {
                    for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                        WhiteboardService2.this.listeners.get(i).onWhiteboardFailed(
                                new CubeError(request.getResponseCode(), "listSharedFile http responseCode" + request.getResponseCode()));
                    }
                }
            }
        });
        HttpClient.enqueue(request);
    }

    /**
     * Same request and parsing as listSharedFile, sent to the search path. The search text is
     * URI-encoded so spaces or an ampersand cannot break the query; for example, "my file&v2"
     * becomes "my%20file%26v2". The cube id is appended as it is.
     */
    @Override
    public void searchSharedFile(String fileName, final CubeCallback<List<WhiteboardFile>> listener) {
        String cubeId = CubeEngine.getInstance().getSession().getCubeId();
        String requestUrl = serverUrl + searchPath + "?name=" +
                cubeId + "&key=" + Uri.encode(fileName);
        HttpRequest request = new HttpRequest(requestUrl, HttpRequest.METHOD_GET);
        request.setListener(new HttpListener() {
            @Override
            public void onResponse(long requestTag, HttpResponse response) {
                List<WhiteboardFile> fileList = new ArrayList<WhiteboardFile>();
                if (response.getCode() == HttpURLConnection.HTTP_OK) {
                    try {
                        JSONObject result = new JSONObject(response.getBody());
                        if (result.has("data")) {
                            JSONObject data = result.getJSONObject("data");
                            JSONArray jsonArray = null;
                            if (data.has("list")) {
                                jsonArray = data.getJSONArray("list");
                            } else {
                                jsonArray = new JSONArray();
                            }

                            for (int i = 0; i < jsonArray.length(); i++) {
                                fileList.add(new WhiteboardFile(jsonArray.getJSONObject(i)));
                            }

                            if (null != listener) {
                                listener.onSucceed(fileList);
                            }
                        }
                    } catch (JSONException e) {
                        LogUtil.i(TAG, "" + e.getMessage());
                        if (null != listener) {
                            listener.onFailed(new CubeError(0, "" + e.getMessage()));
                        }
                    }
                } else {
                    LogUtil.i(TAG, response.getCode() + "\n" + response.getBody());
                }
            }

            @Override
            public void onStart(long requestTag) {
            }

            @Override
            public void onCancel(long requestTag) {
            }

            @Override
            public void onComplete(long requestTag) {
                LogUtil.i(TAG, "cookie:" + (sessionCookie != null));
            }

            // As in listSharedFile, failures reach the registered listeners with the response
            // code, and the callback is not called.
            @Override
            public void onFailure(long requestTag, HttpRequest request, Exception e) {
                LogUtil.i(TAG, "" + (null != e ? e.getMessage() : e) + "responseCode:" + request.getResponseCode() + "\n" + request.getResponseMessage());
                if (WhiteboardService2.this.listeners.size() > 0) {
                    for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                        WhiteboardService2.this.listeners.get(i).onWhiteboardFailed(
                                new CubeError(request.getResponseCode(), "searchSharedFile http responseCode" + request.getResponseCode()));
                    }
                }
            }
        });
        HttpClient.enqueue(request);
    }

    /**
     * POSTs the local file to the upload path, sending the same session cookie that the progress
     * polls will send. The POST's own response is only logged. Progress and the final result come
     * from the UploadTask that onStart launches.
     */
    private void uploadFile(final String cookie, final File file) {
        String cubeId = CubeEngine.getInstance().getSession().getCubeId();
        String uploadUrl = serverUrl + uploadFilePath + "?name=" +
                cubeId;
        HttpRequest request = new HttpRequest(uploadUrl, HttpRequest.METHOD_POST);
        request.setFile(file);
        request.setCookie(cookie);
        request.setListener(new HttpListener() {
            @Override
            public void onResponse(long requestTag, HttpResponse response) {
                LogUtil.i(TAG, response.getCode() + " url:" + response.getUrl());
            }

            // Polling starts when the request starts, so it runs alongside the body transfer. The
            // task reads the cookie from the first parameter it is given.
            @Override
            public void onStart(long requestTag) {
                uploadTask = new UploadTask();
                uploadTask.execute(new String[]{cookie, file.getName(), "" + file.length()});
            }

            @Override
            public void onCancel(long requestTag) {
            }

            @Override
            public void onComplete(long requestTag) {
            }

            // A failed POST is reported to every listener as UploadFailed. Whether a poller
            // already started by onStart keeps running is up to its own exit conditions.
            @Override
            public void onFailure(long requestTag, HttpRequest request, Exception e) {
                LogUtil.e(TAG, "ShareFile" + (null != e ? e.getMessage() : e) + "responseCode:" + request.getResponseCode() + "\n:" + request.getResponseMessage());

                if (WhiteboardService2.this.listeners.size() > 0) {
                    for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                        WhiteboardService2.this.listeners.get(i).onWhiteboardFailed(
                                new CubeError(CubeErrorCode.UploadFailed.getCode(), "UploadFailed http responseCode" + request.getResponseCode()));
                    }
                }
            }
        });
        HttpClient.enqueue(request);
    }

    /**
     * 轮询上传与转码进度，直到完成或达到请求次数上限。
     */
    class UploadTask extends AsyncTask {
        /**
         * Starts on the upload-progress path and switches to the convert-progress path once a
         * reply reports conversion under way. Each round builds its request from this field, so
         * the switch applies from the next round.
         */
        String url = serverUrl + uploadProgressPath;
        /**
         * Last file description seen in a progress reply. It is kept across rounds and passed to
         * listeners with the byte counts.
         */
        WhiteboardFile file = null;
        /**
         * Byte counts carried over from earlier replies when a reply leaves them out. Starting at
         * -1 and 0 keeps the completion test bytesRead == contentLength false until the server has
         * sent both values.
         */
        long bytesRead = -1;
        long contentLength = 0;

        private UploadTask() {
        }

        /**
         * Runs the blocking poll loop on AsyncTask's background thread; its string result is
         * passed to onPostExecute.
         */
        @Override
        protected Object doInBackground(Object[] params) {
            return pollProgress((String[]) params);
        }

        /**
         * AsyncTask calls this on the main thread, so onUploadResult, including its listener calls
         * and view update, runs there.
         */
        @Override
        protected void onPostExecute(Object o) {
            onUploadResult((String) o);
        }

        /**
         * Polls the current URL with the cookie, waiting one second before the first round and
         * three seconds after each round. It returns the last reply body once the transfer or the
         * conversion is finished. An empty or one-character body, or a reply without data, is
         * returned at once. An exception ends the loop with its message as the result, and
         * reaching maxRequests ends it with the last body read.
         */
        protected String pollProgress(String... uriParams) {
            boolean continued = true;
            String responseString = null;
            // Resetting the shared counter here gives each new upload a full budget of maxRequests
            // polls.
            WhiteboardService2.this.requestCount = 0;
            SystemClock.sleep(1000);
            do {
                try {
                    WhiteboardService2.this.requestCount++;
                    HttpRequest request = new HttpRequest(url);
                    request.setCookie(uriParams[0]);
                    HttpResponse response = HttpClient.execute(request);
                    responseString = (null != response) ? response.getBody() : null;
                    // A null body, or one of at most one character, is returned unchanged;
                    // onUploadResult then reports ProcessFailed for it.
                    if (null != responseString && responseString.length() > 1) {
                        LogUtil.i(TAG, "===>:" + responseString);
                        JSONObject result = new JSONObject(responseString);
                        if (result.has("data")) {
                            JSONObject data = result.getJSONObject("data");
                            if (data.has("file")) {
                                file = new WhiteboardFile(data.getJSONObject("file"));
                            }

                            bytesRead = data.has("bytesread") ? data.getLong("bytesread") : bytesRead;
                            contentLength = data.has("contentlength") ? data.getLong("contentlength") : contentLength;

                            // The runnable reads the task's file and byte-count fields when it
                            // runs, not when it is posted.
                            if (WhiteboardService2.this.listeners.size() > 0) {
                                UIHandler.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                                            WhiteboardService2.this.listeners.get(i).onFileProgress(selectedWhiteboard, file, bytesRead, contentLength);
                                        }
                                    }
                                });
                            }

                            // For example, a reply with converting true moves polling to the
                            // convert path. Converting false with bytesread 5000 and contentlength
                            // 5000 ends polling with that reply, while converting false with 3000
                            // of 5000 keeps polling.
                            if (data.has("converting")) {
                                if (data.getBoolean("converting")) {
                                    url = serverUrl + convertProgressPath;
                                } else if (bytesRead == contentLength) {
                                    return responseString;
                                }
                            }

                            // A conversion code of 8 or more ends polling with this reply; lower
                            // codes keep the loop going.
                            if (data.has("conversion")) {
                                int code = data.getInt("conversion");
                                if (code >= 8) {
                                    return responseString;
                                }
                            }
                        } else {
                            // A reply without a data object is treated as final and returned as it
                            // is.
                            return responseString;
                        }
                    } else {
                        return responseString;
                    }
                } catch (Exception e) {
                    responseString = e.getMessage();
                    continued = false;
                }
                // The sleep comes before the limit check, so the last round still waits three
                // seconds before the loop returns.
                SystemClock.sleep(3000);
                // requestCount is a field of the service, reset when each poll starts, so the
                // limit is checked against this task's requests.
                if (WhiteboardService2.this.requestCount >= WhiteboardService2.this.maxRequests) {
                    continued = false;
                }
            } while (continued);

            return responseString;
        }

        /**
         * Clears the session cookie so that a later probe without a Set-Cookie header cannot reuse
         * this one. When the result is JSON with data.file, that file is shown in the view. JSON
         * without data or file does nothing more. Unparsable JSON, or a result that does not start
         * with a brace, is reported to every listener as ProcessFailed.
         */
        protected void onUploadResult(String result) {
            SystemClock.sleep(500);
            WhiteboardService2.this.sessionCookie = null;

            LogUtil.i(TAG, result);
            if (null != result && result.startsWith("{")) {
                JSONObject fileJson = null;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("data")) {
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        if (dataJson.has("file")) {
                            fileJson = dataJson.getJSONObject("file");
                            if (whiteboardView != null) {
                                whiteboardView.showFile(fileJson.toString());
                            }
                        }
                    }
                } catch (JSONException e) {
                    LogUtil.i(TAG, result + " \n" + e.getMessage());
                    if (WhiteboardService2.this.listeners.size() > 0) {
                        for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                            WhiteboardService2.this.listeners.get(i).onWhiteboardFailed(
                                    new CubeError(CubeErrorCode.ProcessFailed.getCode(), e.getMessage()));
                        }
                    }
                }
            } else {
                if (WhiteboardService2.this.listeners.size() > 0) {
                    for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                        WhiteboardService2.this.listeners.get(i).onWhiteboardFailed(
                                new CubeError(CubeErrorCode.ProcessFailed.getCode(), "ProcessFailed"));
                    }
                }
            }
        }
    }

    /**
     * Paging is handled entirely by the view; the service keeps no page number of its own.
     */
    @Override
    public void nextPage() {
        if (whiteboardView != null) {
            whiteboardView.nextPage();
        }
    }

    /**
     * 上一页
     */
    @Override
    public void prevPage() {
        if (whiteboardView != null) {
            whiteboardView.prevPage();
        }
    }

    /**
     * 跳转至指定页
     *
     * @param page 页码
     */
    @Override
    public void gotoPage(int page) {
        // The page number is passed on unchecked, so range handling is left to the view.
        if (whiteboardView != null) {
            whiteboardView.gotoPage(page);
        }
    }

    /**
     * Returns null for an unknown id, including ids removed by destroyView or
     * destroyAllWhiteboard.
     */
    @Override
    public Whiteboard getWhiteboard(String whiteboardId) {
        if (whiteboards.containsKey(whiteboardId)) {
            return whiteboards.get(whiteboardId);
        }
        return null;
    }

    /**
     * A known id becomes the selection even when there is no view, but the view switch and the
     * onWhiteboardSwitch event happen only when the view exists. An unknown id leaves the
     * selection unchanged and logs an error.
     */
    @Override
    public void switchWhiteboard(String whiteboardId) {
        if (whiteboards.containsKey(whiteboardId)) {
            this.selectedWhiteboard = whiteboards.get(whiteboardId);

            if (whiteboardView != null) {
                whiteboardView.switchWhiteboard(whiteboardId);

                UIHandler.run(new Runnable() {
                    @Override
                    public void run() {
                        if (WhiteboardService2.this.listeners.size() > 0) {
                            for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                                WhiteboardService2.this.listeners.get(i).onWhiteboardSwitch(selectedWhiteboard);
                            }
                        }
                    }
                });
            }
        } else {
            LogUtil.e(TAG, "switch error");
        }
    }

    /**
     * 获取选中的白板。
     *
     * @return 返回选中的白板。
     */
    @Override
    public Whiteboard getSelectedWhiteboard() {
        return this.selectedWhiteboard;
    }

    /**
     * Destroys the view before dropping the reference, then empties the map, so view-forwarding
     * calls do nothing until createWhiteboard builds a new view.
     */
    @Override
    public void destroyAllWhiteboard() {
        List<Whiteboard> list = null;
        if (whiteboards.size() > 0) {
            list = new ArrayList<Whiteboard>(whiteboards.values());
        } else {
            list = new ArrayList<Whiteboard>();
        }

        if (whiteboardView != null) {
            whiteboardView.destroy();
        }

        whiteboardView = null;
        whiteboards.clear();
    }

    /**
     * Detaches the view from any current parent before returning it, because Android refuses to
     * add a view that already has a parent to another layout. The result is null before
     * createWhiteboard.
     */
    @Override
    public View getView() {
        if (whiteboardView != null) {
            ViewGroup group = (ViewGroup) whiteboardView.getParent();
            if (group != null) {
                group.removeView(whiteboardView);
            }
        }

        return whiteboardView;
    }

    /**
     * Removes one board from the view and from the map; an unknown id does nothing. The shared
     * view itself stays alive for the remaining boards.
     */
    @Override
    public void destroyView(String whiteboardId) {
        if (whiteboards.containsKey(whiteboardId)) {
            if (whiteboardView != null) {
                whiteboardView.destroyWhiteboard(whiteboardId);
            }

            whiteboards.remove(whiteboardId);
        }
    }

    /**
     * Returns a new list on every call, so callers can change it without touching the map. The
     * order follows HashMap iteration and is not defined.
     */
    @Override
    public List<Whiteboard> getWhiteboards() {
        return (whiteboards.size() > 0) ? new ArrayList<Whiteboard>(whiteboards.values()) : new ArrayList<Whiteboard>();
    }

    /**
     * Asks the view for its current frame as a string and wraps it in a WhiteboardFrameMessage for
     * the callback. Without a view the callback gets an error with code 0, and a null callback
     * makes the call do nothing.
     */
    @Override
    public void exportMessage(final CubeCallback<WhiteboardFrameMessage> callback) {
        if (null != callback) {
            if (null != this.whiteboardView) {
                this.whiteboardView.exportFrame(new CubeCallback() {
                    @Override
                    public void onSucceed(Object param) {
                        String frameStr = (String) param;

                        parseFrame(frameStr);
                    }

                    private void parseFrame(String frameStr) {
                        WhiteboardFrameMessage frameMsg = new WhiteboardFrameMessage(frameStr);
                        callback.onSucceed(frameMsg);
                    }

                    @Override
                    public void onFailed(CubeError error) {
                        callback.onFailed(error);
                    }
                });
            } else {
                callback.onFailed(new CubeError(0, "whiteboard view is not init"));
            }
        }
    }

    /**
     * Loads a stored message by id. When it is a whiteboard message whose decoded frame names a
     * board, the view imports that frame and its result is relayed to the callback. A missing
     * message or a wrong type is only logged, and in those cases, or when the frame has no board
     * or there is no view, the callback is not called.
     */
    @Override
    public void importMessage(long id, final CubeCallback<Boolean> callback) {
        Message msg = MessageManager.getInstance().getMessage(id);
        if (null != msg) {
            MessageType type = MessageType.parse(msg.getType());
            if (type == MessageType.Whiteboard) {
                WhiteboardFrameMessage wbFMsg = (WhiteboardFrameMessage) msg.getMessageEntity();
                wbFMsg.decode();
                if (null != wbFMsg.getWhiteboard()) {
                    if (null != whiteboardView) {
                        this.whiteboardView.importFrame(wbFMsg.getWhiteboard(), new CubeCallback() {
                            @Override
                            public void onSucceed(Object param) {
                                Boolean succeed = (Boolean) param;

                                deliver(succeed);
                            }

                            private void deliver(Boolean result) {
                                callback.onSucceed(result);
                            }

                            @Override
                            public void onFailed(CubeError error) {
                                callback.onFailed(error);
                            }
                        });
                    }

                }
            } else {
                LogUtil.i(TAG, "is not whiteboard message");
            }
        } else {
            LogUtil.i(TAG, "message is not exits");
        }
    }

    @Override
    public void setOffline(boolean off) {

    }

    @Override
    public void startRecording(boolean immedite, WhiteboardRecordListener listener) {

    }

    @Override
    public void stopRecording() {

    }

    @Override
    public void saveToServer() {

    }

    @Override
    public void pausePlay() {

    }

    @Override
    public void resumePlay() {

    }

    @Override
    public void stopPlay() {

    }

    @Override
    public void startPlay(WhiteboardClipMessage clip, WhiteboardPlayListener listener) {

    }

    @Override
    public Float getZoomRatio() {
        return null;
    }

    /**
     * Accepts "transparent" in any letter case, or a string starting with #, which
     * Color.parseColor reads as #RRGGBB or #AARRGGBB; for example, "#80FF0000" is half-transparent
     * red. Other values, including null, are ignored, and a malformed # string makes parseColor
     * throw IllegalArgumentException.
     */
    @Override
    public void setBackgroundColor(String color) {
        if (null != whiteboardView) {
            if ("transparent".equalsIgnoreCase(color)) {
                whiteboardView.setBackgroundColor(Color.TRANSPARENT);
            } else if (null != color && color.startsWith("#")) {
                whiteboardView.setBackgroundColor(Color.parseColor(color));
            }
        }
    }

    /**
     * 从服务器查询历史记录。
     */
    @Override
    public void queryRecords(String mode, boolean append, long timestamp) {
        // When the session has no cube id, the one stored in preferences is used as the board
        // name. The reply arrives as query-wb-ack, and processQueryRecordAck loads it into the
        // view.
        if (TalkService.getInstance().isCalled("CubeWhiteboard")) {
            String boardName = CubeEngine.getInstance().getSession().getCubeId();
            if (null == boardName) {
                boardName = CubePreferences.getCubeId();
            }

            JSONObject json = new JSONObject();
            try {
                json.put("boardName", boardName);
                json.put("shared", mode);
                // The timestamp is sent as start and the mode as shared.
                json.put("start", timestamp);
            } catch (JSONException e) {
                LogUtil.e(TAG, e.getMessage());
            }

            ActionDialect dialect = new ActionDialect();
            dialect.setAction("query-wb");
            dialect.appendParam("param", json);

            TalkService.getInstance().talk("CubeWhiteboard", dialect);
        }
    }

    /**
     * 从服务器查询共享历史记录。
     */
    @Override
    public void querySharedRecords(String mode, boolean append, long timestamp) {
        // Builds the same payload as queryRecords but sends it as query-shared;
        // processQuerySharedRecordAck handles the reply.
        if (TalkService.getInstance().isCalled("CubeWhiteboard")) {
            String boardName = CubeEngine.getInstance().getSession().getCubeId();
            if (null == boardName) {
                boardName = CubePreferences.getCubeId();
            }

            JSONObject json = new JSONObject();
            try {
                json.put("boardName", boardName);
                json.put("shared", mode);
                json.put("start", timestamp);
            } catch (JSONException e) {
                LogUtil.e(TAG, e.getMessage());
            }

            ActionDialect dialect = new ActionDialect();
            dialect.setAction("query-shared");
            dialect.appendParam("param", json);

            TalkService.getInstance().talk("CubeWhiteboard", dialect);
        }
    }

    /**
     * Adds the sender's cube id as from and sends the JSON as vg-cmd; the caller's object is
     * changed in place. Receivers handle it in processVGCommand, which applies it only to boards
     * they hold.
     */
    public void sendVgCommand(JSONObject json) {
        if (TalkService.getInstance().isCalled("CubeWhiteboard")) {
            ActionDialect dialect = new ActionDialect();
            dialect.setAction("vg-cmd");

            try {
                json.put("from", CubeEngine.getInstance().getSession().getCubeId());
            } catch (JSONException e) {
                LogUtil.e(TAG, "vg:" + e.getMessage());
            }

            dialect.appendParam("param", json);

            TalkService.getInstance().talk("CubeWhiteboard", dialect);
        }
    }

    /**
     * Text form of sendVgCommand. The text is parsed into a new object, so the caller's string is
     * left as it is; if it is not valid JSON, the action is still sent, without a param.
     */
    public void sendVgCommandText(String jsonText) {
        if (TalkService.getInstance().isCalled("CubeWhiteboard")) {
            ActionDialect dialect = new ActionDialect();
            dialect.setAction("vg-cmd");

            try {
                JSONObject param = new JSONObject(jsonText);
                param.put("from", CubeEngine.getInstance().getSession().getCubeId());
                dialect.appendParam("param", param);
            } catch (JSONException e) {
                LogUtil.e(TAG, "vg:" + e.getMessage());
            }

            TalkService.getInstance().talk("CubeWhiteboard", dialect);
        }
    }

    /**
     * Sends the given JSON unchanged as a restrain action, without adding from. processRestrainAck
     * only logs the reply.
     */
    public void sendRestrain(JSONObject json) {
        if (TalkService.getInstance().isCalled("CubeWhiteboard")) {
            ActionDialect dialect = new ActionDialect();
            dialect.setAction("restrain");
            dialect.appendParam("param", json);
            TalkService.getInstance().talk("CubeWhiteboard", dialect);
        }
    }

    /**
     * Incoming traffic is handled in dialogue; this callback and the other connection callbacks
     * below have empty bodies.
     */
    @Override
    public void talked(String tokenCode, Primitive primitive) {

    }

    @Override
    public void contacted(String tokenCode, String identifier) {

    }

    @Override
    public void quitted(String tokenCode, String identifier) {

    }

    @Override
    public void failed(String tokenCode, TalkServiceFailure failure) {

    }

    /**
     * Entry point for every incoming primitive. Only primitives on the CubeWhiteboard channel that
     * carry an ActionDialect are handled, and each is routed by its action name to a process
     * method; names not listed are ignored.
     */
    @Override
    public void dialogue(String tokenCode, Primitive primitive) {
        // tokenCode must not be null, because equals is called on it.
        if (!tokenCode.equals("CubeWhiteboard"))
            return;

        if (primitive.isDialectal()) {
            Dialect dialect = primitive.getDialect();
            if (dialect instanceof ActionDialect) {
                ActionDialect action = (ActionDialect) dialect;
                String act = action.getAction();

                // A String switch calls equals on its argument, so a null action would throw
                // NullPointerException here. Handlers for plain names read at most data; -ack
                // handlers first read a state code, and all except the vg-cmd-ack handler act only
                // when it is 200.
                switch (act) {
                    case "vg-cmd":
                        this.processVGCommand(action);
                        break;
                    case "vg-cmd-ack":
                        this.processVGCommandAck(action);
                        break;
                    case "share":
                        this.processShare(action);
                        break;
                    case "share-ack":
                        this.processShareAck(action);
                        break;
                    case "revoke":
                        this.processRevoke(action);
                        break;
                    case "revoke-ack":
                        this.processRevokeAck(action);
                        break;
                    case "invite-wb":
                        this.processInvite(action);
                        break;
                    case "invite-wb-ack":
                        this.processInviteAck(action);
                        break;
                    case "reject-wb":
                        this.processReject(action);
                        break;
                    case "reject-wb-ack":
                        this.processRejectAck(action);
                        break;
                    case "query-wb":
                        this.processQueryRecord(action);
                        break;
                    case "query-wb-ack":
                        this.processQueryRecordAck(action);
                        break;
                    case "query-shared":
                        this.processQuerySharedRecord(action);
                        break;
                    case "query-shared-ack":
                        this.processQuerySharedRecordAck(action);
                        break;
                    case "restrain":
                        this.processRestrain(action);
                        break;
                    case "restrain-ack":
                        this.processRestrainAck(action);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Handles a share pushed from the server. The board in data is parsed, which also adds it to
     * the local map if it is new, and listeners get onShared with the sender, which is null when
     * from is absent. A missing whiteboard object is parsed from an empty JSON, so the board is
     * built with a null id and name.
     */
    protected void processShare(ActionDialect dialect) {
        LogUtil.i(TAG, "processShare:" + dialect.getParamNames().toString());
        try {
            JSONObject data = dialect.getParamAsJSON("data");
            LogUtil.i(TAG, "processShare:" + data.toString());
            JSONObject whiteboardJson = (data.has("whiteboard")) ? data.getJSONObject("whiteboard") : new JSONObject();
            final Whiteboard whiteboard = parseWhiteboard(whiteboardJson);
            final String from = (data.has("from")) ? data.getString("from") : null;

            if (null != whiteboard) {
                UIHandler.run(new Runnable() {
                    @Override
                    public void run() {
                        if (WhiteboardService2.this.listeners.size() > 0) {
                            for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                                WhiteboardService2.this.listeners.get(i).onShared(whiteboard, from);
                            }
                        }
                    }
                });
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * Handles the answer to this client's own share. Only state code 200 is acted on; other codes,
     * and a state without code, which counts as 0, are dropped without a log. On success the board
     * is added to the view and made current, and listeners get onShared as for an incoming share.
     */
    protected void processShareAck(ActionDialect dialect) {
        LogUtil.i(TAG, "processShareAck:" + dialect.getParamNames().toString());
        try {
            JSONObject state = dialect.getParamAsJSON("state");
            int code = (state.has("code")) ? state.getInt("code") : 0;
            if (code == 200) {
                JSONObject data = dialect.getParamAsJSON("data");
                LogUtil.i(TAG, "processShareAck:" + data.toString());
                JSONObject whiteboardJson = (data.has("whiteboard")) ? data.getJSONObject("whiteboard") : new JSONObject();
                final Whiteboard whiteboard = parseWhiteboard(whiteboardJson);
                final String from = (data.has("from")) ? data.getString("from") : null;
                if (null != whiteboard) {
                    // The view is left alone when it is absent, when the id is null, or when this
                    // board is already the view's current one.
                    if (whiteboardView != null && whiteboard.getWhiteboardId() != null && !whiteboard.getWhiteboardId().equals(whiteboardView.getCurrentWhiteboardId())) {

                        whiteboardView.addWhiteboard(whiteboard.getWhiteboardId());

                        whiteboardView.switchWhiteboard(whiteboard.getWhiteboardId());
                    }

                    UIHandler.run(new Runnable() {
                        @Override
                        public void run() {
                            if (WhiteboardService2.this.listeners.size() > 0) {
                                for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                                    WhiteboardService2.this.listeners.get(i).onShared(whiteboard, from);
                                }
                            }
                        }
                    });
                }
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * Works like processShare for revocations. The board stays in the local map and the view; only
     * listeners are told, through onRevoked.
     */
    protected void processRevoke(ActionDialect dialect) {
        LogUtil.i(TAG, "processRevoke:" + dialect.getParamNames().toString());
        try {
            JSONObject data = dialect.getParamAsJSON("data");
            LogUtil.i(TAG, "processRevoke:" + data.toString());
            JSONObject whiteboardJson = (data.has("whiteboard")) ? data.getJSONObject("whiteboard") : new JSONObject();
            final Whiteboard whiteboard = parseWhiteboard(whiteboardJson);
            final String from = (data.has("from")) ? data.getString("from") : null;
            if (null != whiteboard) {
                UIHandler.run(new Runnable() {
                    @Override
                    public void run() {
                        if (WhiteboardService2.this.listeners.size() > 0) {
                            for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                                WhiteboardService2.this.listeners.get(i).onRevoked(whiteboard, from);
                            }
                        }
                    }
                });
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * Same code-200 check as processShareAck. On success listeners get onRevoked, and the view is
     * not changed.
     */
    protected void processRevokeAck(ActionDialect dialect) {
        LogUtil.i(TAG, "processRevokeAck:" + dialect.getParamNames().toString());
        try {
            JSONObject state = dialect.getParamAsJSON("state");
            int code = (state.has("code")) ? state.getInt("code") : 0;
            if (code == 200) {
                JSONObject data = dialect.getParamAsJSON("data");
                LogUtil.i(TAG, "processRevokeAck:" + data.toString());
                JSONObject whiteboardJson = (data.has("whiteboard")) ? data.getJSONObject("whiteboard") : new JSONObject();
                final Whiteboard whiteboard = parseWhiteboard(whiteboardJson);
                final String from = (data.has("from")) ? data.getString("from") : null;
                if (null != whiteboard) {
                    UIHandler.run(new Runnable() {
                        @Override
                        public void run() {
                            if (WhiteboardService2.this.listeners.size() > 0) {
                                for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                                    WhiteboardService2.this.listeners.get(i).onRevoked(whiteboard, from);
                                }
                            }
                        }
                    });
                }
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * Handles an incoming invitation. Parsing stores the board locally, which is what later lets
     * rejectWhiteboard find it; listeners then get onWhiteboardInvite with the inviter.
     */
    protected void processInvite(ActionDialect dialect) {
        LogUtil.i(TAG, "processInvite:" + dialect.getParamNames().toString());
        try {
            JSONObject data = dialect.getParamAsJSON("data");
            LogUtil.i(TAG, "processInvite:" + data.toString());
            JSONObject whiteboardJson = (data.has("whiteboard")) ? data.getJSONObject("whiteboard") : new JSONObject();
            final Whiteboard whiteboard = parseWhiteboard(whiteboardJson);
            final String from = (data.has("from")) ? data.getString("from") : null;
            if (null != whiteboard) {
                UIHandler.run(new Runnable() {
                    @Override
                    public void run() {
                        if (WhiteboardService2.this.listeners.size() > 0) {
                            for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                                WhiteboardService2.this.listeners.get(i).onWhiteboardInvite(whiteboard, from);
                            }
                        }
                    }
                });
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * On code 200, collects the ids listed under success, in server order, and reports them to
     * listeners with the board. Any other code is logged together with its state.
     */
    protected void processInviteAck(ActionDialect dialect) {
        LogUtil.i(TAG, "processInviteAck:" + dialect.getParamNames().toString());
        try {
            JSONObject state = dialect.getParamAsJSON("state");
            int code = (state.has("code")) ? state.getInt("code") : 0;
            if (code == 200) {
                JSONObject data = dialect.getParamAsJSON("data");
                LogUtil.i(TAG, "processInviteAck:" + data.toString());
                JSONObject whiteboardJson = (data.has("whiteboard"))
                        ? data.getJSONObject("whiteboard")
                        : new JSONObject();
                final Whiteboard whiteboard = parseWhiteboard(whiteboardJson);
                JSONArray jsonArray = (data.has("success")) ? data.getJSONArray("success") : new JSONArray();
                List<String> successedArray = new ArrayList<String>();
                for (int i = 0; i < jsonArray.length(); ++i) {
                    successedArray.add(jsonArray.getString(i));
                }
                final List<String> success = successedArray;

                List<String> failedArray = new ArrayList<String>();
                final List<String> failed = failedArray;

                if (null != whiteboard) {
                    UIHandler.run(new Runnable() {
                        @Override
                        public void run() {
                            if (WhiteboardService2.this.listeners.size() > 0) {
                                for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                                    WhiteboardService2.this.listeners.get(i).onWhiteboardInviteResponded(whiteboard, success, failed);
                                }
                            }
                        }
                    });
                }
            } else {
                LogUtil.i(TAG, "state:" + state.toString());
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * Handles an incoming rejection of an invitation; listeners get onWhiteboardReject with the
     * user who rejected.
     */
    protected void processReject(ActionDialect dialect) {
        LogUtil.i(TAG, "processReject:" + dialect.getParamNames().toString());
        try {
            JSONObject data = dialect.getParamAsJSON("data");
            LogUtil.i(TAG, "processReject:" + data.toString());
            JSONObject whiteboardJson = (data.has("whiteboard"))
                    ? data.getJSONObject("whiteboard")
                    : new JSONObject();
            final Whiteboard whiteboard = parseWhiteboard(whiteboardJson);
            final String from = (data.has("from")) ? data.getString("from") : null;
            if (null != whiteboard) {
                UIHandler.run(new Runnable() {
                    @Override
                    public void run() {
                        if (WhiteboardService2.this.listeners.size() > 0) {
                            for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                                WhiteboardService2.this.listeners.get(i).onWhiteboardReject(whiteboard, from);
                            }
                        }
                    }
                });
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * Acknowledges this client's own rejection. On code 200 it reuses onWhiteboardReject, so
     * listeners see both directions through the same callback.
     */
    protected void processRejectAck(ActionDialect dialect) {
        LogUtil.i(TAG, "processRejectAck:" + dialect.getParamNames().toString());
        try {
            JSONObject state = dialect.getParamAsJSON("state");
            int code = (state.has("code")) ? state.getInt("code") : 0;
            if (code == 200) {
                JSONObject data = dialect.getParamAsJSON("data");
                LogUtil.i(TAG, "processRejectAck:" + data.toString());
                JSONObject whiteboardJson = (data.has("whiteboard"))
                        ? data.getJSONObject("whiteboard")
                        : new JSONObject();
                final Whiteboard whiteboard = parseWhiteboard(whiteboardJson);
                final String from = (data.has("from")) ? data.getString("from") : null;
                if (null != whiteboard) {
                    UIHandler.run(new Runnable() {
                        @Override
                        public void run() {
                            if (WhiteboardService2.this.listeners.size() > 0) {
                                for (int i = 0; i < WhiteboardService2.this.listeners.size(); ++i) {
                                    WhiteboardService2.this.listeners.get(i).onWhiteboardReject(whiteboard, from);
                                }
                            }
                        }
                    });
                }
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * Applies a drawing command from another participant to the view, passing the board id and
     * sender. It does so only when that board id is in the local map; commands for other boards
     * are only logged.
     */
    protected void processVGCommand(ActionDialect dialect) {
        LogUtil.i(TAG, "processVGCommand:" + dialect.getParamNames().toString());
        try {
            JSONObject data = dialect.getParamAsJSON("data");
            LogUtil.i(TAG, "processVGCommand:" + data.toString());

            String wbId = (data.has("whiteboardId")) ? data.getString("whiteboardId") : null;
            String from = (data.has("from")) ? data.getString("from") : null;

            if (whiteboards.containsKey(wbId)) {
                String command = (data.has("command")) ? data.getString("command") : null;

                if (whiteboardView != null) {
                    whiteboardView.applyCommand(command, wbId, from);
                }
            } else {
                LogUtil.i(TAG, "Other User VGCommand:" + from + " " + wbId);
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * Only logs: the echoed param when the code is not 200, then the state in every case. Nothing
     * is retried or reported to listeners.
     */
    protected void processVGCommandAck(ActionDialect dialect) {
        LogUtil.i(TAG, "processVGCommandAck:" + dialect.getParamNames().toString());
        try {
            JSONObject state = dialect.getParamAsJSON("state");
            int code = (state.has("code")) ? state.getInt("code") : 0;
            if (code != 200) {
                JSONObject param = dialect.existParam("param") ? dialect.getParamAsJSON("param") : new JSONObject();
                LogUtil.i(TAG, "param:" + param.toString());
            }
            LogUtil.i(TAG, "processVGCommandAck:" + state.toString());
        } catch (JSONException e) {
            LogUtil.e(TAG, "" + e.getMessage());
        }
    }

    protected void processQueryRecord(ActionDialect dialect) {
        LogUtil.i(TAG, "processQueryRecord:" + dialect.getParamNames().toString());
    }

    /**
     * On code 200, the data parameter is read as a raw string and passed to the view's loadRecords
     * with false as the second argument; other codes are ignored.
     */
    protected void processQueryRecordAck(ActionDialect dialect) {
        LogUtil.i(TAG, "processQueryRecordAck:" + dialect.getParamNames().toString());
        try {
            JSONObject state = dialect.getParamAsJSON("state");
            int code = (state.has("code")) ? state.getInt("code") : 0;
            if (code == 200) {
                String data = dialect.getParamAsString("data");
                if (whiteboardView != null) {
                    whiteboardView.loadRecords(data, false);
                }
            }

        } catch (JSONException e) {
            LogUtil.e(TAG, "" + e.getMessage());
        }
    }

    protected void processQuerySharedRecord(ActionDialect dialect) {
        LogUtil.i(TAG, "processQuerySharedRecord:" + dialect.getParamNames().toString());
    }

    /**
     * Same handling as processQueryRecordAck, so shared records and the user's own records load
     * into the view the same way.
     */
    protected void processQuerySharedRecordAck(ActionDialect dialect) {
        LogUtil.i(TAG, "processQuerySharedRecordAck:" + dialect.getParamNames().toString());
        try {
            JSONObject state = dialect.getParamAsJSON("state");
            int code = (state.has("code")) ? state.getInt("code") : 0;
            if (code == 200) {
                String data = dialect.getParamAsString("data");
                if (whiteboardView != null) {
                    whiteboardView.loadRecords(data, false);
                }
            }

        } catch (JSONException e) {
            LogUtil.e(TAG, "" + e.getMessage());
        }
    }

    protected void processRestrain(ActionDialect dialect) {
        LogUtil.i(TAG, "processRestrain:" + dialect.getParamNames().toString());
    }

    /**
     * Logs the data of a successful restrain; no state changes here.
     */
    protected void processRestrainAck(ActionDialect dialect) {
        LogUtil.i(TAG, "processRestrainAck:" + dialect.getParamNames().toString());
        try {
            JSONObject state = dialect.getParamAsJSON("state");
            int code = (state.has("code")) ? state.getInt("code") : 0;
            if (code == 200) {
                JSONObject data = dialect.getParamAsJSON("data");
                LogUtil.i(TAG, "processRestrainAck:" + data);
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * True only when the id is in the local map and the view exists.
     */
    private boolean isReady(String wid) {
        return this.whiteboards.containsKey(wid) && null != this.whiteboardView;
    }

    /**
     * 解析 JSON 格式的 Whiteboard 数据。
     */
    private Whiteboard parseWhiteboard(JSONObject json) {
        // Returns null for a null input or when a field has the wrong type. Otherwise it builds a
        // board tied to the current view, with the shares in server order, and stores it only when
        // no board with that id is stored yet. If one exists, the stored board is kept, and the
        // returned object is a new instance, not the stored one.
        Whiteboard whiteboard = null;

        if (null != json) {
            try {
                String wid = (json.has("whiteboardId")) ?
                        json.getString("whiteboardId") : null;

                String name = (json.has("name")) ?
                        json.getString("name") : null;

                JSONArray shares = (json.has("shares")) ?
                        json.getJSONArray("shares") : new JSONArray();

                List<String> sharesArray = new ArrayList<String>();
                int i = 0;
                // The length is read once before the loop; for example, shares ["a","b"] yield a
                // two-item list in that order.
                for (int len = shares.length(); i < len; ++i) {
                    sharesArray.add(shares.getString(i));
                }

                whiteboard = new Whiteboard(wid, name, this.whiteboardView, sharesArray, true);
                if (!whiteboards.containsKey(whiteboard.getWhiteboardId())) {
                    this.whiteboards.put(whiteboard.getWhiteboardId(), whiteboard);
                }
            } catch (JSONException e) {
                LogUtil.i(TAG, "parseWhiteboard error");
            }
        }

        return whiteboard;
    }
}
