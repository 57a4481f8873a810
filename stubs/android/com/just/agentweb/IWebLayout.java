/*
 * Stand-in for AgentWeb's IWebLayout (com.just.agentweb, AgentWeb 4.x; not on Maven Central),
 * written from the project's WebLayout: the layout AgentWeb adds to the page, and the WebView in
 * it that shows the page.
 */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
