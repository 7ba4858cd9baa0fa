/*
 * An injectable class with nothing but an empty constructor.
 */
package com.norletix.live.pdf;

import javax.inject.Inject;

public class PdfManager {
	@Inject
	public PdfManager() {
	}
}
