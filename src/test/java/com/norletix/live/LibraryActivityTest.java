/*
 * Runs the library activity under Robolectric and finds its HtmlLibraryView and the bridge object
 * registered on it. Test input goes in through bridge.out as JSON strings. The app's replies are
 * read back from the last javascript: URL it loaded into the view, which bridgeInput strips down
 * to a JSON array. The tests cover the initial service payload, folio add, change and remove
 * updates, teardown, a null folio map, action routing, malformed input and version ordering.
 */
package com.norletix.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.norletix.live.jsapi.JsApiMediator;
import com.norletix.live.jsapi.LibraryApi;
import com.norletix.live.library.HtmlLibraryView;
import com.norletix.live.library.model.LibraryModel;
import com.norletix.live.model.Folio;
import com.norletix.live.signal.collection.SignalingHashMap;
import com.norletix.live.utils.Version;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app at its launcher and plays the library page's side of the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {
	private ActivityController<LibraryActivity> _controller;
	private HtmlLibraryView _libraryView;
	private JsApiMediator _bridge;
	private LibraryModel _libraryModel;

	@Before
	public void setUp() {
		// setup drives the activity through create, start, resume and visible, so the view is
		// attached and has loaded its page before a test body runs.
		_controller = Robolectric.buildActivity(LibraryActivity.class).setup();
		LibraryActivity activity = _controller.get();
		// Assumes the library view is the first child of the content frame.
		_libraryView = (HtmlLibraryView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Gets the object registered under the bridge's interface name, the one page script would
		// call.
		_bridge = (JsApiMediator) shadowOf(_libraryView).getJavascriptInterface(JsApiMediator.JAVASCRIPT_INTERFACE_NAME);
		// This is the model instance the app uses, so changes made here reach the bridge.
		_libraryModel = MainApplication.getApplication().getApplicationGraph().get(LibraryModel.class);
	}

	/**
	 * The messages of the latest call the app made to the page's bridge with the given function.
	 */
	public static JSONArray bridgeInput(WebView webView, String function) throws Exception {
		// Only the latest URL is read. A call overwritten by a later one is lost, and if nothing
		// new was loaded the earlier call is read again.
		String url = shadowOf(webView).getLastLoadedUrl();
		String prefix = "javascript:bridge.input(";
		String suffix = ",'" + function + "')";
		// The URL itself is the failure message, so a failing test shows what was loaded instead.
		assertTrue(url, url.startsWith(prefix) && url.endsWith(suffix));
		// Example: javascript:bridge.input([{...}],'_update') with function _update leaves just
		// [{...}] once both ends are removed.
		return new JSONArray(url.substring(prefix.length(), url.length() - suffix.length()));
	}

	public static void bridgeReady(JsApiMediator bridge, String readyEvent) {
		// BridgeInitialized names bridge as the script-side object, which matches the prefix
		// bridgeInput expects; the second event announces the ready API at version 1.0.
		bridge.out("[{\"event\":{\"type\":\"BridgeInitialized\",\"bridgeLocation\":\"bridge\"}},"
				+ "{\"event\":{\"type\":\"" + readyEvent + "\",\"version\":\"1.0\",\"id\":\"page\"}}]");
	}

	@Test
	public void libraryPageIsInitializedWithEveryServiceAndTheLibrarysFolios() throws Exception {
		// The page was loaded during setup and JavaScript is on, which the bridge needs.
		assertEquals(HtmlLibraryView.LIBRARY_URL, shadowOf(_libraryView).getLastLoadedUrl());
		assertTrue(_libraryView.getSettings().getJavaScriptEnabled());
		// Added before the ready event, so this folio must show up in the initial payload, not in
		// an update.
		_libraryModel.getFolios().put("f1", new Folio("f1"));

		// The ready event is what makes the app send the _initialize call read next.
		bridgeReady(_bridge, "LibraryAPIReady");

		JSONArray init = bridgeInput(_libraryView, "_initialize");
		Set<String> paths = new HashSet<>();
		for (int i = 0; i < init.length(); i++) {
			paths.add(init.getJSONObject(i).getString("path"));
		}
		// Compared as sets, so neither order nor duplicates are checked here.
		assertEquals(new HashSet<>(Arrays.asList("authenticationService", "libraryService", "transactionService", "dialogService",
				"deviceService", "configurationService", "analyticsService", "settingsService")), paths);
		// Only libraryService's position is fixed: it must be the second entry.
		JSONObject library = init.getJSONObject(1);
		assertEquals("libraryService", library.getString("path"));
		// folioMap arrives as an array of folio objects, each carrying its id.
		assertEquals("f1", library.getJSONObject("update").getJSONArray("folioMap").getJSONObject(0).getString("id"));
	}

	@Test
	public void folioChangesReachThePage() throws Exception {
		// After the ready event, every change goes out as its own _update call.
		bridgeReady(_bridge, "LibraryAPIReady");
		Folio folio = new Folio("f2");

		// A new key fires the map's add signal, which the page receives as an add under
		// libraryService.folioMap.
		_libraryModel.getFolios().put("f2", folio);
		JSONObject added = bridgeInput(_libraryView, "_update").getJSONObject(0);
		assertEquals("libraryService.folioMap", added.getString("path"));
		assertEquals("f2", added.getJSONArray("add").getJSONObject(0).getString("id"));

		// A change to one folio is sent with a path that names its key and holds only the changed
		// field.
		folio.setState(3);
		JSONObject changed = bridgeInput(_libraryView, "_update").getJSONObject(0);
		assertEquals("libraryService.folioMap['f2']", changed.getString("path"));
		assertEquals(3, changed.getJSONObject("update").getInt("state"));

		// A removal sends just the id, not the whole folio.
		_libraryModel.getFolios().remove("f2");
		JSONObject removed = bridgeInput(_libraryView, "_update").getJSONObject(0);
		assertEquals("f2", removed.getJSONArray("remove").getString(0));

		folio.setState(4);
		// Once removed, the folio's changes must not reach the page, so the last URL is still the
		// remove update.
		assertEquals(removed.toString(), bridgeInput(_libraryView, "_update").getJSONObject(0).toString());
	}

	@Test
	public void closedLibraryPageGetsNoMoreUpdates() throws Exception {
		bridgeReady(_bridge, "LibraryAPIReady");
		// Destroying the activity must detach the page from the model.
		_controller.pause().stop().destroy();

		_libraryModel.getFolios().put("f3", new Folio("f3"));
		// The add after destroy must send nothing, so the last URL is still the _initialize from
		// the ready event and bridgeInput's check passes.
		bridgeInput(_libraryView, "_initialize");
	}

	@Test
	public void libraryWithoutFolioMapInitializesAnEmptyOne() throws Exception {
		// Replaces the model inside the graph's LibraryApi with one whose getFolios returns null.
		// This only works if that LibraryApi is the instance the bridge uses.
		Field libraryModel = LibraryApi.class.getDeclaredField("_libraryModel");
		libraryModel.setAccessible(true);
		libraryModel.set(MainApplication.getApplication().getApplicationGraph().get(LibraryApi.class), new LibraryModel() {
			@Override
			public SignalingHashMap<String, Folio> getFolios() {
				return null;
			}
		});

		bridgeReady(_bridge, "LibraryAPIReady");
		// A null map must give an empty folioMap array in the second entry rather than a failure.
		assertEquals(0, bridgeInput(_libraryView, "_initialize").getJSONObject(1).getJSONObject("update").getJSONArray("folioMap").length());
	}

	@Test
	public void actionsGoToTheServiceTheyName() {
		bridgeReady(_bridge, "LibraryAPIReady");
		// Cleared after the ready event, so logs from startup are not counted.
		ShadowLog.clear();

		_bridge.out("{\"event\":{\"type\":\"LibraryAPIActions\",\"actions\":["
				+ "{\"destination\":\"libraryService\",\"action\":\"open\"},"
				+ "{\"destination\":\"libraryService\",\"action\":\"add\"},"
				+ "{\"destination\":\"noSuchService\",\"action\":\"erase\"}]}}");

		// Of the three actions, only open logs under JS_BRIDGE; add logs nothing there, and the
		// action for noSuchService is dropped without a log.
		assertEquals(1, ShadowLog.getLogsForTag("JS_BRIDGE").size());
		assertEquals("Unknown JS action: open", ShadowLog.getLogsForTag("JS_BRIDGE").get(0).msg);
	}

	@Test
	public void malformedJsonIsLoggedAndNothingIsSent() {
		ShadowLog.clear();
		// A cut-off array that is not valid JSON.
		_bridge.out("[{\"event\":");

		assertEquals("Can't parse JSON data from bridge: [{\"event\":", ShadowLog.getLogsForTag("JS_BRIDGE").get(0).msg);
		// No call went to the page, so the last URL is still the library page itself.
		assertEquals(HtmlLibraryView.LIBRARY_URL, shadowOf(_libraryView).getLastLoadedUrl());
	}

	@Test
	public void apiVersionsCompareByNumber() {
		// Minors compare as numbers, 10 against 9; a string compare would put 1.10 first.
		assertTrue(Version.fromString("1.10").compareTo(Version.fromString("1.9")) > 0);
		// A missing minor reads as 0, and major 2 beats major 1 whatever the minor.
		assertTrue(Version.fromString("2").compareTo(new Version(1, 12)) > 0);
		assertEquals(0, Version.fromString("1.0").compareTo(new Version(1, 0)));
		// The minor prints as the number 10, with no padding or trimming.
		assertEquals("1.10", Version.fromString("1.10").toString());
	}
}
