/*
 * An empty public class; it declares no fields, constructors or methods.
 */
package com.norletix.live.content.overlays.binding;

public class OverlayBindingActionService {
}
