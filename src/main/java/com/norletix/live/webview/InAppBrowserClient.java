package com.norletix.live.webview;

import android.webkit.WebViewClient;

/**
 * The in-app browser's client. WebViewClient's defaults keep every navigation in the web view.
 */
public class InAppBrowserClient extends WebViewClient {
}
