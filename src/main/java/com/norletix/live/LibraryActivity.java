package com.norletix.live;

import android.app.Activity;
import android.os.Bundle;

import com.norletix.live.library.HtmlLibraryView;

public class LibraryActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new HtmlLibraryView(this));
	}
}
