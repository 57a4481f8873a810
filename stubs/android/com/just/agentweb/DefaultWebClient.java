/*
 * Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb, AgentWeb 4.x; not on Maven
 * Central), written from the project's WebViewActivity. It is the WebViewClient AgentWeb sets:
 * http(s) links load in the page; other schemes (tel:, mailto:, intent:, app schemes) go to the
 * app that handles them, after asking the user (OpenOtherPageWays.ASK), and are dropped when no
 * app does and interceptUnkownUrl() was asked. A main-frame load error shows the caller's error
 * layout over the page; a tap on it (on the whole layout when its click id is -1) reloads.
 */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        ASK
    }

    private final Activity activity;
    private final OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;
    private final ViewGroup container;
    private final int errorLayout;
    private final int errorClickId;
    private View errorView;

    DefaultWebClient(Activity activity, OpenOtherPageWays openOtherPageWays, boolean interceptUnknownUrl,
                     ViewGroup container, int errorLayout, int errorClickId) {
        this.activity = activity;
        this.openOtherPageWays = openOtherPageWays;
        this.interceptUnknownUrl = interceptUnknownUrl;
        this.container = container;
        this.errorLayout = errorLayout;
        this.errorClickId = errorClickId;
    }

    // From API 24 WebView calls the WebResourceRequest form, whose default hands on to this one.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        Intent intent;
        try {
            intent = "intent".equalsIgnoreCase(scheme)
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME) : new Intent(Intent.ACTION_VIEW, uri);
        } catch (URISyntaxException e) {
            return interceptUnknownUrl;
        }
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return interceptUnknownUrl;
        }
        if (openOtherPageWays == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage("是否离开当前页面，打开其他应用？")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> open(intent))
                    .show();
        } else {
            open(intent);
        }
        return true;
    }

    private void open(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // the app went away between the check and the tap
        }
    }

    // From API 23 WebView calls the WebResourceRequest form, whose default hands on to this one
    // for main-frame errors only.
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (errorLayout == -1 || errorView != null) {
            return;
        }
        errorView = LayoutInflater.from(activity).inflate(errorLayout, container, false);
        View clickable = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
        if (clickable != null) {
            clickable.setOnClickListener(v -> {
                container.removeView(errorView);
                errorView = null;
                view.reload();
            });
        }
        container.addView(errorView);
    }
}
