/*
 * Extends HashMap so that a put under a new key and a remove of a present key each dispatch a
 * one-element list holding the affected value. Additions go to one signal and removals to the
 * other. Key presence is checked before the change, and that check alone decides whether a signal
 * fires. Handlers run after the map has changed.
 */
package com.norletix.live.signal.collection;

import com.norletix.live.signal.Signal;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignalingHashMap<K, V> extends HashMap<K, V> implements SignalingMap<K, V> {
	private final Signal<List<V>> _addSignal = new Signal<List<V>>();
	private final Signal<List<V>> _removeSignal = new Signal<List<V>>();

	public SignalingHashMap() {
	}

	/**
	 * Copies the entries but never the listeners, because the field initializers give the copy its
	 * own new, empty signals.
	 */
	private SignalingHashMap(Map<K, V> map) {
		super(map);
	}

	@Override
	public Signal<List<V>> getAddSignal() {
		return _addSignal;
	}

	@Override
	public Signal<List<V>> getRemoveSignal() {
		return _removeSignal;
	}

	/**
	 * Only a new key dispatches the add signal; replacing a key's value does not.
	 */
	@Override
	public V put(K key, V value) {
		// This must be read before the write, because afterwards the key is always present. Null
		// keys and values behave as HashMap allows.
		boolean added = !containsKey(key);
		V oldValue = super.put(key, value);
		if (added) {
			// Dispatch comes after the entry is stored, so a handler that reads the map finds the
			// new value.
			_addSignal.dispatch(Collections.singletonList(value));
		}
		return oldValue;
	}

	@Override
	public V remove(Object key) {
		// Checking first keeps an absent key silent. A key mapped to null still signals, with a
		// list holding null.
		if (!containsKey(key)) {
			return null;
		}
		V value = super.remove(key);
		// Handlers run after the entry is gone, so a lookup from a handler finds the key missing.
		_removeSignal.dispatch(Collections.singletonList(value));
		return value;
	}

	@Override
	public SignalingHashMap<K, V> clone() {
		// Returns a separate SignalingHashMap with the same entries and its own empty signals; the
		// values themselves are shared with this map, not copied.
		return new SignalingHashMap<K, V>(this);
	}
}
