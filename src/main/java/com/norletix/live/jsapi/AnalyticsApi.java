/*
 * Singleton JS API service named analyticsService; its init JSON is {"path": "analyticsService"},
 * built from getName so both always agree.
 */
package com.norletix.live.jsapi;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
public class AnalyticsApi extends JsApiService
{
	@Inject
	public AnalyticsApi()
	{
	}

	@Override
	public String getName()
	{
		return "analyticsService";
	}

	@Override
	protected JSONObject getInitJson()
	{
		return new JSONObject(Collections.singletonMap("path", getName()));
	}
}
