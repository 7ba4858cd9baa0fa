/*
 * Gives code access to the main thread: a check for whether the caller is on it and a way to run
 * work there. It also offers a static factory that names threads with a shared prefix and a
 * running number.
 */
package com.norletix.live.utils.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThreadUtils {
	/**
	 * Bound to the main looper when the object is built, so runnables posted from any thread run
	 * on the main thread.
	 */
	private final Handler _mainHandler = new Handler(Looper.getMainLooper());

	@Inject
	public ThreadUtils() {
	}

	/**
	 * Threads from this factory are named after the given name and their number, as in
	 * "ScheduledExecutor-1".
	 */
	public static ThreadFactory getNamedThreadFactory(final String name) {
		return new ThreadFactory() {
			// Each factory has its own counter, starting at zero, so its first thread gets suffix
			// 1. The atomic increment keeps numbers unique when threads are created concurrently.
			private final AtomicInteger _count = new AtomicInteger();

			@Override
			public Thread newThread(Runnable runnable) {
				return new Thread(runnable, name + "-" + _count.incrementAndGet());
			}
		};
	}

	public boolean isMainThread() {
		// A thread without a looper gets null here, which never equals the main looper, so it
		// counts as not main.
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/**
	 * Runs the runnable now when called on the main thread, else posts it to the main looper.
	 */
	public void runOnUiThread(Runnable runnable) {
		if (isMainThread()) {
			// Running inline keeps the work in step with the caller's own code; a post would defer
			// it until the current message finishes.
			runnable.run();
		} else {
			_mainHandler.post(runnable);
		}
	}
}
