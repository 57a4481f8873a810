package com.common.utils.fetcher;

/**
 * Result of Fetcher.fetch, delivered on the main thread.
 */
public interface FetchListener {

    void onCompleted(FetcherResult result);

    void onFailed(FetcherError error);
}
