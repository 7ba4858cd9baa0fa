/*
 * Stand-in for the viewer SDK's service class, which is outside code that cannot be had here.
 * ApplicationModule names it and its nested SdkBinder only as class literals, so both are empty.
 */
package com.adobe.dps.sdk;

public class ViewerSdkService {
	public static class SdkBinder {
	}
}
