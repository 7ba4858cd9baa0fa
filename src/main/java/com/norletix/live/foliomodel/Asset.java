/*
 * Base class for folio assets, each fixed to one Uri at construction.
 */
package com.norletix.live.foliomodel;

import android.net.Uri;

public abstract class Asset {
	public final Uri uri;

	protected Asset(Uri uri) {
		this.uri = uri;
	}
}
