/*
 * Singleton that builds a new Renderer on every call: raster assets always get thumbnail and
 * viewport false, while PDF assets keep whatever thumbnail and viewport values the caller passes
 * in.
 */
package com.norletix.live.content;

import com.norletix.live.foliomodel.PdfAsset;
import com.norletix.live.foliomodel.RasterAsset;
import com.norletix.live.model.Article;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RendererFactory
{
    @Inject
    public RendererFactory()
    {
    }

    public Renderer rendererForAsset(Article article, RasterAsset asset)
    {
        return new Renderer(article, asset, false, false);
    }

    public Renderer rendererForPdfAsset(Article article, PdfAsset asset, boolean thumbnail, boolean viewport)
    {
        return new Renderer(article, asset, thumbnail, viewport);
    }
}
