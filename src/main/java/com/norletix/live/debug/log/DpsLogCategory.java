package com.norletix.live.debug.log;

/**
 * Log categories; each constant's name is used as the Android log tag by DpsLog.
 */
public enum DpsLogCategory {
	FOLIO_VIEW, HTML, JS_BRIDGE, WEBVIEW
}
