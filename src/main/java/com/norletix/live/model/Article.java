/*
 * Article settings: a named anchor that can be taken out only once, and a trusted-content flag
 * fixed at construction.
 */
package com.norletix.live.model;

public class Article {
	private String _namedAnchor;
	private final boolean _trustedContent;

	public Article(String namedAnchor, boolean trustedContent) {
		_namedAnchor = namedAnchor;
		_trustedContent = trustedContent;
	}

	/**
	 * The anchor is handed out once: a second call returns null.
	 */
	public String getAndResetNamedAnchor() {
		String namedAnchor = _namedAnchor;
		// Cleared after reading, so with anchor intro the first call returns intro and every later
		// call returns null.
		_namedAnchor = null;
		return namedAnchor;
	}

	public boolean isTrustedContent() {
		return _trustedContent;
	}
}
