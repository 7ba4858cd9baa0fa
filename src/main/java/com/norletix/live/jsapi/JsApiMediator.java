/*
 * Carries JSON messages both ways between a WebView page and a set of named native services. The
 * page calls out with a JSON object or array, and each object's event type is matched in turn
 * against the bridge-initialized event, then the subclass's ready event, then its actions event.
 * The bridge event records the JavaScript object that outbound calls target. The ready event
 * records version and id and activates every service, sending their initial JSON as one
 * _initialize batch. Action events go to the service named as their destination. Outbound updates
 * are posted to the UI thread and run by loading a javascript: URL.
 */
package com.norletix.live.jsapi;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.norletix.live.MainApplication;
import com.norletix.live.debug.log.DpsLog;
import com.norletix.live.debug.log.DpsLogCategory;
import com.norletix.live.utils.Version;
import com.norletix.live.utils.concurrent.ThreadUtils;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsApiMediator
{
	/**
	 * Services keyed by their own names. LinkedHashMap keeps insertion order, so
	 * initializeServices activates them and batches their init JSON in the order subclasses put
	 * them, and a second put under the same name replaces the first service.
	 */
	protected Map<String, JsApiService> _services = new LinkedHashMap<String, JsApiService>();

	private String _bridgeLocation = null;
	private Version _apiVersion = null;
	private String _apiId = null;
	/**
	 * Null means not yet computed; canSendPartialInput fills it once from _apiVersion and never
	 * recomputes it.
	 */
	private Boolean _canSendPartialInput = null;

	private WebView _webView = null;

	@Inject
	ThreadUtils _threadUtils;

	public JsApiMediator(WebView webView)
	{
		_webView = webView;
		// Injection runs inside the constructor, so subclass constructors such as
		// LibraryApiMediator's can read their injected services as soon as super returns.
		MainApplication.getApplication().getApplicationGraph().inject(this);
	}

	/**
	 * Entry point for page JavaScript. It accepts one JSON object or an array of them and silently
	 * ignores any other top-level value. A parse failure at some array element stops the loop
	 * there, but earlier elements have already been handled.
	 */
	@JavascriptInterface
	public void out(String message)
	{
		try {

			Object tokenizedMessage = new JSONTokener(message).nextValue();
			if (tokenizedMessage instanceof JSONArray) {
				JSONArray jsonArray = (JSONArray) tokenizedMessage;
				int arrayLength = jsonArray.length();
				for (int i = 0; i < arrayLength; i++)
					processJson(jsonArray.getJSONObject(i));
			}
			else if (tokenizedMessage instanceof JSONObject)
				processJson((JSONObject) tokenizedMessage);
		}
		catch (JSONException e) {
			DpsLog.e(DpsLogCategory.JS_BRIDGE, "Can't parse JSON data from bridge: %s", message);
		}
	}

	private void sendToBridge(JSONArray jsonArray, final String function)
	{
		// Serialized once here so the Runnable captures a fixed string instead of the array.
		final String messageString = jsonArray.toString();

		if (canSendPartialInput() && messageString.length() > MESSAGE_CHUNK_SIZE) {
			// TODO: Implement sending partial input
		}

		/*
		 * TODO: We may not want to load the result in the same webview as
		 * this one; do we keep track of the webview launching each
		 * transaction/folio/etc? Perhaps there should be a map between IDs
		 * and webviews, so we know where result/input/etc... should go.
		 */
		_threadUtils.runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				// For a bridge location a.b and function _update this loads
				// javascript:a.b.input([...],'_update'), with the JSON inlined as a JavaScript
				// literal. Locale.US keeps the formatting the same on every device locale.
				_webView.loadUrl(String.format(Locale.US, "javascript:%s.input(%s,'%s')", _bridgeLocation, messageString, function));
			}
		});
	}

	/**
	 * The base mediator returns an empty string for both event types, so only an event whose type
	 * is empty would match. Subclasses override both methods to name their own events.
	 */
	protected String getJsApiReadyEventType()
	{
		return "";
	}

	protected String getJsApiActionsEventType()
	{
		return "";
	}

	/**
	 * Writes the path into the caller's object in place, then wraps it in a one-element array for
	 * the page's _update function. For example, the path libraryService.folioMap gives
	 * [{...,"path":"libraryService.folioMap"}].
	 */
	public void sendJsonUpdate(JSONObject jsonObject, String path)
	{
		try {
			jsonObject.put("path", path);
			JSONArray jsonArray = new JSONArray();
			jsonArray.put(jsonObject);
			sendToBridge(jsonArray, "_update");
		}
		catch (JSONException e) {
			DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
		}
	}

	/**
	 * Must run only after the ready event has set _apiVersion, which sendToBridge reads through
	 * canSendPartialInput. Services that return null init JSON are left out, and an empty batch is
	 * still sent.
	 */
	private void initializeServices()
	{
		JSONArray initAllServices = new JSONArray();

		for (JsApiService service : _services.values()) {
			JSONObject initService = service.activate(this);
			if (initService != null)
				initAllServices.put(initService);
		}

		sendToBridge(initAllServices, "_initialize");
	}

	/**
	 * Called when the web view closes, so the services stop sending it updates.
	 */
	public void deactivateServices()
	{
		for (JsApiService service : _services.values())
			service.deactivate(this);
	}

	/**
	 * A missing event or type throws JSONException, which out logs as unparseable data. Types that
	 * match none of the three branches are ignored.
	 */
	private void processJson(JSONObject jsonObject) throws JSONException
	{
		JSONObject event = jsonObject.getJSONObject("event");
		String eventType = event.getString("type");

		if (eventType.equals("BridgeInitialized")) {
			_bridgeLocation = event.getString("bridgeLocation");
		}
		else if (eventType.equals(getJsApiReadyEventType())) {
			_apiVersion = Version.fromString(event.getString("version"));
			_apiId = event.getString("id");

			DpsLog.v(DpsLogCategory.JS_BRIDGE, "%s: version: %s id: %s", getJsApiReadyEventType(), _apiVersion, _apiId);

			initializeServices();
		}
		else if (eventType.equals(getJsApiActionsEventType())) {
			JSONArray actions = event.getJSONArray("actions");
			int actionsLength = actions.length();
			for (int i = 0; i < actionsLength; i++) {
				JsApiAction action = new JsApiAction(actions.getJSONObject(i));
				// An action whose destination names no registered service is dropped without
				// logging.
				if (_services.containsKey(action.getDestination()))
					_services.get(action.getDestination()).processAction(action);
			}
		}
	}

	/**
	 * Compares the page's API version with 1.0 through Version.compareTo. Only a strictly greater
	 * version enables partial input, so 1.0 itself gives false.
	 */
	private boolean canSendPartialInput()
	{
		if (_canSendPartialInput == null)
			_canSendPartialInput = _apiVersion.compareTo(new Version(1, 0)) > 0;

		return _canSendPartialInput;
	}

	public String getId()
	{
		return _apiId;
	}

	/**
	 * 1024 * 1024 = 1,048,576 characters of serialized JSON, compared in sendToBridge against the
	 * outgoing message length.
	 */
	public static int MESSAGE_CHUNK_SIZE = 1024 * 1024;

	/**
	 * The name pages call a mediator by, as in NativeBridge.out(message).
	 */
	public static final String JAVASCRIPT_INTERFACE_NAME = "NativeBridge";
}
