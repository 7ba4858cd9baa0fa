/*
 * Singleton JS API service named transactionService; its init JSON is {"path":
 * "transactionService"}, built from getName so both always agree.
 */
package com.norletix.live.jsapi;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
public class TransactionApi extends JsApiService
{
	@Inject
	public TransactionApi()
	{
	}

	@Override
	public String getName()
	{
		return "transactionService";
	}

	@Override
	protected JSONObject getInitJson()
	{
		return new JSONObject(Collections.singletonMap("path", getName()));
	}
}
