/*
 * Supplies AgentWeb with a custom page layout. It inflates a LinearLayout holding a WebView once,
 * in the constructor, and returns that same root and WebView from its getters.
 */
package com.midetro.lib_common.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.IWebLayout;
import com.midetro.lib_common.R;

public class WebLayout implements IWebLayout {
    private final LinearLayout mTwinklingRefreshLayout;
    private WebView mWebView;
    private Activity mActivity;

    public WebLayout(Activity activity) {
        this.mActivity = activity;
        // Inflated with no parent, so the root is not yet attached to any view hierarchy.
        mTwinklingRefreshLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.l_layout_webview, null);
        mWebView = mTwinklingRefreshLayout.findViewById(R.id.webView);
    }

    @Override
    public ViewGroup getLayout() {

        return mTwinklingRefreshLayout;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
