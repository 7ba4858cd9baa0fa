/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package com.norletix.live.utils;

public class StorageLocationFactory {
}
