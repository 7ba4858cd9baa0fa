/*
 * Holds one content item's ready state, starting at UNLOADED, and a signal made by the factory.
 * Every real change of state dispatches the owning content to all added handlers, whatever the new
 * state is, so a handler that only cares about READY_TO_DISPLAY must check getReadyState itself.
 */
package com.norletix.live.content.delegates;

import com.norletix.live.content.IContent;
import com.norletix.live.signal.Signal;
import com.norletix.live.signal.SignalFactory;

/**
 * Keeps a content item's ready state and hands the item to the handlers whenever it changes.
 */
public class ContentLifecycleDelegate implements IContentLifecycle
{
    private final IContent _content;
    private final Signal<IContent> _readyStateChangedSignal;
    private ReadyState _readyState = ReadyState.UNLOADED;

    public ContentLifecycleDelegate(IContent content, SignalFactory signalFactory)
    {
        _content = content;
        _readyStateChangedSignal = signalFactory.createSignal();
    }

    @Override
    public ReadyState getReadyState()
    {
        return _readyState;
    }

    public void setReadyState(ReadyState readyState)
    {
        // Setting the current state again dispatches nothing, e.g. two page-finished callbacks in
        // a row fire the handlers only once.
        if (_readyState != readyState)
        {
            // The state is stored before dispatch so handlers calling getReadyState see the new
            // value.
            _readyState = readyState;
            _readyStateChangedSignal.dispatch(_content);
        }
    }

    @Override
    public void addReadyToDisplayHandler(Signal.Handler<IContent> handler)
    {
        _readyStateChangedSignal.add(handler);
    }

    @Override
    public void removeReadyToDisplayHandler(Signal.Handler<IContent> handler)
    {
        _readyStateChangedSignal.remove(handler);
    }
}
