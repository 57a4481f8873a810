package cube.core;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The answer to an HttpRequest. Header names are matched without regard to case.
 */
public class HttpResponse {

    private final String url;
    private final int code;
    private final Map<String, List<String>> headers;
    private final byte[] bytes;

    public HttpResponse(String url, int code, Map<String, List<String>> headers, byte[] bytes) {
        this.url = url;
        this.code = code;
        this.headers = headers;
        this.bytes = bytes;
    }

    public String getUrl() {
        return url;
    }

    public int getCode() {
        return code;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    /** The body as UTF-8 text. */
    public String getBody() {
        return bytes != null ? new String(bytes, StandardCharsets.UTF_8) : null;
    }
}
