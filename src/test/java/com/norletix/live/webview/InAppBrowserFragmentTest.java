/*
 * Tests WebViewActivity as an in-app browser. Launched with a "url" extra, it loads that URL into
 * its web view with JavaScript and built-in zoom enabled and the zoom controls hidden. Its action
 * bar's back, cancel/refresh and open-external buttons follow the page's load progress. A shadow
 * web view reports whatever progress the test sets, because Robolectric loads nothing. The
 * progress helper sets that value and fires the chrome client callback, so the activity sees the
 * same number whether it reads it from the callback or from getProgress.
 */
package com.norletix.live.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.norletix.live.R;
import com.norletix.live.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = InAppBrowserFragmentTest.ShadowLoadingWebView.class)
public class InAppBrowserFragmentTest {
	/**
	 * Robolectric's web view loads nothing; this one reports the progress a test gives it.
	 */
	@Implements(WebView.class)
	public static class ShadowLoadingWebView extends ShadowWebView {
		/**
		 * The field is static because Robolectric creates shadow instances itself, so setUp resets
		 * it to keep values from leaking between tests.
		 */
		static int progress;

		@Implementation
		protected int getProgress() {
			return progress;
		}
	}

	private static final String URL = "https://news.example/today";

	private ActivityController<WebViewActivity> _controller;
	private WebViewActivity _activity;
	private WebView _webView;

	@Before
	public void setUp() {
		ShadowLoadingWebView.progress = 0;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", URL);
		// setup() takes the activity through creation to resume, so the page is already loading
		// when each test starts.
		_controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
		_activity = _controller.get();
		_webView = (WebView) _activity.findViewById(R.id.webview);
	}

	private ImageButton button(int id) {
		// The browser buttons are looked up in the action bar's custom view.
		return (ImageButton) _activity.getActionBar().getCustomView().findViewById(id);
	}

	private void progress(int progress) {
		ShadowLoadingWebView.progress = progress;
		// The value is set before the callback fires, so a read of getProgress inside the handler
		// matches the reported progress.
		shadowOf(_webView).getWebChromeClient().onProgressChanged(_webView, progress);
	}

	@Test
	public void browserLoadsTheUrlWithItsBarBound() {
		assertEquals(URL, shadowOf(_webView).getLastLoadedUrl());
		assertTrue(shadowOf(_webView).getWebViewClient() instanceof InAppBrowserClient);
		assertTrue(_webView.getSettings().getJavaScriptEnabled());
		assertTrue(_webView.getSettings().getBuiltInZoomControls());
		assertFalse(_webView.getSettings().getDisplayZoomControls());
		// Back starts disabled and is enabled only after a progress update finds that the web view
		// can go back.
		assertFalse(button(R.id.inappbrowser_go_back).isEnabled());

		shadowOf(_webView).setCanGoBack(true);
		progress(100);
		assertTrue(button(R.id.inappbrowser_go_back).isEnabled());
		button(R.id.inappbrowser_go_back).performClick();
		assertEquals(1, shadowOf(_webView).getGoBackInvocations());

		// Destroying the activity loads about:blank into the web view.
		_controller.pause().stop().destroy();
		assertEquals("about:blank", shadowOf(_webView).getLastLoadedUrl());
	}

	@Test
	public void progressSwitchesBetweenCancelAndRefresh() {
		ImageButton cancelRefresh = button(R.id.inappbrowser_refresh);
		View progressBar = _activity.findViewById(R.id.progress);

		// At 40 percent the progress bar is visible, the button shows cancel, and clicking it does
		// not reload.
		progress(40);
		assertEquals(View.VISIBLE, progressBar.getVisibility());
		assertEquals(R.drawable.ic_wv_cancel, shadowOf(cancelRefresh.getDrawable()).getCreatedFromResId());
		assertEquals("Cancel", cancelRefresh.getContentDescription());
		cancelRefresh.performClick();
		assertEquals(0, shadowOf(_webView).getReloadInvocations());

		// At 100 percent the bar is gone, and the same button becomes refresh and reloads once per
		// click.
		progress(100);
		assertEquals(View.GONE, progressBar.getVisibility());
		assertEquals(R.drawable.ic_wv_refresh, shadowOf(cancelRefresh.getDrawable()).getCreatedFromResId());
		assertEquals("Refresh", cancelRefresh.getContentDescription());
		cancelRefresh.performClick();
		assertEquals(1, shadowOf(_webView).getReloadInvocations());
	}

	@Test
	public void openExternalViewsTheCurrentPage() {
		// Open external uses the page currently loaded, not the URL the activity was launched
		// with.
		_webView.loadUrl("https://news.example/tomorrow");
		button(R.id.inappbrowser_open_external).performClick();

		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://news.example/tomorrow"), started.getData());
	}
}
