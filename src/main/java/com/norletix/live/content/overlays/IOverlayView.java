/*
 * Overlays expose an OverlayData object holding one public, mutable string id.
 */
package com.norletix.live.content.overlays;

public interface IOverlayView {
	OverlayData getData();

	class OverlayData {
		public String id;
	}
}
