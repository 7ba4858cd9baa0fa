/*
 * Tracks whether a touch gesture is in progress: ACTION_DOWN sets the flag, ACTION_UP or
 * ACTION_CANCEL clears it, and every other action leaves it unchanged.
 */
package com.norletix.live.folioview.gesture;

import android.view.MotionEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The folio view's central gesture detector. It handles a pointer from its down until its up or
 * cancel.
 */
@Singleton
public class FolioViewGestureDetector {
	private boolean _dpsHandlingPointer = false;

	@Inject
	public FolioViewGestureDetector() {
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				_dpsHandlingPointer = true;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				_dpsHandlingPointer = false;
				break;
		}
		// A MOVE after DOWN returns true, the closing UP itself returns false, and a stray MOVE
		// with no DOWN before it returns false.
		return _dpsHandlingPointer;
	}

	public boolean isDpsHandlingPointer() {
		return _dpsHandlingPointer;
	}
}
