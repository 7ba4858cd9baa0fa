/*
 * An empty interface, implemented by StackDownloadManager.
 */
package com.norletix.live.library.operation;

public interface DownloadManager {
}
