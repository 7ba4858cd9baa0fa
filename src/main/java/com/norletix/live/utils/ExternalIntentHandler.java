/*
 * Starts a VIEW activity for a URI through the injected context, leaving Android's intent
 * resolution to pick the app.
 */
package com.norletix.live.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import javax.inject.Inject;

/**
 * Opens links in the apps outside this one that handle them.
 */
public class ExternalIntentHandler {
	private final Context _context;

	@Inject
	public ExternalIntentHandler(Context context) {
		_context = context;
	}

	public void handleUri(Uri uri) {
		// If no installed app handles the URI, startActivity throws ActivityNotFoundException, and
		// this method does not catch it.
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// The context is the application, which can start an activity only in a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		_context.startActivity(intent);
	}
}
