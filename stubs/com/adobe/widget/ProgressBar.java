/*
 * Stand-in for the outside widget library's progress bar, which cannot be had here: a plain
 * android.widget.ProgressBar that layouts can name.
 */
package com.adobe.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ProgressBar extends android.widget.ProgressBar {
	public ProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
