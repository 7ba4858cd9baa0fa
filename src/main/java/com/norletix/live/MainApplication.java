/*
 * Keeps a static reference to the running application and builds its Dagger object graph from an
 * ApplicationModule once, when the application is created. Both static getters return null until
 * onCreate has run, so anything that injects through getApplicationGraph must run after that.
 */
package com.norletix.live;

import android.app.Application;
import android.content.Context;

import dagger.ObjectGraph;

public class MainApplication extends Application {
	private static MainApplication _application;

	private ObjectGraph _applicationGraph;

	@Override
	public void onCreate() {
		super.onCreate();
		_application = this;
		_applicationGraph = ObjectGraph.create(new ApplicationModule(this));
	}

	public static MainApplication getApplication() {
		return _application;
	}

	public static Context getAppContext() {
		return _application;
	}

	public ObjectGraph getApplicationGraph() {
		return _applicationGraph;
	}
}
