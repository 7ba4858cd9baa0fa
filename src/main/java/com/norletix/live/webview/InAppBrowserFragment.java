/*
 * Shows the page named by the hosting activity intent's "url" extra in a zoomable WebView and
 * replaces the action bar with a custom bar of back, forward, stop/reload and open-externally
 * buttons. The constructor fills the three injected fields from the application graph;
 * onCreateView builds the views once and hands back the same container on later calls. A
 * WebChromeClient progress callback drives both the progress bar and the enabled state of the
 * navigation buttons, and the stop/reload button changes role when progress reaches 100.
 */
package com.norletix.live.webview;

import android.app.ActionBar;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.adobe.widget.ProgressBar;
import com.norletix.live.MainApplication;
import com.norletix.live.R;
import com.norletix.live.utils.ExternalIntentHandler;
import com.norletix.live.web.WebViewUtils;

import javax.inject.Inject;

public class InAppBrowserFragment extends Fragment {
	@Inject
	ExternalIntentHandler _externalIntentHandler;
	@Inject
	WebViewUtils _webViewUtils;
	@Inject
	WebViewClientFactory _webViewClientFactory;

	private ViewGroup 	 _containerView 			= null;
	private WebView 	 _webView 				= null;
	private ProgressBar  _progressBar 			= null;
	private ImageButton  _backButton 			= null;
	private ImageButton  _forwardButton 		= null;
	private ImageButton  _cancelRefreshButton   = null;
	private ImageButton  _externalButton 		= null;
	private String		 _url 					= null;

	public InAppBrowserFragment() {
		// Injection runs in the constructor, so the injected fields are set before any lifecycle
		// callback reads them.
		MainApplication.getApplication().getApplicationGraph().inject(this);
	}

	@Override
	public void onDestroy() {
		if (_webView != null) {
			_webView.loadUrl("about:blank");
		}
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// A kept container must leave its old parent first, because an Android view can have only
		// one parent and re-adding it elsewhere would throw.
		if (_containerView != null) {
			if (_containerView.getParent() instanceof ViewGroup) {
				((ViewGroup) _containerView.getParent())
						.removeView(_containerView);
			}
			// The custom bar is inflated again on every view creation, so the button fields always
			// point at the bar currently shown.
			updateActionBar(inflater);
			return _containerView;
		} else {
			// Find and hook up views.
			_containerView = (ViewGroup) inflater.inflate(
					R.layout.wv_browser_fragment, null);
			_webView = _containerView.findViewById(R.id.webview);
			_progressBar = _containerView
					.findViewById(R.id.progress);

			updateActionBar(inflater);

			// The settings below run after the viewer config, so they win for any setting both
			// touch.
			_webViewUtils.applyViewerConfig(_webView);

			_webView.getSettings().setLoadWithOverviewMode(true);
			_webView.getSettings().setUseWideViewPort(true);
			_webView.getSettings().setSupportZoom(true);
			_webView.getSettings().setBuiltInZoomControls(true);
			_webView.getSettings().setDisplayZoomControls(false);

			_webView.setWebViewClient(_webViewClientFactory
					.createInAppBrowserClient());
			_webView.setWebChromeClient(_webChromeClient);

			// Precondition: the launching intent must carry extras with a "url" string, since
			// getExtras() returns null when there are none.
			_url = getActivity().getIntent().getExtras().getString("url");
			_webView.loadUrl(_url);

			return _containerView;
		}
	}

	private void updateActionBar(LayoutInflater inflater) {
		ActionBar actionBar = getActivity().getActionBar();
		// A value of 0 with a mask clears only the masked flag, so these two calls hide the home
		// icon and then the title.
		actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
		actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
		actionBar.setDisplayShowCustomEnabled(true);
		View inAppBrowserBar = inflater.inflate(R.layout.actionbar_in_app_browser,
				null);
		actionBar.setCustomView(inAppBrowserBar);

		_backButton = inAppBrowserBar
				.findViewById(R.id.inappbrowser_go_back);
		_backButton.setOnClickListener(_goBackClickListener);
		_forwardButton = inAppBrowserBar
				.findViewById(R.id.inappbrowser_go_forward);
		_forwardButton.setOnClickListener(_goForwardClickListener);
		// Must run after both buttons are found, since it dereferences both.
		updateNavigationButtons();

		_cancelRefreshButton = inAppBrowserBar
				.findViewById(R.id.inappbrowser_refresh);
		_cancelRefreshButton.setOnClickListener(_cancelRefreshClickListener);
		// Syncs the progress bar and the stop/reload icon with the WebView's current progress.
		updateProgress(_webView.getProgress());
		
		_externalButton = inAppBrowserBar
				.findViewById(R.id.inappbrowser_open_external);
		_externalButton
				.setOnClickListener(_openExternalClickListener);
	}

	private final View.OnClickListener _cancelRefreshClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only refresh if done.  Cancel otherwise.
			if (_webView.getProgress() == 100) {
				// At 100 the icon already shows refresh, set by updateProgress, so the tap matches
				// what the user sees.
				_webView.reload();
			}
			else {
				_webView.stopLoading();
			}
		}
	};
	
	private final View.OnClickListener _goBackClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			_webView.goBack();
			updateNavigationButtons();
		}
	};
	private final View.OnClickListener _goForwardClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			_webView.goForward();
			updateNavigationButtons();
		}
	};
	
	private final View.OnClickListener _openExternalClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Uses the WebView's current URL, so pages reached by navigation open externally, not
			// just the first one.
			_externalIntentHandler.handleUri(Uri.parse(_webView.getUrl()));
		}
	};
	
	private final WebChromeClient _webChromeClient = new WebChromeClient() {
		@Override
		public void onProgressChanged(WebView webView, int progress) {
			// Navigation buttons refresh on every progress tick, because history changes as new
			// pages start loading.
			updateProgress(progress);
			updateNavigationButtons();
		}
	};

	private void updateNavigationButtons() {
		_backButton.setEnabled(_webView.canGoBack());
		_forwardButton.setEnabled(_webView.canGoForward());
	}

	private void updateProgress(int progress) {
		// getResources() below throws on a detached fragment, so updates are dropped until it is
		// added.
		if (!isAdded()) {
			// Not attached to activity.
			return;
		}
		
		// Only the first value under 100 seen while the bar is hidden switches to cancel mode; for
		// 10, 40, 70, 100 the icon changes at 10 and again at 100, when the bar hides.
		if (progress < 100 && _progressBar.getVisibility() == ProgressBar.GONE) {
			_progressBar.setVisibility(ProgressBar.VISIBLE);
			_cancelRefreshButton.setImageResource(R.drawable.ic_wv_cancel);
			_cancelRefreshButton.setContentDescription(getResources().getString(R.string.cancel));
		}
		_progressBar.setProgress(progress);
		if (progress == 100) {
			_progressBar.setVisibility(ProgressBar.GONE);
			_cancelRefreshButton.setImageResource(R.drawable.ic_wv_refresh);
			_cancelRefreshButton.setContentDescription(getResources().getString(R.string.refresh));
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		if (_webView != null) {
			_webView.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if (_webView != null) {
			_webView.onResume();
		}
	}
}
