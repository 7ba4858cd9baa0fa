/*
 * Content that exposes a lifecycle object for reading and watching its ready state.
 */
package com.norletix.live.content;

import com.norletix.live.content.delegates.IContentLifecycle;

public interface IContent
{
    IContentLifecycle getLifecycleDelegate();
}
