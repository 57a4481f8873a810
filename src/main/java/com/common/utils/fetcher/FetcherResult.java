package com.common.utils.fetcher;

/**
 * What a web page tells about itself: its title, description and icon. Fields it does not give
 * stay null.
 */
public class FetcherResult {

    public String pageURL;
    public String pageTitle;
    public String pageDescription;
    public String pageIconURL;

    public FetcherResult(String pageURL) {
        this.pageURL = pageURL;
    }
}
