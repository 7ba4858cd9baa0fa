/*
 * An empty public class; it declares no fields, constructors or methods.
 */
package com.norletix.live.folioview.view;

public class ScrollView2D {
}
