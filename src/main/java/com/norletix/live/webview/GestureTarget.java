/*
 * Lists three gesture owners; DpsAbstractWebView's touch routing treats only CENTRAL differently.
 */
package com.norletix.live.webview;

/**
 * Who takes the current gesture: not decided yet, the web view, or the central gesture detector.
 */
public enum GestureTarget {
	UNKNOWN, WEBVIEW, CENTRAL
}
