/*
 * Base for JS API services that push folio state to a page. init builds one shared handler;
 * addFolioSignals and removeFolioSignals attach it to or detach it from a folio's state signal;
 * each dispatch turns that folio into id and state JSON and hands it, with the folio, to the
 * subclass's sendFolioUpdate.
 */
package com.norletix.live.jsapi;

import com.norletix.live.debug.log.DpsLog;
import com.norletix.live.debug.log.DpsLogCategory;
import com.norletix.live.model.Folio;
import com.norletix.live.signal.Signal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A service that sends the page each state change of the folios it watches.
 */
public abstract class FolioApiService extends JsApiService
{
	private Signal.Handler<Folio> _folioStateChangedHandler = null;

	/**
	 * Must run before addFolioSignals, since that method adds whatever handler this field holds at
	 * the time.
	 */
	protected void init()
	{
		_folioStateChangedHandler = new Signal.Handler<Folio>() {
			@Override
			public void onDispatch(Folio folio)
			{
				try {
					sendFolioUpdate(getFolioJson(folio), folio);
				}
				catch (JSONException e) {
					DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
				}
			}
		};
	}

	protected abstract void sendFolioUpdate(JSONObject updateJson, Folio folio) throws JSONException;

	protected void addFolioSignals(Folio folio)
	{
		// A null folio is ignored, so callers can pass an absent current folio without checking.
		if (folio != null)
			folio.getStateChangedSignal().add(_folioStateChangedHandler);
	}

	protected void removeFolioSignals(Folio folio)
	{
		if (folio != null)
			folio.getStateChangedSignal().remove(_folioStateChangedHandler);
	}

	/**
	 * The folio's id and state; null for no folio.
	 */
	protected JSONObject getFolioJson(Folio folio) throws JSONException
	{
		// Returns null for a null folio, otherwise a new object such as {"id": "f1", "state": 2}.
		if (folio == null)
			return null;

		JSONObject folioJson = new JSONObject();
		folioJson.put("id", folio.getId());
		folioJson.put("state", folio.getState());
		return folioJson;
	}
}
