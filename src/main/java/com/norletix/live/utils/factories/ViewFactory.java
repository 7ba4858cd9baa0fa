/*
 * Declares an empty class; creating one yields an object with only Object's methods.
 */
package com.norletix.live.utils.factories;

public class ViewFactory {
}
