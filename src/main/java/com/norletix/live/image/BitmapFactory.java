/*
 * An injectable class with nothing but an empty constructor.
 */
package com.norletix.live.image;

import javax.inject.Inject;

public class BitmapFactory {
	@Inject
	public BitmapFactory() {
	}
}
