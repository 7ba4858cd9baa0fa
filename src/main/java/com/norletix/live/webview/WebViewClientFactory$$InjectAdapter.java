package com.norletix.live.webview;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding representing a constructor. This binding prefers to be linked in
 * the same library as its supertypes.
 */
public final class WebViewClientFactory$$InjectAdapter extends Binding<WebViewClientFactory> implements Provider<WebViewClientFactory> {


  public WebViewClientFactory$$InjectAdapter() {
    // IS_SINGLETON matches @Singleton. The graph keeps the first instance built by get(), so every
    // injection point shares one factory.
    super("com.norletix.live.webview.WebViewClientFactory", "members/com.norletix.live.webview.WebViewClientFactory", IS_SINGLETON, WebViewClientFactory.class);
  }

  /**
   * Returns a fully-injected instance of this binding's type.
   */
  @Override public WebViewClientFactory get() {
    return new WebViewClientFactory();
  }

}
