/*
 * Implements DownloadManager through a constructor taking the application, and has no other
 * members.
 */
package com.norletix.live.library.operation;

import com.norletix.live.MainApplication;

public class StackDownloadManager implements DownloadManager {
	public StackDownloadManager(MainApplication application) {
	}
}
