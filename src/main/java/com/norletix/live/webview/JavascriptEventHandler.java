package com.norletix.live.webview;

/**
 * File: JavascriptEventHandler.java
 * 
 * Purpose: Basic handler for javascript -> android events.
 */
public interface JavascriptEventHandler {
	/**
	 * Whether the web view should take a move at this position and delta.
	 */
	boolean canScroll(int x, int y, int deltaX, int deltaY);
	void onJSEvent(String type, int x, int y, int deltaX, int deltaY, boolean consumed);
}
