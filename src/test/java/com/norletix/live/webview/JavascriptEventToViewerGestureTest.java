/*
 * Tests how DpsAbstractWebView decides whether a touch gesture stays in the web view or passes to
 * the folio's central gesture detector. Each test begins with a down event already given to the
 * page. The page script's touchmove, touchend or touchcancel report, whose last argument says
 * whether the page consumed it, settles the target. The decision is posted to the main looper, so
 * tests run it with idle() before checking. The page keeps the latest down and up events; the
 * retrieve methods return null once those events have been handed to the central detector or
 * dropped.
 */
package com.norletix.live.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;

import com.norletix.live.MainApplication;
import com.norletix.live.content.ContentFactory;
import com.norletix.live.folioview.gesture.FolioViewGestureDetector;
import com.norletix.live.foliomodel.HtmlAsset;
import com.norletix.live.foliomodel.Tile;
import com.norletix.live.model.Article;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Touches reach an HTML tile's web view first; its page then reports them through the
 * registered interface, as the page's script would.
 */
@RunWith(RobolectricTestRunner.class)
public class JavascriptEventToViewerGestureTest {
	private DpsAbstractWebView _page;
	private DpsWebViewJavascriptInterface _pageScript;
	private FolioViewGestureDetector _central;
	/**
	 * The up event is the same pointer as the down event, 40 ms later and 40 px lower.
	 */
	private final MotionEvent _down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0);
	private final MotionEvent _up = MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 10, 60, 0);

	@Before
	public void setUp() {
		Tile tile = new Tile();
		tile.content = new HtmlAsset(Uri.parse("file:///folio/article.html"));
		_page = (DpsAbstractWebView) MainApplication.getApplication().getApplicationGraph().get(ContentFactory.class)
				.contentForTile(new Article(null, false), tile, RuntimeEnvironment.getApplication());
		_pageScript = (DpsWebViewJavascriptInterface) shadowOf(_page).getJavascriptInterface(DpsWebViewJavascriptInterface.NAME);
		_central = _page._centralGestureDetector;
		// Every test starts with the page holding this down event and its target UNKNOWN.
		_page.onTouchEvent(_down);
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void unconsumedMoveHandsTheGestureToTheCentralDetector() {
		// The central detector also sees the down event, so it is handling the pointer when the
		// move report arrives.
		_central.onTouchEvent(_down);

		_pageScript.onJSEvent("touchmove", 0, 5, 0, 5, false);
		// The target stays UNKNOWN until the posted decision runs.
		assertEquals(GestureTarget.UNKNOWN, _page.getGestureTarget());
		idle();

		assertEquals(GestureTarget.CENTRAL, _page.getGestureTarget());
		// The stored down event was handed to the central detector.
		assertNull(_page.retrieveLatestDownEventForConsumption());
		assertTrue(_central.isDpsHandlingPointer());
		_page.onTouchEvent(_up);
		// The up event passed through the page reaches the central detector and ends its handling.
		assertFalse(_central.isDpsHandlingPointer());

		_page.onTouchEvent(_down);
		// A new down event resets the target.
		assertEquals(GestureTarget.UNKNOWN, _page.getGestureTarget());
	}

	@Test
	public void consumedOrScrollableMoveKeepsTheGestureInTheWebView() {
		_central.onTouchEvent(_down);
		_pageScript.onJSEvent("touchmove", 0, 5, 0, 5, true);
		idle();
		assertEquals(GestureTarget.WEBVIEW, _page.getGestureTarget());

		_page.onTouchEvent(_down);
		// Once the page is scrolled, even an unconsumed move stays in the web view, and the down
		// event is kept.
		_page.scrollTo(0, 50);
		_pageScript.onJSEvent("touchmove", 0, 5, 0, 5, false);
		idle();
		assertEquals(GestureTarget.WEBVIEW, _page.getGestureTarget());
		assertNotNull(_page.retrieveLatestDownEventForConsumption());
	}

	@Test
	public void moveAfterTheCentralDetectorLetGoIsTooLate() {
		// The central detector never saw the down event, so an unconsumed move leaves the target
		// UNKNOWN.
		_pageScript.onJSEvent("touchmove", 0, 5, 0, 5, false);
		idle();

		assertEquals(GestureTarget.UNKNOWN, _page.getGestureTarget());
		assertFalse(_central.isDpsHandlingPointer());
	}

	@Test
	public void unconsumedEndReplaysDownAndUpToTheCentralDetector() {
		// The up event arrives before the report, so an unconsumed touchend replays both stored
		// events to the central detector, which then lets go of the pointer.
		_page.onTouchEvent(_up);
		_pageScript.onJSEvent("touchend", 0, 0, 10, 60, false);
		idle();

		assertNull(_page.retrieveLatestDownEventForConsumption());
		assertNull(_page.retrieveLatestUpEventForConsumption());
		assertFalse(_central.isDpsHandlingPointer());
	}

	@Test
	public void consumedEndCancelsTheCentralGesture() {
		_central.onTouchEvent(_down);
		_page.onTouchEvent(_up);
		// A consumed touchcancel stops the central gesture and drops the up event but keeps the
		// down event.
		_pageScript.onJSEvent("touchcancel", 0, 0, 10, 60, true);
		idle();

		assertFalse(_central.isDpsHandlingPointer());
		assertNull(_page.retrieveLatestUpEventForConsumption());
		assertNotNull(_page.retrieveLatestDownEventForConsumption());
	}
}
