/*
 * Declares a public class that has no members and holds no state.
 */
package com.norletix.live.purchasing;

public class PurchasingServiceFactory {
}
