package com.norletix.live.webview;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.norletix.live.MainApplication;
import com.norletix.live.debug.log.DpsLog;
import com.norletix.live.debug.log.DpsLogCategory;
import com.norletix.live.folioview.gesture.FolioViewGestureDetector;

import javax.inject.Inject;

/**
 * Class: JavascriptEventToViewerGesture
 * <p/>
 * Purpose: Handles javascript events received by the web view and appropriately sends move events to
 * the central gesture detector when needed.
 * <p/>
 */
public class JavascriptEventToViewerGesture implements JavascriptEventHandler {
    /**
     * Source of the captured down and up events and holder of the current gesture target.
     */
    private final DpsAbstractWebView    _webView;
    // Injected Members
    @Inject FolioViewGestureDetector _centralGestureDetector;

    /**
     * Constructor
     *
     * @param webView
     */
    public JavascriptEventToViewerGesture(DpsAbstractWebView webView) {
        MainApplication.getApplication().getApplicationGraph().inject(this);
        _webView = webView;
    }

    /**
     * The position comes before the delta, as in JavascriptEventHandler. Work touching the central
     * detector is posted to the main looper.
     */
    @Override
    public void onJSEvent(String type, int x, int y, int deltaX, int deltaY, final boolean consumed) {

        if ("touchstart".equals(type)) {
            DpsLog.d(DpsLogCategory.JS_BRIDGE, "Handling touchstart.");
            // Only on API level 15.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                _webView.setDownReturned(true);
            }
        }

        if ("touchmove".equals(type)) {
            DpsLog.d(DpsLogCategory.JS_BRIDGE, "Handling touchmove. consumed? %s", consumed);
            // The web view takes the gesture if JS consumed the move or it can scroll in that direction.
            if (consumed || canScroll(x, y, deltaX, deltaY)) {
                DpsLog.d(DpsLogCategory.WEBVIEW, "Setting target to WEBVIEW based on touchmove event from JS.");

                _webView.setGestureTarget(GestureTarget.WEBVIEW);
            }

            // Hand the gesture over to the central detector on the main thread.
            if(!consumed && _webView.getGestureTarget() == GestureTarget.UNKNOWN) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        // Checked on the main thread when the post runs, since the detector may
                        // have stopped handling the pointer by then.
                        if (_centralGestureDetector.isDpsHandlingPointer()) {
                            // The stored down event is taken here and recycled after dispatch, so
                            // it must not be used again.
                            final MotionEvent myDownEvent = _webView.retrieveLatestDownEventForConsumption();

                            // Not consumed and central gesture is up AND HANDLING. Setting to central.
                            DpsLog.d(DpsLogCategory.JS_BRIDGE, "Sending move to central");
                            _webView.setGestureTarget(GestureTarget.CENTRAL);
                            if (myDownEvent != null) {
                                // Moves the down event to raw screen coordinates before dispatch.
                                myDownEvent.setLocation(myDownEvent.getRawX(), myDownEvent.getRawY());
                                DpsLog.d(DpsLogCategory.JS_BRIDGE, "Now sending MotionEvent[%d] w/ action=%d. [%f, %f], RAW: [%f, %f]", myDownEvent.hashCode(), myDownEvent.getAction(), myDownEvent.getX(), myDownEvent.getY(), myDownEvent.getRawX(), myDownEvent.getRawY());
                                _centralGestureDetector.onTouchEvent(myDownEvent);
                                myDownEvent.recycle();

                            }

                            // Synthetic move with zero down and event times, placed at the web
                            // view's latest recorded position.
                            MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, _webView.getLatestX(), _webView.getLatestY(), 0);
                            DpsLog.d(DpsLogCategory.JS_BRIDGE, "Now sending MotionEvent[%d] w/ action=%d. [%f, %f], RAW: [%f, %f]", move.hashCode(), move.getAction(), move.getX(), move.getY(), move.getRawX(), move.getRawY());
                            _centralGestureDetector.onTouchEvent(move);

                            // The web view gets a cancel copy of the move, so its own handling of
                            // the gesture ends once the central detector has taken it.
                            MotionEvent cancel = MotionEvent.obtain(move);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            _webView.consumeTouchEvent(cancel);
                            cancel.recycle();
                            // Both obtained events are recycled after their last use.
                            move.recycle();
                        } else {
                            // Not consumed and central is down, do nothing.
                            DpsLog.d(DpsLogCategory.JS_BRIDGE, "WAS going to send move to central, but am too late.");
                        }
                    }

                });

            }
        }
        else if("touchend".equals(type) || "touchcancel".equals(type) || "touchleave".equals(type)) {
            DpsLog.d(DpsLogCategory.JS_BRIDGE, "Handling touchend so resetting. consumed? %s", consumed);
            // In the not-consumed branch a second post follows, so the down/up replay runs after
            // anything already queued on the main loop.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // When neither JS nor the web view took the gesture, the stored down and
                        // then up are replayed so the central detector sees a complete touch.
                        if(!consumed && _webView.getGestureTarget() != GestureTarget.WEBVIEW) {

                            new Handler(Looper.getMainLooper()).post(new Runnable(){
                                @Override
                                public void run(){

                                    MotionEvent myDownEvent = _webView.retrieveLatestDownEventForConsumption();
                                    if (myDownEvent != null) {
                                        _centralGestureDetector.onTouchEvent(myDownEvent);
                                        myDownEvent.recycle();
                                    }
                                    MotionEvent myUpEvent = _webView.retrieveLatestUpEventForConsumption();
                                    if (myUpEvent != null) {
                                        _centralGestureDetector.onTouchEvent(myUpEvent);
                                        myUpEvent.recycle();
                                    }
                                }
                            });
                        }
                        else {
                            // Consumed or webview target: send the up event to the central
                            // gesture detector as a cancel.
                            MotionEvent myUpEvent = _webView.retrieveLatestUpEventForConsumption();
                            if (myUpEvent != null) {
                                // Turned into a cancel so the central detector ends the gesture
                                // without treating it as a release.
                                myUpEvent.setAction(MotionEvent.ACTION_CANCEL);
                                DpsLog.d(DpsLogCategory.JS_BRIDGE, "Now sending MotionEvent[%d] w/ action=%d. [%f, %f], RAW: [%f, %f]", myUpEvent.hashCode(), myUpEvent.getAction(), myUpEvent.getX(), myUpEvent.getY(), myUpEvent.getRawX(), myUpEvent.getRawY());
                                _centralGestureDetector.onTouchEvent(myUpEvent);
                                myUpEvent.recycle();
                            }
                        }
                    }
                });
        }
    }

    /**
     * Integer division of the deltas picks the axis. deltaX=3, deltaY=2 gives 0, so horizontal.
     * deltaX=2, deltaY=-5 gives 2, so vertical. deltaX=0 gives MAX_VALUE, which is always
     * vertical. A scroll counts only when the view is offset on that axis and both values on that
     * axis are positive.
     */
    @Override
    public boolean canScroll(int x, int y, int deltaX, int deltaY) {
        //Divide by 0 check
        int dirRatio = deltaX == 0 ? Integer.MAX_VALUE : Math.abs(deltaY/deltaX);
        return	(dirRatio < 1 && _webView.isOffsetX() && x > 0 && deltaX > 0)
                ||	(dirRatio >= 1 && _webView.isOffsetY() && y > 0 && deltaY > 0);
    }

}
