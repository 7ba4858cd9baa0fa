/*
 * Mutable holder pairing a tile's browse thumbnail asset with its content asset.
 */
package com.norletix.live.foliomodel;

public class Tile {
	public Asset browseThumbnail;
	public Asset content;
}
