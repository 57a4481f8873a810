package com.common.utils.fetcher;

/**
 * Why a fetch failed. NO_PAGE is final (the address gives no HTML page to read); the other codes
 * may pass on a later try.
 */
public class FetcherError {

    public static final int NO_PAGE = 3000;
    public static final int HTTP_ERROR = 3001;
    public static final int NETWORK_ERROR = 3002;

    private final int code;
    private final String description;

    public FetcherError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
