/*
 * Reading service that mirrors the folio currently open in the FolioViewModel to page JavaScript
 * under readingService.currentFolio. On first activation it creates its change handler, hooks the
 * current folio's signals and subscribes to the model's current-folio-changed signal. When the
 * current folio changes, the old one is unhooked; if there is a new one, it is hooked and sent
 * whole. Changes inside the folio arrive through FolioApiService and go to the same currentFolio
 * path.
 */
package com.norletix.live.jsapi;

import com.norletix.live.debug.log.DpsLog;
import com.norletix.live.debug.log.DpsLogCategory;
import com.norletix.live.folioview.model.FolioViewModel;
import com.norletix.live.model.Folio;
import com.norletix.live.signal.ChangeSignalMessage;
import com.norletix.live.signal.Signal;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class ReadingApi extends FolioApiService
{
	@Inject
	public ReadingApi(FolioViewModel folioViewModel)
	{
		_folioViewModel = folioViewModel;
	}

	@Override
	public String getName()
	{
		return "readingService";
	}

	@Override
	public JSONObject onActivate()
	{
		// init runs first so that _currentFolioChanged exists before it is added to the signal two
		// lines below.
		init();

		addFolioSignals(getCurrentFolio());
		_folioViewModel.getCurrentFolioChangedSignal().add(_currentFolioChanged);

		return super.onActivate();
	}

	@Override
	protected JSONObject getInitJson()
	{
		JSONObject initJson;
		try {
			initJson = getFolioUpdateJson(getCurrentFolio());
		}
		catch (JSONException e) {
			DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
			initJson = null;
		}

		return initJson;
	}

	@Override
	protected void sendFolioUpdate(JSONObject updateJson, Folio folio) throws JSONException
	{
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("update", updateJson);
		// The folio argument is not used, because only one folio is tracked and every change goes
		// to readingService.currentFolio.
		sendUpdate(jsonObject, "currentFolio");
	}

	@Override
	protected void init()
	{
		super.init();

		_currentFolioChanged = new Signal.Handler<ChangeSignalMessage<Folio>>() {
			@Override
			public void onDispatch(ChangeSignalMessage<Folio> message)
			{
				onCurrentFolioChanged(message.getOldValue(), message.getNewValue());
			}
		};

	}

	private Folio getCurrentFolio()
	{
		return _folioViewModel.getCurrentFolio();
	}

	private void onCurrentFolioChanged(Folio oldValue, Folio newValue)
	{
		removeFolioSignals(oldValue);
		// With no new folio, the old one is unhooked and nothing is sent to the page.
		if (newValue != null) {
			addFolioSignals(newValue);
			try {
				// With no path, sendUpdate targets readingService. The JSON already carries path
				// readingService, so sendJsonUpdate overwrites it with the same value, and the
				// folio sits under update.currentFolio.
				sendUpdate(getFolioUpdateJson(newValue));
			}
			catch (JSONException e) {
				DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
			}
		}
	}

	private JSONObject getFolioUpdateJson(Folio folio) throws JSONException
	{
		JSONObject folioUpdateJson = new JSONObject();
		folioUpdateJson.put("path", getName());

		JSONObject jsonObject = new JSONObject();
		jsonObject.put("currentFolio", getFolioJson(folio));

		folioUpdateJson.put("update", jsonObject);

		return folioUpdateJson;
	}

	private FolioViewModel _folioViewModel;

	private Signal.Handler<ChangeSignalMessage<Folio>> _currentFolioChanged = null;

}
