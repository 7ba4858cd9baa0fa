/*
 * Declares an empty class; it implements no interfaces and defines no members.
 */
package com.norletix.live.webview;

public class DpsWebViewGestureListener {
}
