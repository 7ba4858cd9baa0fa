/*
 * Robolectric tests of how ContentFactory turns a tile into a view. Raster and PDF tiles become a
 * CrossfadeView of AssetView layers, bottom first, with the browse thumbnail as a background layer
 * only when it is a RasterAsset. An HTML tile becomes an HtmlAssetView itself: it loads the
 * article's anchor only the first time, and it gets a ReadingApiMediator only for an article like
 * the shared one. A null tile or one with no content gives null.
 */
package com.norletix.live.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.norletix.live.MainApplication;
import com.norletix.live.foliomodel.Asset;
import com.norletix.live.foliomodel.HtmlAsset;
import com.norletix.live.foliomodel.PdfAsset;
import com.norletix.live.foliomodel.RasterAsset;
import com.norletix.live.foliomodel.Tile;
import com.norletix.live.jsapi.JsApiMediator;
import com.norletix.live.jsapi.ReadingApiMediator;
import com.norletix.live.model.Article;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentFactoryTest
{
    private ContentFactory _contentFactory;
    /**
     * Its anchor, intro, appears in the first HTML URL; an article built like this one is the case
     * that gets a ReadingApiMediator below.
     */
    private final Article _article = new Article("intro", true);
    /**
     * Shared thumbnail; being a RasterAsset is what lets it become a background layer.
     */
    private final RasterAsset _thumbnail = new RasterAsset(Uri.parse("file:///folio/thumb.png"));

    @Before
    public void setUp()
    {
        _contentFactory = MainApplication.getApplication().getApplicationGraph().get(ContentFactory.class);
    }

    /**
     * Builds a tile by setting its public fields directly; either asset may be null.
     */
    static Tile tile(Asset browseThumbnail, Asset content)
    {
        Tile tile = new Tile();
        tile.browseThumbnail = browseThumbnail;
        tile.content = content;
        return tile;
    }

    private AssetView layer(IContent content, int index)
    {
        // Assumes the content is a CrossfadeView whose children are AssetViews, with index 0 the
        // lowest layer.
        return (AssetView) ((CrossfadeView) content).getChildAt(index);
    }

    @Test
    public void rasterTileLayersThumbnailUnderContent()
    {
        RasterAsset image = new RasterAsset(Uri.parse("file:///folio/page.png"));
        IContent content = _contentFactory.contentForTile(_article, tile(_thumbnail, image), RuntimeEnvironment.getApplication());

        // Two layers: the thumbnail background under the image foreground.
        assertEquals(2, ((CrossfadeView) content).getChildCount());
        assertSame(_thumbnail, layer(content, 0).getAsset());
        assertEquals(LoadPriority.ContentType.TILE_BACKGROUND, layer(content, 0).getContentType());
        assertSame(image, layer(content, 1).getAsset());
        // The layer's renderer holds the same asset as its view.
        assertSame(image, layer(content, 1).getRenderer().getAsset());
        assertEquals(LoadPriority.ContentType.TILE_FOREGROUND, layer(content, 1).getContentType());
    }

    @Test
    public void rasterTileWithoutRasterThumbnailHasOnlyItsContent()
    {
        RasterAsset image = new RasterAsset(Uri.parse("file:///folio/page.png"));
        HtmlAsset notRaster = new HtmlAsset(Uri.parse("file:///folio/thumb.html"));
        IContent content = _contentFactory.contentForTile(_article, tile(notRaster, image), RuntimeEnvironment.getApplication());

        // A thumbnail that is not raster is not used as a background, so the content alone sits at
        // index 0.
        assertEquals(1, ((CrossfadeView) content).getChildCount());
        assertSame(image, layer(content, 0).getAsset());
    }

    @Test
    public void pdfTileStacksThumbnailPageAndViewport()
    {
        PdfAsset pdf = new PdfAsset(Uri.parse("file:///folio/page.pdf"));
        IContent content = _contentFactory.contentForTile(_article, tile(_thumbnail, pdf), RuntimeEnvironment.getApplication());

        // Three layers from the bottom up: thumbnail, full page and viewport.
        assertEquals(3, ((CrossfadeView) content).getChildCount());
        // Here the thumbnail is checked through the layer's renderer rather than the view's asset.
        assertSame(_thumbnail, layer(content, 0).getRenderer().getAsset());
        assertEquals(LoadPriority.ContentType.TILE_BACKGROUND, layer(content, 0).getContentType());
        // Both PDF layers render the same PDF for the same article, and neither is a thumbnail;
        // they differ only in isViewport and content type.
        for (int i = 1; i <= 2; i++)
        {
            assertSame(pdf, layer(content, i).getAsset());
            assertSame(pdf, layer(content, i).getRenderer().getAsset());
            assertSame(_article, layer(content, i).getRenderer().getArticle());
            assertFalse(layer(content, i).getRenderer().isThumbnail());
        }
        assertEquals(LoadPriority.ContentType.TILE_FOREGROUND, layer(content, 1).getContentType());
        assertFalse(layer(content, 1).getRenderer().isViewport());
        assertEquals(LoadPriority.ContentType.TILE_VIEWPORT, layer(content, 2).getContentType());
        assertTrue(layer(content, 2).getRenderer().isViewport());
    }

    @Test
    public void pdfTileWithoutRasterThumbnailHasPageAndViewportOnly()
    {
        PdfAsset pdf = new PdfAsset(Uri.parse("file:///folio/page.pdf"));
        IContent content = _contentFactory.contentForTile(_article, tile(null, pdf), RuntimeEnvironment.getApplication());

        // Without a thumbnail the background is missing, so foreground and viewport move down to
        // indexes 0 and 1.
        assertEquals(2, ((CrossfadeView) content).getChildCount());
        assertEquals(LoadPriority.ContentType.TILE_FOREGROUND, layer(content, 0).getContentType());
        assertEquals(LoadPriority.ContentType.TILE_VIEWPORT, layer(content, 1).getContentType());
    }

    @Test
    public void htmlTileLoadsItsPageAtTheArticlesAnchorOnce()
    {
        HtmlAsset html = new HtmlAsset(Uri.parse("file:///folio/page.html"));
        // With no layers to stack, an HTML tile is returned as the view itself rather than wrapped
        // in a CrossfadeView.
        HtmlAssetView trusted = (HtmlAssetView) _contentFactory.contentForTile(_article, tile(null, html), RuntimeEnvironment.getApplication());

        // The article's anchor is appended after a #.
        assertEquals("file:///folio/page.html#intro", shadowOf(trusted).getLastLoadedUrl());
        // The reading bridge is registered under the same interface name the library page uses.
        assertTrue(shadowOf(trusted).getJavascriptInterface(JsApiMediator.JAVASCRIPT_INTERFACE_NAME) instanceof ReadingApiMediator);

        // A second view for the same article and asset loads the plain URL, so the anchor is
        // applied only once.
        HtmlAssetView again = (HtmlAssetView) _contentFactory.contentForTile(_article, tile(null, html), RuntimeEnvironment.getApplication());
        assertEquals("file:///folio/page.html", shadowOf(again).getLastLoadedUrl());
    }

    @Test
    public void untrustedHtmlGetsNoReadingApi()
    {
        HtmlAsset html = new HtmlAsset(Uri.parse("file:///folio/page.html"));
        // An article built with a null anchor and false gets no bridge at all.
        IContent content = _contentFactory.contentForTile(new Article(null, false), tile(null, html), RuntimeEnvironment.getApplication());

        assertNull(shadowOf((HtmlAssetView) content).getJavascriptInterface(JsApiMediator.JAVASCRIPT_INTERFACE_NAME));
    }

    @Test
    public void noTileOrUnknownContentGivesNothing()
    {
        // A null tile and a tile with no content both give null rather than an exception.
        assertNull(_contentFactory.contentForTile(_article, null, RuntimeEnvironment.getApplication()));
        assertNull(_contentFactory.contentForTile(_article, new Tile(), RuntimeEnvironment.getApplication()));
    }
}
