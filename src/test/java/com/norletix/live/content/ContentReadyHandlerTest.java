/*
 * Robolectric tests of ContentReadyHandler, which tells a listener "show" once every content item
 * it watches reaches the required ready state and "hide" when one drops back. setUp has the
 * application graph's ContentFactory build two views for one article: an HTML page view, which
 * becomes ready through its web view client's page callbacks, and an image view, which is made
 * ready through its lifecycle delegate. The listener writes each notice into one list in order, so
 * every assertion checks the exact sequence. A handler starts listening as soon as it is
 * constructed, so tests keep it only to call setEnabled.
 */
package com.norletix.live.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.norletix.live.MainApplication;
import com.norletix.live.content.delegates.IContentLifecycle.ReadyState;
import com.norletix.live.foliomodel.HtmlAsset;
import com.norletix.live.foliomodel.RasterAsset;
import com.norletix.live.model.Article;
import com.norletix.live.utils.concurrent.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentReadyHandlerTest
{
    /**
     * Entries are "show " or "hide " plus the handler's key, so repeated notices show up as
     * duplicate entries.
     */
    private final List<String> _notices = new ArrayList<>();
    private final ContentReadyHandler.ContentReadyListener _listener = new ContentReadyHandler.ContentReadyListener()
    {
        @Override
        public void onShowContent(Object key)
        {
            _notices.add("show " + key);
        }

        @Override
        public void onHideContent(Object key)
        {
            _notices.add("hide " + key);
        }
    };
    private ThreadUtils _threadUtils;
    private HtmlAssetView _page;
    private CrossfadeView _image;

    @Before
    public void setUp()
    {
        // ThreadUtils comes from the same graph, so the handler gets the thread utilities the
        // application uses.
        ContentFactory contentFactory = MainApplication.getApplication().getApplicationGraph().get(ContentFactory.class);
        _threadUtils = MainApplication.getApplication().getApplicationGraph().get(ThreadUtils.class);
        Article article = new Article(null, false);
        // The casts fail with ClassCastException if the factory maps an HtmlAsset or a RasterAsset
        // tile to any other view type.
        _page = (HtmlAssetView) contentFactory.contentForTile(article,
                ContentFactoryTest.tile(null, new HtmlAsset(Uri.parse("file:///folio/page.html"))), RuntimeEnvironment.getApplication());
        _image = (CrossfadeView) contentFactory.contentForTile(article,
                ContentFactoryTest.tile(null, new RasterAsset(Uri.parse("file:///folio/page.png"))), RuntimeEnvironment.getApplication());
    }

    private ContentReadyHandler handlerOverBoth()
    {
        // The handler waits for READY_TO_DISPLAY on both views, and "tile" is the key that appears
        // in the notices.
        return new ContentReadyHandler("tile", Arrays.<IContent>asList(_page, _image), _listener, ReadyState.READY_TO_DISPLAY, _threadUtils);
    }

    private void pageFinished()
    {
        // Robolectric loads nothing, so the test calls the client callback that a finished load
        // would trigger.
        shadowOf(_page).getWebViewClient().onPageFinished(_page, "file:///folio/page.html");
    }

    @Test
    public void showsOnceEveryItemIsReadyAndHidesWhenOneFallsBack()
    {
        handlerOverBoth();
        _image.getLifecycleDelegate().setReadyState(ReadyState.READY_TO_DISPLAY);
        // Only the image is ready, so no notice is sent yet.
        assertEquals(Collections.emptyList(), _notices);

        pageFinished();
        assertEquals(Arrays.asList("show tile"), _notices);

        // A new page load takes the page out of the ready state, so one hide follows the show.
        shadowOf(_page).getWebViewClient().onPageStarted(_page, "file:///folio/page.html", null);
        assertEquals(Arrays.asList("show tile", "hide tile"), _notices);
    }

    @Test
    public void showsAtOnceWhenNothingIsPending()
    {
        // With nothing to wait for, the handler shows during construction.
        new ContentReadyHandler("empty", Collections.<IContent>emptyList(), _listener, ReadyState.READY_TO_DISPLAY, _threadUtils);
        _image.getLifecycleDelegate().setReadyState(ReadyState.READY_TO_DISPLAY);
        // The image is already at READY_TO_DISPLAY, and that satisfies a handler that asks only
        // for LOADING.
        new ContentReadyHandler("ready", Collections.<IContent>singletonList(_image), _listener, ReadyState.LOADING, _threadUtils);

        assertEquals(Arrays.asList("show empty", "show ready"), _notices);
    }

    @Test
    public void disabledHandlerIsSilentAndReportsOnlyAChangeWhenEnabled()
    {
        ContentReadyHandler handler = handlerOverBoth();
        // While disabled, readiness changes are tracked but no notices are sent.
        handler.setEnabled(false);
        pageFinished();
        _image.getLifecycleDelegate().setReadyState(ReadyState.READY_TO_DISPLAY);
        assertEquals(Collections.emptyList(), _notices);

        // Enabling reports the state that was reached while disabled, once.
        handler.setEnabled(true);
        assertEquals(Arrays.asList("show tile"), _notices);

        // Turning the handler off and on with no readiness change in between sends no second show.
        handler.setEnabled(false);
        handler.setEnabled(true);
        assertEquals(Arrays.asList("show tile"), _notices);
    }

    @Test
    public void dispatchFromAnotherThreadIsHandledOnTheMainThread() throws Exception
    {
        handlerOverBoth();
        pageFinished();
        Thread loader = new Thread(() -> _image.getLifecycleDelegate().setReadyState(ReadyState.READY_TO_DISPLAY));
        loader.start();
        // join ensures the state change has finished, yet nothing is reported, because the handler
        // passes the change to the main looper.
        loader.join();
        assertEquals(Collections.emptyList(), _notices);

        // Running the queued main-thread work delivers the show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("show tile"), _notices);
    }
}
