/*
 * STAND-IN for the file manager service of the Cube SDK engine, which is not available. Uploads
 * are a multipart POST (field "file", plus "token" and "fileName") to CubeConfig.getFileServerUrl();
 * the answer's JSON (or its "data" object) must name "fileId" and "url". Downloads are a GET saved
 * under CubeConfig.getResourceDir() (default: the files dir "download") by the URL's file name.
 * Progress and results reach the FileManagerListeners on the main thread. Without a configured
 * file server an upload fails.
 */
package cube.service.file;

import android.content.Context;

import cube.service.CubeEngine;
import cube.service.CubeError;
import cube.service.CubeErrorCode;
import cube.utils.CubePreferences;
import cube.utils.UIHandler;
import cube.utils.log.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Callback;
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

import org.json.JSONObject;

/**
 * Runs each transfer on OkHttp's enqueue threads and sends every outcome through deliver, which
 * posts one Runnable to UIHandler that hands the event to each registered listener in turn.
 * Running downloads are kept in a map by identifier. While one runs, a second download with the
 * same identifier is dropped. cancelDownload cancels the stored Call, and a cancelled call is
 * reported as paused rather than failed. Upload progress comes from CountingBody wrapping the file
 * part, and download progress from the copy loop. Both are throttled to one report per 200 ms,
 * plus one at the end. With no resource dir configured, CubeEngine must have been started, since
 * the download folder comes from its context.
 */
public class FileManagerService {

    private static final String TAG = "FileManagerService";
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final OkHttpClient client = new OkHttpClient();
    private final List<FileManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Call> downloads = new ConcurrentHashMap<>();

    public void addFileManagerListener(FileManagerListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeFileManagerListener(FileManagerListener listener) {
        listeners.remove(listener);
    }

    public void upload(final String identifier, final File file) {
        String url = CubeEngine.getInstance().getCubeConfig().getFileServerUrl();
        if (url == null || url.isEmpty() || HttpUrl.parse(url) == null) {
            uploadFailed(identifier, CubeErrorCode.ServerNotConfigured, "no file server configured");
            return;
        }
        if (file == null || !file.isFile()) {
            uploadFailed(identifier, CubeErrorCode.UploadFailed, "file not found: " + file);
            return;
        }
        final long total = file.length();
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", CubePreferences.getLicenseToken())
                .addFormDataPart("fileName", file.getName())
                .addFormDataPart("file", file.getName(), new CountingBody(fileBody, new Progress() {
                    @Override
                    public void report(final long done) {
                        deliver(new Event() {
                            @Override
                            public void send(FileManagerListener listener) {
                                listener.onFileUploading(identifier, Math.min(done, total), total);
                            }
                        });
                    }
                }))
                .build();
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                uploadFailed(identifier, CubeErrorCode.NetworkFailed, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful()) {
                        uploadFailed(identifier, CubeErrorCode.UploadFailed, "HTTP " + response.code() + " " + response.message());
                        return;
                    }
                    JSONObject json = new JSONObject(responseBody != null ? responseBody.string() : "");
                    JSONObject data = json.optJSONObject("data") != null ? json.optJSONObject("data") : json;
                    String fileId = data.optString("fileId", "");
                    String fileUrl = data.optString("url", "");
                    if (fileId.isEmpty() || fileUrl.isEmpty()) {
                        uploadFailed(identifier, CubeErrorCode.UploadFailed, "answer names no fileId and url");
                        return;
                    }
                    final FileInfo info = new FileInfo(fileId, fileUrl, file.getName(), total);
                    deliver(new Event() {
                        @Override
                        public void send(FileManagerListener listener) {
                            listener.onFileUploadCompleted(identifier, info);
                        }
                    });
                } catch (Exception e) {
                    uploadFailed(identifier, CubeErrorCode.UploadFailed, "unreadable answer: " + e.getMessage());
                }
            }
        });
    }

    public void download(final String identifier, String url) {
        HttpUrl httpUrl = url != null ? HttpUrl.parse(url) : null;
        if (httpUrl == null) {
            downloadFailed(identifier, CubeErrorCode.DownloadFailed, "bad url: " + url);
            return;
        }
        if (downloads.containsKey(identifier)) {
            return;
        }
        final File target = new File(downloadDir(), fileName(httpUrl, identifier));
        Call call = client.newCall(new Request.Builder().url(httpUrl).get().build());
        downloads.put(identifier, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloads.remove(identifier);
                if (call.isCanceled()) {
                    paused(identifier, 0, -1);
                } else {
                    downloadFailed(identifier, CubeErrorCode.NetworkFailed, String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                long done = 0;
                long total = -1;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        downloadFailed(identifier, CubeErrorCode.DownloadFailed, "HTTP " + response.code() + " " + response.message());
                        return;
                    }
                    total = body.contentLength();
                    target.getParentFile().mkdirs();
                    long lastReport = 0;
                    long reported = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            long now = System.currentTimeMillis();
                            if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                                lastReport = now;
                                reported = done;
                                downloading(identifier, done, total);
                            }
                        }
                    }
                    if (reported != done) {
                        downloading(identifier, done, total);
                    }
                    deliver(new Event() {
                        @Override
                        public void send(FileManagerListener listener) {
                            listener.onDownloadCompleted(identifier, target);
                        }
                    });
                } catch (IOException e) {
                    if (call.isCanceled()) {
                        paused(identifier, done, total);
                    } else {
                        downloadFailed(identifier, CubeErrorCode.DownloadFailed, String.valueOf(e.getMessage()));
                    }
                } finally {
                    downloads.remove(identifier);
                }
            }
        });
    }

    /** Stops the download; its listeners get onFileDownloadPaused. */
    public void cancelDownload(String identifier) {
        Call call = identifier != null ? downloads.get(identifier) : null;
        if (call != null) {
            call.cancel();
        }
    }

    private File downloadDir() {
        String dir = CubeEngine.getInstance().getCubeConfig().getResourceDir();
        if (dir != null && !dir.isEmpty()) {
            return new File(dir);
        }
        Context context = CubeEngine.getInstance().getContext();
        return new File(context.getFilesDir(), "download");
    }

    private static String fileName(HttpUrl url, String identifier) {
        List<String> segments = url.pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return !last.isEmpty() ? last : "download-" + Math.abs(identifier.hashCode());
    }

    private void downloading(final String identifier, final long done, final long total) {
        deliver(new Event() {
            @Override
            public void send(FileManagerListener listener) {
                listener.onDownloading(identifier, done, total);
            }
        });
    }

    private void paused(final String identifier, final long done, final long total) {
        deliver(new Event() {
            @Override
            public void send(FileManagerListener listener) {
                listener.onFileDownloadPaused(identifier, done, total);
            }
        });
    }

    private void uploadFailed(final String identifier, CubeErrorCode code, String desc) {
        LogUtil.e(TAG, "upload " + identifier + ": " + desc);
        final CubeError error = new CubeError(code.getCode(), desc);
        deliver(new Event() {
            @Override
            public void send(FileManagerListener listener) {
                listener.onFileUploadFailed(identifier, error);
            }
        });
    }

    private void downloadFailed(final String identifier, CubeErrorCode code, String desc) {
        LogUtil.e(TAG, "download " + identifier + ": " + desc);
        final CubeError error = new CubeError(code.getCode(), desc);
        deliver(new Event() {
            @Override
            public void send(FileManagerListener listener) {
                listener.onFileDownloadFailed(identifier, error);
            }
        });
    }

    private interface Event {
        void send(FileManagerListener listener);
    }

    private interface Progress {
        void report(long done);
    }

    private void deliver(final Event event) {
        UIHandler.run(new Runnable() {
            @Override
            public void run() {
                for (FileManagerListener listener : listeners) {
                    event.send(listener);
                }
            }
        });
    }

    /** A request body that reports, at most every 200 ms and at its end, how much is written. */
    private static class CountingBody extends RequestBody {

        private final RequestBody body;
        private final Progress progress;

        CountingBody(RequestBody body, Progress progress) {
            this.body = body;
            this.progress = progress;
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
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written = 0;
                private long lastReport = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        progress.report(written);
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
            progress.report(contentLength());
        }
    }
}
