/*
 * Applies to a WebView the two settings the viewer's pages rely on, leaving every other setting as
 * it was.
 */
package com.norletix.live.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import javax.inject.Inject;

public class WebViewUtils {
	@Inject
	public WebViewUtils() {
	}

	/**
	 * The settings every page of the viewer needs: JavaScript and DOM storage.
	 */
	public void applyViewerConfig(WebView webView) {
		// Changes the view's own WebSettings in place, so the settings hold for pages it loads
		// afterwards.
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
	}
}
