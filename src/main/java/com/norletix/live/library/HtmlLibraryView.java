/*
 * Web view that applies the viewer config, exposes a LibraryApiMediator to its scripts under the
 * shared interface name, and loads the bundled library page. destroy deactivates the mediator's
 * services before the web view itself goes away.
 */
package com.norletix.live.library;

import android.content.Context;
import android.webkit.WebView;

import com.norletix.live.MainApplication;
import com.norletix.live.jsapi.JsApiMediator;
import com.norletix.live.jsapi.LibraryApiMediator;
import com.norletix.live.web.WebViewUtils;

import javax.inject.Inject;

/**
 * Shows the library page, which talks to the app through a LibraryApiMediator.
 */
public class HtmlLibraryView extends WebView {
	public static final String LIBRARY_URL = "file:///android_asset/library.html";

	@Inject
	WebViewUtils _webViewUtils;

	private final LibraryApiMediator _mediator;

	public HtmlLibraryView(Context context) {
		super(context);
		// Injection comes first because the next line uses the injected WebViewUtils; it needs
		// MainApplication.onCreate to have built the graph already.
		MainApplication.getApplication().getApplicationGraph().inject(this);
		_webViewUtils.applyViewerConfig(this);
		_mediator = new LibraryApiMediator(this);
		// Added before loadUrl so the bridge exists on the page's first load.
		addJavascriptInterface(_mediator, JsApiMediator.JAVASCRIPT_INTERFACE_NAME);
		loadUrl(LIBRARY_URL);
	}

	@Override
	public void destroy() {
		_mediator.deactivateServices();
		super.destroy();
	}
}
