/*
 * Declares an injectable class whose only member is an empty constructor.
 */
package com.norletix.live.utils;

import javax.inject.Inject;

public class ActivityLifecycleService {
	@Inject
	public ActivityLifecycleService() {
	}
}
