/*
 * Singleton JS API service named configurationService; its init JSON is {"path":
 * "configurationService"}, built from getName so both always agree.
 */
package com.norletix.live.jsapi;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
public class ConfigurationApi extends JsApiService
{
	@Inject
	public ConfigurationApi()
	{
	}

	@Override
	public String getName()
	{
		return "configurationService";
	}

	@Override
	protected JSONObject getInitJson()
	{
		return new JSONObject(Collections.singletonMap("path", getName()));
	}
}
