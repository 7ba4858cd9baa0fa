/*
 * Immutable value holding an article, an asset and two PDF drawing flags. The package-private
 * constructor means instances come from RendererFactory, which always sets both flags false for
 * raster assets and passes them through unchanged for PDF assets.
 */
package com.norletix.live.content;

import com.norletix.live.foliomodel.Asset;
import com.norletix.live.model.Article;

/**
 * What an asset view is to be drawn from: the article, the asset and, for PDF pages, whether the
 * page is drawn as a thumbnail and whether only the viewport is drawn.
 */
public class Renderer
{
    private final Article _article;
    private final Asset _asset;
    private final boolean _thumbnail;
    private final boolean _viewport;

    Renderer(Article article, Asset asset, boolean thumbnail, boolean viewport)
    {
        _article = article;
        _asset = asset;
        _thumbnail = thumbnail;
        _viewport = viewport;
    }

    public Article getArticle()
    {
        return _article;
    }

    public Asset getAsset()
    {
        return _asset;
    }

    public boolean isThumbnail()
    {
        return _thumbnail;
    }

    public boolean isViewport()
    {
        return _viewport;
    }
}
