/*
 * Puts a single InAppBrowserFragment into the window's content area when the activity is first
 * created.
 */
package com.norletix.live;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.norletix.live.webview.InAppBrowserFragment;

/**
 * Hosts the in-app browser. The page to show comes in the intent extra "url".
 */
public class WebViewActivity extends FragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the earlier fragment itself, so adding
		// another here would stack a second browser.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new InAppBrowserFragment())
					.commit();
		}
	}
}
