/*
 * Delivers each value synchronously on the calling thread to every handler held in a copy-on-write
 * set.
 */
package com.norletix.live.signal;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands each dispatched value to its handlers in the order they were added. A handler is held
 * once however often it is added, and may add or remove handlers while it runs.
 */
public class Signal<T> {
	public interface Handler<T> {
		void onDispatch(T data);
	}

	/**
	 * Iteration walks a snapshot taken when a dispatch starts. A handler added during a dispatch
	 * gets only later values, and a handler removed during it still gets the current one.
	 */
	private final Set<Handler<T>> _handlers = new CopyOnWriteArraySet<Handler<T>>();

	public void add(Handler<T> handler) {
		_handlers.add(handler);
	}

	public void remove(Handler<T> handler) {
		_handlers.remove(handler);
	}

	public void dispatch(T data) {
		for (Handler<T> handler : _handlers) {
			// An exception thrown by a handler ends the loop and propagates, so the handlers after
			// it miss that value.
			handler.onDispatch(data);
		}
	}
}
