/*
 * Names the three tile layers a piece of content can be loaded for.
 */
package com.norletix.live.content;

public class LoadPriority
{
    public enum ContentType
    {
        TILE_BACKGROUND, TILE_FOREGROUND, TILE_VIEWPORT
    }
}
