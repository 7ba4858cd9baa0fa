/*
 * Parses one page request from JSON; action and destination are both required strings, and a
 * missing key makes the constructor throw JSONException.
 */
package com.norletix.live.jsapi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One action a page asks of a service: what to do, and the name of the service it is for.
 */
public class JsApiAction
{
	public final String action;
	private final String _destination;

	public JsApiAction(JSONObject json) throws JSONException
	{
		action = json.getString("action");
		_destination = json.getString("destination");
	}

	public String getDestination()
	{
		return _destination;
	}
}
