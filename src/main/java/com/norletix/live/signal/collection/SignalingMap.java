/*
 * Declares a Map whose additions and removals are announced on two signals, each dispatch carrying
 * the affected values as a list.
 */
package com.norletix.live.signal.collection;

import com.norletix.live.signal.Signal;

import java.util.List;
import java.util.Map;

/**
 * A map that tells its listeners of the values added under new keys and of those removed.
 */
public interface SignalingMap<K, V> extends Map<K, V> {
	/**
	 * The list form lets one dispatch carry several values at once.
	 */
	Signal<List<V>> getAddSignal();

	Signal<List<V>> getRemoveSignal();

	/**
	 * A copy of the entries that signals nothing to this map's listeners.
	 */
	SignalingMap<K, V> clone();
}
