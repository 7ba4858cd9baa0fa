/*
 * A holder class grouping two empty static nested task classes.
 */
package com.norletix.live.content.overlays.binding;

public class OverlayActionTasks {
	public static class OpenLinkActionTask {
	}
	public static class ParallelActionTask {
	}
}
