/*
 * Fetches page metadata for URLs through Fetcher and memoizes results per URL in a 100-entry LRU
 * cache. queryUrl validates the URL, answers from the cache when it can, and otherwise fetches and
 * caches the result before calling back. stopUrl and stopAll pass stop requests to Fetcher for one
 * URL or for all.
 */
package cube.ware.service.message.chat.helper;

import android.text.TextUtils;

import com.common.cache.CustomLRUCache;
import com.common.utils.RegexUtil;
import com.common.utils.fetcher.FetchListener;
import com.common.utils.fetcher.Fetcher;
import com.common.utils.fetcher.FetcherError;
import com.common.utils.fetcher.FetcherResult;
import com.common.utils.log.LogUtil;

import cube.ware.api.CommonCallback;

/**
 * 处理URL相关的UI逻辑
 */
public class UrlHelper {
    /**
     * URL的缓存
     */
    private static CustomLRUCache<String, FetcherResult> urlCache = new CustomLRUCache<>(100);

    /**
     * 抓取Url的内容
     */
    public static void queryUrl(final String url, final CommonCallback<FetcherResult> callback) {
        // Without a callback no result could be delivered, so the method returns before any fetch.
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            callback.onFailed(-1, "url is empty");
            return;
        }
        if (!RegexUtil.isURL(url)) {
            callback.onFailed(-1, "this is not a URL");
            return;
        }
        // Cache hits call back synchronously on the caller's thread; misses call back from
        // Fetcher's listener.
        if (urlCache.containsKey(url)) {
            callback.onSucceed(urlCache.get(url));
            return;
        }
        Fetcher.fetch(url, new FetchListener() {
                    @Override
                    public void onCompleted(FetcherResult fetchResult) {
                        LogUtil.i("拉取URL信息 --> url:" + fetchResult.pageURL + " title:" + fetchResult.pageTitle);
                        urlCache.put(url, fetchResult);
                        callback.onSucceed(fetchResult);
                    }

                    @Override
                    public void onFailed(FetcherError e) {
                        LogUtil.i("拉取URL信息失败 --> code:" + e.getCode() + " desc:" + e.getDescription());
                        if (e.getCode() == 3000) {
                            // For error code 3000 a bare FetcherResult for the URL is cached, so
                            // later queries for it succeed from the cache without fetching again.
                            // Other failures are not cached, and later queries fetch again.
                            urlCache.put(url, new FetcherResult(url));
                        }
                        callback.onFailed(e.getCode(), e.getDescription());
                    }
                }
        );
    }

    /**
     * 暂停抓取某个URL
     */
    public static void stopUrl(String url) {
        Fetcher.stop(url);
    }

    /**
     * 暂停所有URL的抓取
     */
    public static void stopAll() {
        Fetcher.stopAll();
    }
}
