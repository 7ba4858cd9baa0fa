/*
 * Mediator that registers the reading API service under its own name and uses the page event types
 * ReadingAPIReady and ReadingAPIActions.
 */
package com.norletix.live.jsapi;

import android.webkit.WebView;

import javax.inject.Inject;

public class ReadingApiMediator extends JsApiMediator
{
	@Inject
	ReadingApi _readingApi;

	public ReadingApiMediator(WebView webView)
	{
		super(webView);

		_services.put(_readingApi.getName(), _readingApi);
	}

	@Override
	protected String getJsApiReadyEventType()
	{
		return "ReadingAPIReady";
	}

	@Override
	protected String getJsApiActionsEventType()
	{
		return "ReadingAPIActions";
	}
}
