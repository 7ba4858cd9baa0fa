/*
 * Static helpers that build the message with String.format under Locale.US, so numbers and dates
 * format the same on every device, and then log it at the matching level. A format string that
 * does not match its arguments throws from String.format before anything is logged.
 */
package com.norletix.live.debug.log;

import android.util.Log;

import java.util.Locale;

/**
 * Writes to android.util.Log with the category's name as the tag.
 */
public class DpsLog {
	public static void v(DpsLogCategory category, String format, Object... args) {
		Log.v(category.name(), String.format(Locale.US, format, args));
	}

	public static void d(DpsLogCategory category, String format, Object... args) {
		Log.d(category.name(), String.format(Locale.US, format, args));
	}

	public static void w(DpsLogCategory category, String format, Object... args) {
		Log.w(category.name(), String.format(Locale.US, format, args));
	}

	public static void e(DpsLogCategory category, String format, Object... args) {
		Log.e(category.name(), String.format(Locale.US, format, args));
	}

	/**
	 * The throwable's message becomes the log text and its stack trace is attached; a throwable
	 * without a message logs a null text with the trace.
	 */
	public static void e(DpsLogCategory category, Throwable throwable) {
		Log.e(category.name(), throwable.getMessage(), throwable);
	}
}
