/*
 * Singleton factory, built by Dagger through its @Inject constructor, that returns a new
 * InAppBrowserClient on each call.
 */
package com.norletix.live.webview;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WebViewClientFactory {
	/**
	 * Create from Dagger
	 */
	@Inject
    public WebViewClientFactory() { }

	/**
	 * Creates InAppBrowserClient object
	 */
	public InAppBrowserClient createInAppBrowserClient() {
		return new InAppBrowserClient();
	}
}
