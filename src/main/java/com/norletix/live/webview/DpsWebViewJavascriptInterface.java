/*
 * Exposes one method to page script under the name DpsWebView and passes its arguments unchanged
 * to the handler given at construction.
 */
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

	/**
	 * Only methods with this annotation can be called from script, and those calls arrive on a
	 * WebView background thread, not the main thread.
	 */
	@JavascriptInterface
	public void onJSEvent(String type, int x, int y, int deltaX, int deltaY, boolean consumed) {
		_eventHandler.onJSEvent(type, x, y, deltaX, deltaY, consumed);
	}
}
