/*
 * Singleton holding the library's folios in one signaling map; getFolios returns that live map
 * itself, so callers change the model directly through it.
 */
package com.norletix.live.library.model;

import com.norletix.live.model.Folio;
import com.norletix.live.signal.collection.SignalingHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LibraryModel {
	private final SignalingHashMap<String, Folio> _folios = new SignalingHashMap<String, Folio>();

	@Inject
	public LibraryModel() {
	}

	/**
	 * The library's folios by id.
	 */
	public SignalingHashMap<String, Folio> getFolios() {
		return _folios;
	}
}
