/*
 * fetch registers a listener under the URL string, enqueues one OkHttp call per URL, and the
 * callback reads at most 128 KB, decodes it, extracts tags with regexes and passes the outcome to
 * deliver. The calls and listeners maps, guarded by the class lock, tie each URL to its running
 * Call and its waiting listeners. stop and stopAll drop both; a deliver that then finds its call
 * gone reports nothing.
 */
package com.common.utils.fetcher;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the head of a web page and reads its title, description and icon from the title, meta
 * and link tags (Open Graph tags first). An address without a scheme is fetched over http.
 * Stopped fetches report nothing.
 */
public class Fetcher {

    /**
     * Only the start of a page is read: the tags wanted are in its head.
     */
    private static final int MAX_BYTES = 128 * 1024;

    /**
     * One client serves all fetches; a connect or read timeout surfaces as an IOException and so
     * as NETWORK_ERROR.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Map<String, Call> calls = new HashMap<>();
    private static final Map<String, List<FetchListener>> listeners = new HashMap<>();

    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern TAG = Pattern.compile("<(meta|link)\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * Group 1 is the attribute name; the value is in group 2 when double-quoted, in group 3 when
     * single-quoted, and in group 4 when unquoted.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w:-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))");
    /**
     * Matches both a bare charset attribute and the charset inside a content-type meta value.
     */
    private static final Pattern META_CHARSET = Pattern.compile("charset\\s*=\\s*[\"']?([\\w-]+)", Pattern.CASE_INSENSITIVE);

    /**
     * A fetch of a URL already being fetched waits for the same download.
     */
    public static synchronized void fetch(String url, FetchListener listener) {
        // A second caller for the same URL joins the waiting list and starts no new request.
        List<FetchListener> waiting = listeners.get(url);
        if (waiting != null) {
            waiting.add(listener);
            return;
        }
        HttpUrl httpUrl = HttpUrl.parse(url.contains("://") ? url : "http://" + url);
        if (httpUrl == null) {
            FetcherError error = new FetcherError(FetcherError.NO_PAGE, "not a web address: " + url);
            // Posted rather than called directly, so listeners hear on the main thread here too;
            // nothing was registered, so stop cannot suppress this failure.
            mainHandler.post(() -> listener.onFailed(error));
            return;
        }
        waiting = new ArrayList<>();
        waiting.add(listener);
        // Both maps are filled under the lock before enqueue, so deliver always finds the entries
        // it checks unless a stop removed them.
        listeners.put(url, waiting);
        Call call = client.newCall(new Request.Builder().url(httpUrl).build());
        calls.put(url, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(url, call, null, new FetcherError(FetcherError.NETWORK_ERROR, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every branch; a null body leaves type
                // null, so a successful response without a body is rejected as not HTML.
                try (ResponseBody body = response.body()) {
                    MediaType type = body != null ? body.contentType() : null;
                    if (!response.isSuccessful()) {
                        deliver(url, call, null, new FetcherError(FetcherError.HTTP_ERROR, "HTTP " + response.code()));
                    } else if (type == null || !"html".equalsIgnoreCase(type.subtype())) {
                        deliver(url, call, null, new FetcherError(FetcherError.NO_PAGE, "not an HTML page: " + type));
                    } else {
                        String html = read(body.byteStream(), type.charset());
                        // response.request().url() is the address after any redirects, so relative
                        // icon links resolve against the page actually served, while the result
                        // keeps the URL as passed.
                        deliver(url, call, parse(url, response.request().url(), html), null);
                    }
                } catch (IOException e) {
                    // Catches failures while reading the body, such as a read timeout partway
                    // through.
                    deliver(url, call, null, new FetcherError(FetcherError.NETWORK_ERROR, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    public static synchronized void stop(String url) {
        // Removing the call is what silences the fetch: deliver compares calls.get(url) with its
        // own call and returns when they differ, so a late result of a stopped call is dropped
        // even after a new fetch of the same URL.
        listeners.remove(url);
        Call call = calls.remove(url);
        if (call != null) {
            call.cancel();
        }
    }

    public static synchronized void stopAll() {
        listeners.clear();
        for (Call call : calls.values()) {
            call.cancel();
        }
        calls.clear();
    }

    /**
     * Hands the result, or else the error, to the URL's listeners on the main thread, unless the
     * fetch was stopped meanwhile.
     */
    private static void deliver(String url, Call call, FetcherResult result, FetcherError error) {
        // The check runs on the main thread at delivery time, so a stop made after the network
        // callback but before this runnable still suppresses the result.
        mainHandler.post(() -> {
            List<FetchListener> waiting;
            synchronized (Fetcher.class) {
                if (calls.get(url) != call) {
                    return;
                }
                calls.remove(url);
                waiting = listeners.remove(url);
            }
            // Listeners run outside the lock and their list is already removed, so a listener that
            // fetches the same URL again starts a fresh request.
            for (FetchListener listener : waiting) {
                if (result != null) {
                    listener.onCompleted(result);
                } else {
                    listener.onFailed(error);
                }
            }
        });
    }

    /**
     * Up to MAX_BYTES of the page, decoded with the charset of the response header, else of the
     * page's meta tag, else UTF-8.
     */
    private static String read(InputStream in, Charset headerCharset) throws IOException {
        // read may return fewer bytes than asked, so the loop fills the fixed buffer until it is
        // full or the stream ends; the rest of the page is never read.
        byte[] bytes = new byte[MAX_BYTES];
        int length = 0;
        int count;
        while (length < MAX_BYTES && (count = in.read(bytes, length, MAX_BYTES - length)) != -1) {
            length += count;
        }
        Charset charset = headerCharset;
        if (charset == null) {
            // ISO-8859-1 maps every byte to one char, so the ASCII charset declaration is found
            // whatever the page's real encoding.
            Matcher matcher = META_CHARSET.matcher(new String(bytes, 0, length, StandardCharsets.ISO_8859_1));
            try {
                charset = matcher.find() ? Charset.forName(matcher.group(1)) : StandardCharsets.UTF_8;
            } catch (IllegalArgumentException e) {
                charset = StandardCharsets.UTF_8;
            }
        }
        return new String(bytes, 0, length, charset);
    }

    private static FetcherResult parse(String url, HttpUrl pageUrl, String html) {
        Map<String, String> metas = new HashMap<>();
        String icon = null;
        Matcher tags = TAG.matcher(html);
        while (tags.find()) {
            Map<String, String> attributes = new HashMap<>();
            Matcher matcher = ATTRIBUTE.matcher(tags.group());
            while (matcher.find()) {
                String value = matcher.group(2) != null ? matcher.group(2) : matcher.group(3) != null ? matcher.group(3) : matcher.group(4);
                attributes.put(matcher.group(1).toLowerCase(Locale.ROOT), value);
            }
            if ("meta".equalsIgnoreCase(tags.group(1))) {
                // property, as Open Graph tags use, is preferred over name; keys are lowercased,
                // and putIfAbsent keeps the first tag seen for each key.
                String key = attributes.containsKey("property") ? attributes.get("property") : attributes.get("name");
                if (key != null && attributes.get("content") != null) {
                    metas.putIfAbsent(key.toLowerCase(Locale.ROOT), attributes.get("content"));
                }
            } else if (icon == null && attributes.get("href") != null && attributes.get("rel") != null
                    && attributes.get("rel").toLowerCase(Locale.ROOT).contains("icon")) {
                // The first link whose rel contains "icon" wins, which also matches "shortcut
                // icon" and "apple-touch-icon".
                icon = attributes.get("href");
            }
        }
        FetcherResult result = new FetcherResult(url);
        Matcher title = TITLE.matcher(html);
        result.pageTitle = text(metas.containsKey("og:title") ? metas.get("og:title") : title.find() ? title.group(1) : null);
        result.pageDescription = text(metas.containsKey("og:description") ? metas.get("og:description") : metas.get("description"));
        if (icon == null) {
            // With no icon link, the Open Graph image stands in as the icon.
            icon = metas.get("og:image");
        }
        HttpUrl iconUrl = icon != null ? pageUrl.resolve(icon.trim()) : null;
        result.pageIconURL = iconUrl != null ? iconUrl.toString() : null;
        return result;
    }

    /**
     * Tag text with its entities decoded and its white space collapsed; null when empty.
     */
    private static String text(String raw) {
        if (raw == null) {
            return null;
        }
        // Html.fromHtml decodes entities such as &amp; and drops markup; each run of white space
        // then becomes one space.
        String text = Html.fromHtml(raw).toString().replaceAll("\\s+", " ").trim();
        return TextUtils.isEmpty(text) ? null : text;
    }
}
