/*
 * Library service that mirrors the LibraryModel's folio map to page JavaScript. On first
 * activation it builds its handlers, subscribes to the map's add and remove signals and hooks
 * every existing folio, and its init JSON lists all folios under folioMap. Added folios are hooked
 * and sent as an add array, and removed ones are unhooked and sent as a remove array of ids, both
 * to libraryService.folioMap. Per-folio changes reported through FolioApiService go to the
 * folioMap entry keyed by the folio's id.
 */
package com.norletix.live.jsapi;

import com.norletix.live.debug.log.DpsLog;
import com.norletix.live.debug.log.DpsLogCategory;
import com.norletix.live.library.model.LibraryModel;
import com.norletix.live.model.Folio;
import com.norletix.live.signal.Signal;
import com.norletix.live.signal.collection.SignalingMap;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class LibraryApi extends FolioApiService
{
	@Inject
	LibraryApi(LibraryModel libraryModel)
	{
		_libraryModel = libraryModel;
	}

	@Override
	public String getName()
	{
		return "libraryService";
	}

	@Override
	public JSONObject onActivate()
	{
		// init must come first because it creates the two handler fields registered just below.
		// Without it they would still be null.
		init();

		SignalingMap<String, Folio> folios = _libraryModel.getFolios();
		// With no folio map, nothing is subscribed here, and getInitJson still sends an empty
		// folioMap array.
		if (folios != null) {
			folios.getAddSignal().add(_folioAddedHandler);
			folios.getRemoveSignal().add(_folioRemovedHandler);

			for (Folio f : folios.values())
				addFolioSignals(f);
		}

		return super.onActivate();
	}

	@Override
	protected JSONObject getInitJson()
	{
		JSONObject initJson;
		try {
			initJson = new JSONObject();
			initJson.put("path", getName());

			JSONObject folioMapJson = new JSONObject();
			JSONArray folioArray = new JSONArray();
			SignalingMap<String, Folio> folioMap = _libraryModel.getFolios();
			// Serializes from the result of clone() rather than the live map. A null map leaves
			// folioArray empty.
			Map<String, Folio> folios = folioMap != null ? folioMap.clone() : null;
			if (folios != null) {
				for (Folio folio : folios.values())
					folioArray.put(getFolioJson(folio));
			}

			folioMapJson.put("folioMap", folioArray);

			initJson.put("update", folioMapJson);
		}
		catch (JSONException e) {
			DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
			// Returning null makes the mediator leave this service out of the _initialize batch.
			initJson = null;
		}

		return initJson;
	}

	@Override
	protected void init()
	{
		super.init();
		_folioAddedHandler = new Signal.Handler<List<Folio>>() {
			@Override
			public void onDispatch(List<Folio> folios)
			{
				onFolioAdded(folios);
			}
		};

		_folioRemovedHandler = new Signal.Handler<List<Folio>>() {
			@Override
			public void onDispatch(List<Folio> folios)
			{
				onFolioRemoved(folios);
			}
		};
	}

	@Override
	protected void sendFolioUpdate(JSONObject updateJson, Folio folio) throws JSONException
	{
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("update", updateJson);
		// A folio with id abc is sent to libraryService.folioMap['abc'], with the change wrapped
		// under update.
		sendUpdate(jsonObject, "folioMap['" + folio.getId() + "']");
	}

	private void sendFolioMapUpdate(JSONObject jsonObject) throws JSONException
	{
		sendUpdate(jsonObject, "folioMap");
	}

	private void onFolioAdded(List<Folio> folios)
	{
		try {
			JSONObject jsonObject = new JSONObject();
			JSONArray jsonArray = new JSONArray();

			for (Folio folio : folios) {
				// Each added folio is hooked before it is sent, so its later changes are reported
				// too.
				addFolioSignals(folio);
				jsonArray.put(getFolioJson(folio));
			}

			jsonObject.put("add", jsonArray);

			sendFolioMapUpdate(jsonObject);
		}
		catch (JSONException e) {
			DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
		}
	}

	private void onFolioRemoved(List<Folio> folios)
	{
		try {
			JSONObject jsonObject = new JSONObject();
			JSONArray jsonArray = new JSONArray();

			for (Folio folio : folios) {
				removeFolioSignals(folio);
				// Only ids are sent, matching the folioMap['id'] keys that per-folio updates use.
				jsonArray.put(folio.getId());
			}

			jsonObject.put("remove", jsonArray);

			sendFolioMapUpdate(jsonObject);
		}
		catch (JSONException e) {
			DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
		}
	}

	private Signal.Handler<List<Folio>> _folioAddedHandler = null;
	private Signal.Handler<List<Folio>> _folioRemovedHandler = null;

	private LibraryModel _libraryModel = null;

}
