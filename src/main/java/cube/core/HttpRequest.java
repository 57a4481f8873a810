package cube.core;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An HTTP request of the SDK, run by HttpExecutor or HttpClient. GET sends the params as query,
 * POST as a form; a POST with files (or of request type MULTIPART) is sent as multipart form data.
 */
public class HttpRequest {

    public static final String GET = "GET";
    public static final String POST = "POST";
    public static final String METHOD_GET = GET;
    public static final String METHOD_POST = POST;

    /** Request type of a multipart POST. */
    public static final int MULTIPART = 1;

    private static final AtomicLong TAGS = new AtomicLong(0);

    private final long tag = TAGS.incrementAndGet();
    private final String url;
    private final String method;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private File file;
    private String token;
    private String cookie;
    private int requestType;
    private long offset;
    private ResponseCallback callback;
    private ProgressListener progressListener;
    private HttpListener listener;

    private volatile int responseCode = -1;
    private volatile String responseMessage;

    public HttpRequest(String url) {
        this(url, GET);
    }

    public HttpRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public long getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public void setParams(Map<String, String> params) {
        this.params.clear();
        if (params != null) {
            this.params.putAll(params);
        }
    }

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    public Map<String, String> getParams() {
        return params;
    }

    /** Adds a file part under the given form field name. */
    public void addFile(String name, File file) {
        files.put(name, file);
    }

    public Map<String, File> getFiles() {
        return files;
    }

    /** The file sent as the form field "file". */
    public void setFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    /** Sent as the header "token". */
    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getCookie() {
        return cookie;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getRequestType() {
        return requestType;
    }

    /** Asks for the content from this byte on (a Range header). */
    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getOffset() {
        return offset;
    }

    public void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    public ResponseCallback getCallback() {
        return callback;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setListener(HttpListener listener) {
        this.listener = listener;
    }

    public HttpListener getListener() {
        return listener;
    }

    /** The HTTP status of the answer, -1 while there is none. */
    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    void setResponse(int code, String message) {
        this.responseCode = code;
        this.responseMessage = message;
    }
}
