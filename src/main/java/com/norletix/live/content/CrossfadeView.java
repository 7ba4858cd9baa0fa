/*
 * A frame layout that stacks up to three AssetView layers of one tile and owns a
 * ContentLifecycleDelegate, through which other code reads and watches this view's ready state.
 * The layers are added once, in the constructor, and a FrameLayout draws later children on top of
 * earlier ones.
 */
package com.norletix.live.content;

import android.content.Context;
import android.widget.FrameLayout;

import com.norletix.live.content.delegates.ContentLifecycleDelegate;
import com.norletix.live.signal.SignalFactory;

/**
 * Stacks a tile's layers: background, foreground, then viewport, leaving out the null ones.
 */
public class CrossfadeView extends FrameLayout implements IContent
{
    private final ContentLifecycleDelegate _lifecycleDelegate;

    public CrossfadeView(Context ctx,
            LoadPriority.ContentType contentType,
            AssetView backgroundLayer,
            AssetView foregroundLayer,
            AssetView viewportLayer,
            SignalFactory signalFactory,
            int index)
    {
        super(ctx);
        _lifecycleDelegate = new ContentLifecycleDelegate(this, signalFactory);
        // The fixed order background, foreground, viewport makes the viewport the topmost child; a
        // null layer is skipped, so passing only a foreground layer yields a single child.
        for (AssetView layer : new AssetView[] { backgroundLayer, foregroundLayer, viewportLayer })
        {
            if (layer != null)
            {
                addView(layer);
            }
        }
    }

    @Override
    public ContentLifecycleDelegate getLifecycleDelegate()
    {
        return _lifecycleDelegate;
    }
}
