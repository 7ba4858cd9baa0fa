/*
 * An empty public class; it declares no fields, constructors or methods.
 */
package com.norletix.live.library;

public class FolioOpenController {
}
