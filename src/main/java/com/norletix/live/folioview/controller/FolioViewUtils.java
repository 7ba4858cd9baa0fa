/*
 * An injectable class whose only member is an empty constructor.
 */
package com.norletix.live.folioview.controller;

import javax.inject.Inject;

public class FolioViewUtils {
	@Inject
	public FolioViewUtils() {
	}
}
