/*
 * A public class whose only member is an empty public constructor.
 */
package com.norletix.live.content.overlays;

public class AnimatorSetFactory {
	public AnimatorSetFactory() {
	}
}
