package com.norletix.live.library.operation;

import com.norletix.live.MainApplication;

public class StackDownloadManager implements DownloadManager {
	private final MainApplication _application;

	public StackDownloadManager(MainApplication application) {
		_application = application;
	}
}
