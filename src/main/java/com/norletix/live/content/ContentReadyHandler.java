/*
 * Watches a fixed list of contents and tells a listener, under a key, when every one of them has
 * reached at least a given ready state and when that stops being true. It registers itself as the
 * ready-to-display handler on each content's lifecycle delegate. It splits the contents between a
 * pending set and a ready set, and updateContentShown turns the pending set's emptiness into show
 * and hide calls made only on a change. Dispatches that arrive off the main thread are re-posted
 * to it. Disabling detaches the handler and freezes the state, and enabling rebuilds it from the
 * current ready states.
 */
package com.norletix.live.content;

import com.norletix.live.content.delegates.IContentLifecycle;
import com.norletix.live.content.overlays.IOverlayView;
import com.norletix.live.debug.log.DpsLog;
import com.norletix.live.debug.log.DpsLogCategory;
import com.norletix.live.signal.Signal;
import com.norletix.live.utils.concurrent.ThreadUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContentReadyHandler implements Signal.Handler<IContent>
{
    private final IContentLifecycle.ReadyState _readyState;
    /**
     * Readiness compares enum ordinals, so any state declared at or after _readyState counts as
     * ready.
     */
    private final int _readyStateOrdinal;
    private final List<IContent> _contentList;
    private final Set<IContent> _pendingContent = new HashSet<>();
    private final Set<IContent> _readyContent = new HashSet<>();
    private final Object _key;
    private final ContentReadyListener _listener;
    private boolean _enabled = true;
    /**
     * Holds the last state reported to the listener, so each show or hide call happens only on a
     * change.
     */
    private boolean _contentShown = false;
    private final ThreadUtils _threadUtils;

    public interface ContentReadyListener
    {
        void onShowContent(Object key);
        void onHideContent(Object key);
    }

    public ContentReadyHandler(Object key, List<IContent> contentList, ContentReadyListener listener, IContentLifecycle.ReadyState readyState, ThreadUtils threadUtils)
    {
        _threadUtils = threadUtils;
        _key = key;
        _listener = listener;
        _contentList = contentList;
        _readyState = readyState;
        _readyStateOrdinal = readyState.ordinal();

        // Add ready listeners and immediately update status.
        for (IContent content : contentList)
        {
            // With an empty list the pending set stays empty, so the listener gets onShowContent
            // from inside this constructor.
            if (content.getLifecycleDelegate().getReadyState().ordinal() >= _readyStateOrdinal)
            {
                _readyContent.add(content);
            }
            else
            {
                _pendingContent.add(content);
            }
            content.getLifecycleDelegate().addReadyToDisplayHandler(this);
        }
        updateContentShown();
    }

    public void setEnabled(boolean enabled)
    {
        // Calls that do not change the flag do nothing, so a handler is not registered twice.
        if (_enabled != enabled)
        {
            _enabled = enabled;
            for (IContent content : _contentList)
            {
                if (_enabled)
                {
                    if (content.getLifecycleDelegate().getReadyState().ordinal() >= _readyStateOrdinal)
                    {
                        _readyContent.add(content);
                        _pendingContent.remove(content);
                    }
                    else
                    {
                        _pendingContent.add(content);
                        _readyContent.remove(content);
                    }
                    // The state is re-read before the handler is added again, so changes missed
                    // while disabled are picked up by the updateContentShown call below.
                    content.getLifecycleDelegate().addReadyToDisplayHandler(this);
                }
                else
                {
                    content.getLifecycleDelegate().removeReadyToDisplayHandler(this);
                    // Disabling clears both sets but leaves _contentShown and calls no hide, so a
                    // later enable that finds everything ready sends no repeat show.
                    _pendingContent.clear();
                    _readyContent.clear();
                }
            }
            if (_enabled)
            {
                updateContentShown();
            }
        }
    }

    @Override
    public void onDispatch(final IContent data)
    {
        // Off the main thread the call is re-posted and handled on the next pass, and _enabled is
        // checked only then, so a dispatch posted before a disable is dropped.
        if (!_threadUtils.isMainThread())
        {
            _threadUtils.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    ContentReadyHandler.this.onDispatch(data);
                }
            });
        }
        else if (_enabled)
        {
            // The state is read again from the delegate rather than carried in the signal, so the
            // sets track the latest value even if it fell back below the threshold.
            IContentLifecycle.ReadyState state = data.getLifecycleDelegate().getReadyState();
            if (state.ordinal() >= _readyStateOrdinal)
            {
                _readyContent.add(data);
                _pendingContent.remove(data);
            }
            else
            {
                _pendingContent.add(data);
                _readyContent.remove(data);
            }
            DpsLog.v(DpsLogCategory.FOLIO_VIEW, "ContentReadyHandler.onDispatch(key=%s) readyState=%s/%s, pendingCount=%d, readyCount=%d, %s %s",
                    _key,
                    state,
                    _readyState,
                    _pendingContent.size(),
                    _readyContent.size(),
                    data.getClass().getSimpleName(),
                     data instanceof IOverlayView ? ((IOverlayView)data).getData().id : null);
            updateContentShown();
        }
    }

    private void updateContentShown()
    {
        // For example, with three contents of which two are ready, nothing is shown; when the
        // third reaches the threshold, the pending set empties and onShowContent fires once; if
        // one later drops back, onHideContent fires once.
        if (_pendingContent.isEmpty())
        {
            // Was not ready before, but it is now.  Notify listener.
            if (!_contentShown)
            {
                _contentShown = true;
                _listener.onShowContent(_key);
            }
        }
        else
        {
            // Was ready before, but is not now.  Notify listener.
            if (_contentShown)
            {
                _contentShown = false;
                _listener.onHideContent(_key);
            }
        }
    }
}
