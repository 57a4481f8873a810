/*
 * Turns an HttpRequest into an OkHttp call and the reply into an HttpResponse holding status,
 * headers and the whole body in memory. perform is the shared path: POST requests get a form or
 * multipart body, any other method is sent as GET with the params in the query string, and token,
 * cookie and range headers are added from the request; it also stores the status on the request.
 * execute runs perform on the calling thread and turns failures into null, while run hands it to a
 * thread pool and reports start, response or failure to the request's callback and listener.
 */
package cube.core;

import cube.utils.log.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Runs HttpRequests with OkHttp: execute waits for the answer, enqueue and enqueueDownload run the
 * request on a worker thread and tell its callback and listener there. Upload progress is reported
 * while the body is written, download progress (enqueueDownload) while it is read.
 */
public class HttpExecutor {

    /**
     * Content type given to every file part of a multipart body.
     */
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    /**
     * One client for all requests, so its connection pool is shared.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * A cached pool makes a new thread when all are busy and reuses idle ones, so queued requests
     * run in parallel with no fixed limit.
     */
    private static final ExecutorService workers = Executors.newCachedThreadPool();

    /** The answer, or null when none came. */
    public static HttpResponse execute(HttpRequest request) {
        try {
            return perform(request, false);
        } catch (IOException | RuntimeException e) {
            LogUtil.e("http " + request.getUrl() + ": " + e);
            return null;
        }
    }

    public static void enqueue(HttpRequest request) {
        run(request, false);
    }

    public static void enqueueDownload(HttpRequest request) {
        run(request, true);
    }

    private static void run(final HttpRequest request, final boolean download) {
        workers.execute(new Runnable() {
            @Override
            public void run() {
                HttpListener listener = request.getListener();
                ResponseCallback callback = request.getCallback();
                if (listener != null) {
                    // onStart is sent on the worker thread before the request is made; every
                    // listener and callback method here runs on that thread.
                    listener.onStart(request.getTag());
                }
                HttpResponse response;
                try {
                    response = perform(request, download);
                } catch (IOException | RuntimeException e) {
                    LogUtil.e("http " + request.getUrl() + ": " + e);
                    if (callback != null) {
                        callback.onFailure(request, e);
                    }
                    if (listener != null) {
                        listener.onFailure(request.getTag(), request, e);
                    }
                    // After a failure, onComplete is not sent.
                    return;
                }
                // The callback hears first, then the listener gets onResponse followed by
                // onComplete. Error statuses such as 404 arrive here as responses, not as
                // failures.
                if (callback != null) {
                    callback.onResponse(response);
                }
                if (listener != null) {
                    listener.onResponse(request.getTag(), response);
                    listener.onComplete(request.getTag());
                }
            }
        });
    }

    private static HttpResponse perform(HttpRequest request, boolean download) throws IOException {
        Request.Builder builder = new Request.Builder();
        // Only the POST constant selects a body; every other method goes down the GET branch.
        if (HttpRequest.POST.equals(request.getMethod())) {
            builder.url(request.getUrl()).post(body(request));
        } else {
            HttpUrl url = HttpUrl.parse(request.getUrl());
            if (url == null) {
                // HttpUrl.parse gives null for a malformed URL; the IOException makes that a
                // normal failure for callers.
                throw new IOException("bad url: " + request.getUrl());
            }
            HttpUrl.Builder urlBuilder = url.newBuilder();
            for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
            builder.url(urlBuilder.build()).get();
        }
        if (request.getToken() != null) {
            builder.header("token", request.getToken());
        }
        if (request.getCookie() != null) {
            builder.header("Cookie", request.getCookie());
        }
        // A positive offset asks for the rest of the resource: offset 1024 sends "Range:
        // bytes=1024-".
        if (request.getOffset() > 0) {
            builder.header("Range", "bytes=" + request.getOffset() + "-");
        }

        // Closing the response also closes its body, after the bytes have been read.
        try (Response response = client.newCall(builder.build()).execute()) {
            // Status code and message are stored on the request before the body is read.
            request.setResponse(response.code(), response.message());
            ResponseBody body = response.body();
            byte[] bytes = body == null ? new byte[0]
                    : download ? read(body, request.getProgressListener()) : body.bytes();
            return new HttpResponse(request.getUrl(), response.code(), headers(response.headers()), bytes);
        }
    }

    private static RequestBody body(HttpRequest request) {
        // A single file, any named file or the MULTIPART type selects a multipart form; otherwise
        // the params go as a URL-encoded form.
        boolean multipart = request.getFile() != null || !request.getFiles().isEmpty()
                || request.getRequestType() == HttpRequest.MULTIPART;
        RequestBody body;
        if (multipart) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                form.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
            }
            for (Map.Entry<String, File> file : request.getFiles().entrySet()) {
                form.addFormDataPart(file.getKey(), file.getValue().getName(),
                        RequestBody.create(OCTET_STREAM, file.getValue()));
            }
            if (request.getFile() != null) {
                // The single file goes under the part name "file", after the named files.
                form.addFormDataPart("file", request.getFile().getName(),
                        RequestBody.create(OCTET_STREAM, request.getFile()));
            }
            body = form.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
            body = form.build();
        }
        // Only requests with a progress listener get the counting wrapper.
        return request.getProgressListener() != null ? new ProgressBody(body, request.getProgressListener()) : body;
    }

    private static byte[] read(ResponseBody body, ProgressListener listener) throws IOException {
        // contentLength is -1 when the length is unknown, and that -1 is passed on as the total.
        long total = body.contentLength();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        long read = 0;
        try (InputStream in = body.byteStream()) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                if (listener != null) {
                    // Reported after each chunk of up to 8192 bytes, with the running count.
                    listener.onProgress(read, total);
                }
            }
        }
        return out.toByteArray();
    }

    private static Map<String, List<String>> headers(Headers headers) {
        // Case-insensitive keys put "content-type" and "Content-Type" in the same list; repeated
        // headers keep their values in arrival order.
        Map<String, List<String>> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < headers.size(); ++i) {
            List<String> values = map.get(headers.name(i));
            if (values == null) {
                values = new ArrayList<>();
                map.put(headers.name(i), values);
            }
            values.add(headers.value(i));
        }
        return map;
    }

    /** A request body that reports how much of it has been written. */
    private static class ProgressBody extends RequestBody {

        private final RequestBody body;
        private final ProgressListener listener;

        ProgressBody(RequestBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Read once before writing; it may be -1 when the wrapped body does not know its size.
            final long total = contentLength();
            // Wraps the real sink so each write is forwarded first and its byte count then added
            // and passed to the listener.
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    listener.onProgress(written, total);
                }
            });
            body.writeTo(counting);
            // Pushes the bytes still buffered in the counting sink through to the real sink;
            // without it the tail of the body could be held back.
            counting.flush();
        }
    }
}
