/*
 * Checks that an HTML article page gets the reading service over its JavaScript bridge. After the
 * page signals ReadingAPIReady, it is initialised with the current folio. It is then sent updates
 * when the current folio is replaced or when the current folio's state changes.
 * LibraryActivityTest helpers signal readiness and read what was passed to the page's _initialize
 * and _update functions.
 */
package com.norletix.live.jsapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.norletix.live.LibraryActivityTest;
import com.norletix.live.MainApplication;
import com.norletix.live.content.ContentFactory;
import com.norletix.live.content.HtmlAssetView;
import com.norletix.live.folioview.model.FolioViewModel;
import com.norletix.live.foliomodel.HtmlAsset;
import com.norletix.live.foliomodel.Tile;
import com.norletix.live.model.Article;
import com.norletix.live.model.Folio;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReadingApiMediatorTest
{
	@Test
	public void trustedPageIsServedTheCurrentFolioAndItsChanges() throws Exception
	{
		FolioViewModel folioViewModel = MainApplication.getApplication().getApplicationGraph().get(FolioViewModel.class);
		Folio first = new Folio("first");
		Folio second = new Folio("second");
		// The first folio is set before the page is built, so the initial payload carries it.
		folioViewModel.setCurrentFolio(first);
		Tile tile = new Tile();
		tile.content = new HtmlAsset(Uri.parse("file:///folio/article.html"));
		HtmlAssetView page = (HtmlAssetView) MainApplication.getApplication().getApplicationGraph().get(ContentFactory.class)
				.contentForTile(new Article(null, true), tile, RuntimeEnvironment.getApplication());
		// The bridge is the object registered on the web view under the mediator's interface name.
		JsApiMediator bridge = (JsApiMediator) shadowOf(page).getJavascriptInterface(JsApiMediator.JAVASCRIPT_INTERFACE_NAME);

		LibraryActivityTest.bridgeReady(bridge, "ReadingAPIReady");
		JSONObject init = LibraryActivityTest.bridgeInput(page, "_initialize").getJSONObject(0);
		assertEquals("readingService", init.getString("path"));
		assertEquals("first", init.getJSONObject("update").getJSONObject("currentFolio").getString("id"));

		// Replacing the current folio resends the whole service under the readingService path.
		folioViewModel.setCurrentFolio(second);
		JSONObject changed = LibraryActivityTest.bridgeInput(page, "_update").getJSONObject(0);
		assertEquals("readingService", changed.getString("path"));
		assertEquals("second", changed.getJSONObject("update").getJSONObject("currentFolio").getString("id"));

		// A state change on the current folio is sent under the narrower
		// readingService.currentFolio path, with only the state in it.
		second.setState(2);
		JSONObject stateChanged = LibraryActivityTest.bridgeInput(page, "_update").getJSONObject(0);
		assertEquals("readingService.currentFolio", stateChanged.getString("path"));
		assertEquals(2, stateChanged.getJSONObject("update").getInt("state"));

		// The old folio is no longer current, so its state change sends nothing and the last
		// _update payload stays the same.
		first.setState(5);
		assertEquals(stateChanged.toString(), LibraryActivityTest.bridgeInput(page, "_update").getJSONObject(0).toString());
	}
}
