/*
 * Routes each touch either to the WebView itself or to the injected central gesture detector,
 * according to a gesture target. A down resets the target to UNKNOWN, and other code sets it later
 * through setGestureTarget. Construction injects the fields, applies the viewer settings and
 * registers a script bridge built on this view. The kept down and up copies belong to this view
 * until a retrieve call hands them over.
 */
package com.norletix.live.webview;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.norletix.live.MainApplication;
import com.norletix.live.folioview.gesture.FolioViewGestureDetector;
import com.norletix.live.web.WebViewUtils;

import javax.inject.Inject;

/**
 * A web view whose page reports its touch events through DpsWebViewJavascriptInterface, so that a
 * gesture the page does not take can be handed to the central gesture detector. It keeps copies
 * of the latest down and up events for that hand-over.
 */
public abstract class DpsAbstractWebView extends WebView {
	@Inject
	FolioViewGestureDetector _centralGestureDetector;
	@Inject
	WebViewUtils _webViewUtils;

	/**
	 * Only CENTRAL changes routing; UNKNOWN and WEBVIEW both send events to the WebView.
	 */
	private GestureTarget _gestureTarget = GestureTarget.UNKNOWN;
	/**
	 * When a copy is replaced it is recycled, unless a retrieve call took it first and left null
	 * here.
	 */
	private MotionEvent _latestDownEvent = null;
	private MotionEvent _latestUpEvent = null;
	/**
	 * Raw screen coordinates of the latest event of any kind, stored before routing.
	 */
	private float _latestX;
	private float _latestY;
	/**
	 * Starts false, so by default a down counts as handled only if the WebView handles it.
	 */
	private boolean _downReturned = false;

	public DpsAbstractWebView(Context context) {
		super(context);
		// Injection has to come first, because _webViewUtils on the next line is an injected field
		// and is null until then.
		MainApplication.getApplication().getApplicationGraph().inject(this);
		// JavaScript must be on for page script to reach the interface added next.
		_webViewUtils.applyViewerConfig(this);
		// Page script sees the bridge under DpsWebViewJavascriptInterface.NAME, and its events go
		// to a JavascriptEventToViewerGesture built on this view.
		addJavascriptInterface(new DpsWebViewJavascriptInterface(new JavascriptEventToViewerGesture(this)),
				DpsWebViewJavascriptInterface.NAME);
	}

	/**
	 * A down starts a new gesture with no target. While the central detector is the target, it
	 * gets the touches instead of the web view.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Stored for every event, so getLatestX and getLatestY reflect the current touch even when
		// the central detector takes it.
		_latestX = event.getRawX();
		_latestY = event.getRawY();
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			// A copy is kept because the system may recycle the event it passed in once this call
			// returns.
			_latestDownEvent = keepCopy(_latestDownEvent, event);
			// The reset happens on every down, so a target chosen during the previous gesture
			// never carries into a new one.
			_gestureTarget = GestureTarget.UNKNOWN;
		}
		else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
			_latestUpEvent = keepCopy(_latestUpEvent, event);
		}

		// Once the target is CENTRAL, the WebView sees none of the rest of the gesture, and the
		// detector's result is returned.
		if (_gestureTarget == GestureTarget.CENTRAL) {
			return _centralGestureDetector.onTouchEvent(event);
		}
		boolean handled = consumeTouchEvent(event);
		// Only a down can be forced to true, and reporting a down as handled keeps the later
		// events of that gesture coming to this view. Example: the WebView returns false for a
		// down and _downReturned is true, so true is returned; a move returning false stays false.
		return event.getActionMasked() == MotionEvent.ACTION_DOWN ? handled || _downReturned : handled;
	}

	/**
	 * Recycles the copy kept so far, if it was not taken, and returns a copy of the event.
	 */
	private static MotionEvent keepCopy(MotionEvent kept, MotionEvent event) {
		// Null here means either the first event or a copy already handed out by a retrieve call,
		// which now belongs to the caller and must not be recycled.
		if (kept != null) {
			kept.recycle();
		}
		// obtain makes a new event that must be recycled later; this view does that on the next
		// replace.
		return MotionEvent.obtain(event);
	}

	/**
	 * Lets the web view itself handle the event.
	 */
	public boolean consumeTouchEvent(MotionEvent event) {
		// Calls WebView's own handling directly and skips this class's routing, so a caller can
		// give an event to the page even while the target is CENTRAL.
		return super.onTouchEvent(event);
	}

	/**
	 * Whether a down is reported as handled even when the web view does not take it.
	 */
	public void setDownReturned(boolean downReturned) {
		_downReturned = downReturned;
	}

	public GestureTarget getGestureTarget() {
		return _gestureTarget;
	}

	public void setGestureTarget(GestureTarget gestureTarget) {
		_gestureTarget = gestureTarget;
	}

	/**
	 * Hands over the kept down event, which the caller then owns and recycles; null once taken.
	 */
	public MotionEvent retrieveLatestDownEventForConsumption() {
		MotionEvent downEvent = _latestDownEvent;
		// Clearing the field hands ownership to the caller, so keepCopy will never recycle an
		// event the caller still holds.
		_latestDownEvent = null;
		return downEvent;
	}

	/**
	 * Hands over the kept up event, which the caller then owns and recycles; null once taken.
	 */
	public MotionEvent retrieveLatestUpEventForConsumption() {
		MotionEvent upEvent = _latestUpEvent;
		_latestUpEvent = null;
		return upEvent;
	}

	/**
	 * The raw screen position of the latest touch.
	 */
	public float getLatestX() {
		return _latestX;
	}

	public float getLatestY() {
		return _latestY;
	}

	public boolean isOffsetX() {
		// Zero counts as not offset, so this is true only once the view has scrolled right of its
		// left edge.
		return getScrollX() > 0;
	}

	public boolean isOffsetY() {
		return getScrollY() > 0;
	}
}
