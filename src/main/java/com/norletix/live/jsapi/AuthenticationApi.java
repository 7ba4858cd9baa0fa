/*
 * Singleton JS API service named authenticationService; its init JSON is {"path":
 * "authenticationService"}, built from getName so both always agree.
 */
package com.norletix.live.jsapi;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
public class AuthenticationApi extends JsApiService
{
	@Inject
	public AuthenticationApi()
	{
	}

	@Override
	public String getName()
	{
		return "authenticationService";
	}

	@Override
	protected JSONObject getInitJson()
	{
		return new JSONObject(Collections.singletonMap("path", getName()));
	}
}
