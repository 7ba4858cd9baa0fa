/*
 * Wraps an asset, the Renderer built for it and its load-priority content type in an Android View,
 * so a CrossfadeView can stack it as one layer of a tile. All three values are set once in the
 * constructor and only read afterwards through the getters.
 */
package com.norletix.live.content;

import android.content.Context;
import android.view.View;

import com.norletix.live.foliomodel.Asset;
import com.norletix.live.signal.SignalFactory;

/**
 * One layer of a tile: an asset with the renderer made for it and the priority it loads with.
 */
public class AssetView extends View
{
    private final Asset _asset;
    private final Renderer _renderer;
    private final LoadPriority.ContentType _contentType;

    public AssetView(Context ctx, Asset asset, Renderer renderer, LoadPriority.ContentType contentType, SignalFactory signalFactory)
    {
        super(ctx);
        _asset = asset;
        _renderer = renderer;
        _contentType = contentType;
    }

    public Asset getAsset()
    {
        return _asset;
    }

    public Renderer getRenderer()
    {
        return _renderer;
    }

    public LoadPriority.ContentType getContentType()
    {
        return _contentType;
    }
}
