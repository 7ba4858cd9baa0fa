/*
 * An empty public class; it declares no fields, constructors or methods.
 */
package com.norletix.live.folioview.controller;

public class ArticleContentViewController {
}
