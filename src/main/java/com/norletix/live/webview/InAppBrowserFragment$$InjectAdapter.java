package com.norletix.live.webview;

import com.norletix.live.utils.ExternalIntentHandler;
import com.norletix.live.web.WebViewUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's fields. This binding prefers to be
 * linked in the same library as its supertypes. Despite the fact that it is
 * linked into its own supertype's library, it is a subtype's responsibility
 * to call this type's {@link #injectMembers} and {@link #getDependencies}
 * methods.
 */
public final class InAppBrowserFragment$$InjectAdapter extends Binding<InAppBrowserFragment> implements MembersInjector<InAppBrowserFragment>, Provider<InAppBrowserFragment> {

  private Binding<WebViewUtils> _webViewUtils;
  private Binding<ExternalIntentHandler> _externalIntentHandler;
  private Binding<WebViewClientFactory> _webViewClientFactory;

  public InAppBrowserFragment$$InjectAdapter() {
    // The first key lets the graph create fragments through get(); the second covers field
    // injection. NOT_SINGLETON: each get() builds a new fragment.
    super("com.norletix.live.webview.InAppBrowserFragment", "members/com.norletix.live.webview.InAppBrowserFragment", NOT_SINGLETON, InAppBrowserFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Keys must equal the fully qualified names of the field types; the second argument records
    // which class asked for the binding.
    _webViewUtils = (Binding<WebViewUtils>) linker.requestBinding("com.norletix.live.web.WebViewUtils", InAppBrowserFragment.class);
    _externalIntentHandler = (Binding<ExternalIntentHandler>) linker.requestBinding("com.norletix.live.utils.ExternalIntentHandler", InAppBrowserFragment.class);
    _webViewClientFactory = (Binding<WebViewClientFactory>) linker.requestBinding("com.norletix.live.webview.WebViewClientFactory", InAppBrowserFragment.class);
  }

  /**
   * Used internally retrieve the injectable dependencies of this type.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are field dependencies. There are no constructor dependencies, so getBindings
    // stays empty.
    injectMembersBindings.add(_webViewUtils);
    injectMembersBindings.add(_externalIntentHandler);
    injectMembersBindings.add(_webViewClientFactory);
  }

  /**
   * Returns a fully-injected instance of this binding's type.
   */
  @Override public InAppBrowserFragment get() {
    InAppBrowserFragment result = new InAppBrowserFragment();
    // The constructor already injects through the application graph, so these fields are assigned
    // twice.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying its dependencies.
   */
  @Override public void injectMembers(InAppBrowserFragment object) {
    object._webViewUtils = _webViewUtils.get();
    object._externalIntentHandler = _externalIntentHandler.get();
    object._webViewClientFactory = _webViewClientFactory.get();
  }

}
