/*
 * Singleton that reads viewer settings from the app's resources; its one check reads the
 * adobe_content_viewer boolean resource on every call, with no cached value.
 */
package com.norletix.live.configuration;

import android.content.res.Resources;

import com.norletix.live.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SettingsService {
	private final Resources _resources;

	@Inject
	public SettingsService(Resources resources) {
		_resources = resources;
	}

	public boolean isAdobeContentViewer() {
		return _resources.getBoolean(R.bool.adobe_content_viewer);
	}
}
