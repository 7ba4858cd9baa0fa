/*
 * Declares a public class that has no members and holds no state.
 */
package com.norletix.live.utils.concurrent;

public class BackgroundExecutor {
}
