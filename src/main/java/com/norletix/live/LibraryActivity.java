/*
 * Shows an HtmlLibraryView as this activity's whole content, and destroys that view when the
 * activity is destroyed, before the superclass teardown runs.
 */
package com.norletix.live;

import android.app.Activity;
import android.os.Bundle;

import com.norletix.live.library.HtmlLibraryView;

public class LibraryActivity extends Activity {
	private HtmlLibraryView _libraryView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_libraryView = new HtmlLibraryView(this);
		setContentView(_libraryView);
	}

	@Override
	protected void onDestroy() {
		_libraryView.destroy();
		super.onDestroy();
	}
}
