/*
 * Shows an HTML asset in a web view and reports its load progress through a
 * ContentLifecycleDelegate: a page start sets LOADING, a page finish sets READY_TO_DISPLAY, and
 * each real change reaches the delegate's handlers. For trusted content it also attaches a
 * ReadingApiMediator as the page's JavaScript interface and deactivates that mediator's services
 * on destroy.
 */
package com.norletix.live.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norletix.live.content.delegates.ContentLifecycleDelegate;
import com.norletix.live.content.delegates.IContentLifecycle;
import com.norletix.live.foliomodel.HtmlAsset;
import com.norletix.live.jsapi.JsApiMediator;
import com.norletix.live.jsapi.ReadingApiMediator;
import com.norletix.live.signal.SignalFactory;
import com.norletix.live.utils.ActivityLifecycleService;
import com.norletix.live.webview.DpsAbstractWebView;

/**
 * An HTML tile. It is loading while its page loads and ready to display once the page has
 * finished. Only trusted content gets the reading API.
 */
public class HtmlAssetView extends DpsAbstractWebView implements IContent
{
    private final ContentLifecycleDelegate _lifecycleDelegate;
    private ReadingApiMediator _readingApiMediator = null;

    public HtmlAssetView(Context ctx,
            HtmlAsset htmlAsset,
            LoadPriority.ContentType contentType,
            String namedAnchor,
            boolean trustedContent,
            SignalFactory signalFactory,
            ActivityLifecycleService activityLifecycleService)
    {
        super(ctx);
        _lifecycleDelegate = new ContentLifecycleDelegate(this, signalFactory);
        // The client is set before loadUrl below so the first page's start and finish callbacks
        // already reach the delegate.
        setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                _lifecycleDelegate.setReadyState(IContentLifecycle.ReadyState.LOADING);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                _lifecycleDelegate.setReadyState(IContentLifecycle.ReadyState.READY_TO_DISPLAY);
            }
        });
        // The interface is added before loadUrl so the page has it from its first load; untrusted
        // content gets no bridge and the mediator field stays null.
        if (trustedContent)
        {
            _readingApiMediator = new ReadingApiMediator(this);
            addJavascriptInterface(_readingApiMediator, JsApiMediator.JAVASCRIPT_INTERFACE_NAME);
        }
        String url = htmlAsset.uri.toString();
        loadUrl(namedAnchor != null ? url + "#" + namedAnchor : url);
    }

    @Override
    public void destroy()
    {
        // Only trusted content created a mediator, so this check covers untrusted views; services
        // are stopped before the web view itself is destroyed.
        if (_readingApiMediator != null)
        {
            _readingApiMediator.deactivateServices();
        }
        super.destroy();
    }

    @Override
    public ContentLifecycleDelegate getLifecycleDelegate()
    {
        return _lifecycleDelegate;
    }
}
