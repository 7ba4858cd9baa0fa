/*
 * Singleton JS API service named dialogService; its init JSON is {"path": "dialogService"}, built
 * from getName so both always agree.
 */
package com.norletix.live.jsapi;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
public class DialogApi extends JsApiService
{
	@Inject
	public DialogApi()
	{
	}

	@Override
	public String getName()
	{
		return "dialogService";
	}

	@Override
	protected JSONObject getInitJson()
	{
		return new JSONObject(Collections.singletonMap("path", getName()));
	}
}
