/*
 * Read access to a content item's ready state, plus adding and removing handlers that receive that
 * content when its state changes.
 */
package com.norletix.live.content.delegates;

import com.norletix.live.content.IContent;
import com.norletix.live.signal.Signal;

public interface IContentLifecycle
{
    /**
     * Least ready first.
     */
    enum ReadyState
    {
        UNLOADED, LOADING, READY_TO_DISPLAY
    }

    ReadyState getReadyState();

    void addReadyToDisplayHandler(Signal.Handler<IContent> handler);

    void removeReadyToDisplayHandler(Signal.Handler<IContent> handler);
}
