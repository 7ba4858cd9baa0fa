/*
 * Chooses a view for a tile from the runtime type of the tile's content. Raster and PDF content
 * become CrossfadeViews with stacked AssetView layers, and HTML content becomes an HtmlAssetView.
 * A null tile, or content of any other type, yields null. The injector sets the renderer factory,
 * signal factory and lifecycle service; they must be set before contentForTile runs, or the layer
 * constructors get nulls.
 */
package com.norletix.live.content;

import android.content.Context;

import com.norletix.live.debug.log.DpsLog;
import com.norletix.live.debug.log.DpsLogCategory;
import com.norletix.live.foliomodel.HtmlAsset;
import com.norletix.live.foliomodel.PdfAsset;
import com.norletix.live.foliomodel.RasterAsset;
import com.norletix.live.foliomodel.Tile;
import com.norletix.live.folioview.controller.FolioViewUtils;
import com.norletix.live.folioview.model.FolioViewModel;
import com.norletix.live.image.BitmapFactory;
import com.norletix.live.model.Article;
import com.norletix.live.pdf.PdfManager;
import com.norletix.live.signal.SignalFactory;
import com.norletix.live.utils.ActivityLifecycleService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContentFactory
{
    /**
     * Only _rendererFactory, _signalFactory and _activityLifecycleService are read in the code
     * here.
     */
    @Inject RendererFactory _rendererFactory;
    @Inject FolioViewUtils _folioViewUtils;
    @Inject BitmapFactory _bitmapFactory;
    @Inject PdfManager _pdfManager;
    @Inject FolioViewModel _folioViewModel;
    @Inject SignalFactory _signalFactory;
    @Inject ActivityLifecycleService _activityLifecycleService;

    @Inject
    public ContentFactory()
    {
    }

    public IContent contentForTile(Article article, Tile tile, Context ctx)
    {
        // Stays null when the tile is null or its content matches none of the three types;
        // instanceof is false for null content, so that case also returns null.
        IContent content = null;
        if (tile != null)
        {
            // A thumbnail of any type other than RasterAsset is dropped, so the raster and PDF
            // views get no background layer; the HTML path takes the thumbnail but does not use
            // it.
            RasterAsset browseThumbnail = tile.browseThumbnail instanceof RasterAsset ? (RasterAsset)tile.browseThumbnail : null;
            if (tile.content instanceof RasterAsset)
            {
                content = contentForRasterAsset(article, (RasterAsset)tile.content, browseThumbnail, ctx);
            }
            else if (tile.content instanceof PdfAsset)
            {
                content = contentForPdfAsset(article, (PdfAsset)tile.content, browseThumbnail, ctx);
            }
            else if (tile.content instanceof HtmlAsset)
            {
                content = contentForHtmlAsset(article, (HtmlAsset)tile.content, browseThumbnail, ctx);
            }
        }
        return content;
    }

    /**
     * Creates the background and foreground asset view layers from the given content types.
     * @param browseThumbnail If non-null a layer is created for the thumbnail under the full-res
     *                        image.
     */
    private CrossfadeView contentForRasterAsset(
            Article article,
            RasterAsset content,
            RasterAsset browseThumbnail,
            Context ctx)
    {
        // The thumbnail layer, when present, loads at background priority, while the full asset
        // loads at foreground priority.
        AssetView backgroundLayer = null;
        if (browseThumbnail != null)
        {
            backgroundLayer = new AssetView(ctx,
                    browseThumbnail,
                    _rendererFactory.rendererForAsset(article, browseThumbnail),
                    LoadPriority.ContentType.TILE_BACKGROUND, _signalFactory);
        }

        AssetView foregroundLayer = new AssetView(ctx,
                content,
                _rendererFactory.rendererForAsset(article, content),
                LoadPriority.ContentType.TILE_FOREGROUND, _signalFactory);

        // The third layer slot is null, so a raster tile has at most two layers; the whole view is
        // tagged TILE_BACKGROUND whatever its layers are.
        return new CrossfadeView(ctx,
                LoadPriority.ContentType.TILE_BACKGROUND,
                backgroundLayer,
                foregroundLayer,
                null,
                _signalFactory,
                -1);
    }

    /**
     * PDF tiles stack three layers over the same asset. The background layer is null when the
     * tile has no raster thumbnail.
     */
    private CrossfadeView contentForPdfAsset(
            Article article,
            PdfAsset pdfAsset,
            RasterAsset browseThumbnail,
            Context ctx)
    {
        // The thumbnail URI is logged as null when there is no raster thumbnail, which avoids
        // dereferencing it.
        DpsLog.d(DpsLogCategory.FOLIO_VIEW, "%s -- %s", pdfAsset.uri.toString(), browseThumbnail != null ? browseThumbnail.uri.toString() : null);

        AssetView backgroundLayer = null;
        if (browseThumbnail != null)
        {
            backgroundLayer = new AssetView(ctx,
                    browseThumbnail,
                    _rendererFactory.rendererForAsset(article, browseThumbnail),
                    LoadPriority.ContentType.TILE_BACKGROUND, _signalFactory);
        }

        // The foreground and viewport layers render the same pdfAsset; their rendererForPdfAsset
        // calls differ only in the last flag, false here and true for the viewport.
        AssetView foregroundLayer = new AssetView(ctx,
                pdfAsset,
                _rendererFactory.rendererForPdfAsset(article, pdfAsset, false, false),
                LoadPriority.ContentType.TILE_FOREGROUND, _signalFactory);

        // This layer is always created, so a PDF tile has two or three layers depending on the
        // thumbnail.
        AssetView viewportLayer = new AssetView(ctx,
                pdfAsset,
                _rendererFactory.rendererForPdfAsset(article, pdfAsset, false, true),
                LoadPriority.ContentType.TILE_VIEWPORT, _signalFactory);

        return new CrossfadeView(ctx, LoadPriority.ContentType.TILE_BACKGROUND, backgroundLayer, foregroundLayer, viewportLayer, _signalFactory, -1);
    }

    private IContent contentForHtmlAsset(Article article, HtmlAsset htmlAsset, RasterAsset browseThumbnail, Context ctx)
    {
        DpsLog.v(DpsLogCategory.HTML, "contentForHtmlAsset");
        // The anchor and the trust flag come from the article when the view is built; the renderer
        // factory is not used for HTML.
        return new HtmlAssetView(ctx, htmlAsset, LoadPriority.ContentType.TILE_FOREGROUND, article.getAndResetNamedAnchor(), article.isTrustedContent(), _signalFactory, _activityLifecycleService);
    }
}
