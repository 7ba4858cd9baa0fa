/*
 * Declares an empty class that extends nothing but Object and holds no state.
 */
package com.norletix.live.webview;

public class DpsWebViewClient {
}
