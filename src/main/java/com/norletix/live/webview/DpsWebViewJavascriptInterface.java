package com.norletix.live.webview;

import android.webkit.JavascriptInterface;

/**
 * Carries the touch events a page's script reports to the web view's event handler.
 */
public class DpsWebViewJavascriptInterface {
	public static final String NAME = "DpsWebView";

	private final JavascriptEventHandler _eventHandler;

	public DpsWebViewJavascriptInterface(JavascriptEventHandler eventHandler) {
		_eventHandler = eventHandler;
	}

	@JavascriptInterface
	public void onJSEvent(String type, int deltaX, int deltaY, int x, int y, boolean consumed) {
		_eventHandler.onJSEvent(type, deltaX, deltaY, x, y, consumed);
	}
}
