/*
 * An empty public class; it declares no fields, constructors or methods.
 */
package com.norletix.live.analytics.overlays;

public class OverlayStartTracker {
}
