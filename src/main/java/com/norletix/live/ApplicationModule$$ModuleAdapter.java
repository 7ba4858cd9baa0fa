/*
 * Exposes the @Provides methods of ApplicationModule to Dagger 1 as Binding objects, each keyed by
 * a fully qualified type name, together with the module's entry-point, static-injection and
 * include lists. When a graph is built from the module, Dagger gets a module instance and calls
 * getBindings() to register one binding per provided type. For bindings that need other objects,
 * it then calls attach() so each can look up those bindings through the Linker, and
 * getDependencies() so the graph can be checked. At request time each binding's get() forwards to
 * the matching module method, passing values taken from its attached dependency bindings. Every
 * key string here must match the type a module method returns exactly, because Dagger 1 finds
 * bindings by key.
 */
package com.norletix.live;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.adobe.reader.ARApp;
import com.norletix.live.auth.AuthenticationProvider;
import com.norletix.live.configuration.SettingsService;
import com.norletix.live.content.overlays.AnimatorSetFactory;
import com.norletix.live.folioview.controller.FolioViewUtils;
import com.norletix.live.image.BitmapFactory;
import com.norletix.live.library.operation.BaseFolioDownload;
import com.norletix.live.library.operation.BaseSectionDownload;
import com.norletix.live.library.operation.DownloadManager;
import com.norletix.live.library.operation.FolioArchive;
import com.norletix.live.model.Article;
import com.norletix.live.model.Folio;
import com.norletix.live.model.OtherFolioPart;
import com.norletix.live.model.Section;
import com.norletix.live.model.Subscription;
import com.norletix.live.pdf.MuPdfLibrary;
import com.norletix.live.persistence.ApplicationOpenHelper;
import com.norletix.live.signal.collection.SignalingArrayList;
import com.norletix.live.signal.collection.SignalingHashMap;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.ObjectGraph;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for ApplicationModule. 
 */
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  /**
   * Members-injection keys, each "members/" followed by a class name, listing the types this graph
   * may inject into or hand out as entry points. The list matches the module annotation's injects
   * entries one for one, so a class added there needs a key here in the same form. Dagger 1
   * rejects graph.inject() or graph.get() for a type whose key is absent.
   */
  private static final String[] INJECTS = { "members/com.norletix.live.utils.ActivityLifecycleService", "members/com.norletix.live.utils.AlertUtils", "members/com.norletix.live.analytics.AnalyticsAppStartCloseMonitor", "members/com.norletix.live.jsapi.AnalyticsApi", "members/com.norletix.live.analytics.AnalyticsFolioController", "members/com.norletix.live.analytics.AnalyticsOverlayTrackingMonitor", "members/com.norletix.live.persistence.ApplicationOpenHelper", "members/com.norletix.live.model.Article", "members/com.norletix.live.folioview.controller.ArticleContentViewController", "members/com.norletix.live.folioview.view.ArticleInfoView", "members/com.norletix.live.library.operation.ArticleParse", "members/com.norletix.live.folioview.controller.ArticleViewController", "members/com.norletix.live.content.AssetView", "members/com.norletix.live.auth.AuthenticationFragment", "members/com.norletix.live.auth.AuthenticationHandler", "members/com.norletix.live.auth.AuthenticationHandlerFactory", "members/com.norletix.live.auth.AuthProgressDialogFactory", "members/com.norletix.live.content.overlays.BackgroundAudioService", "members/com.norletix.live.utils.concurrent.BackgroundExecutor", "members/com.norletix.live.image.BitmapFactory", "members/com.norletix.live.image.BitmapPool", "members/com.norletix.live.utils.BitmapUtils", "members/com.norletix.live.content.overlays.ButtonOverlayView", "members/com.norletix.live.configuration.SettingsService", "members/com.norletix.live.content.ContentFactory", "members/com.norletix.live.content.delegates.ContentLifecycleDelegateFactory", "members/com.norletix.live.folioview.model.ContentViewModel", "members/com.norletix.live.library.CoverGridView", "members/com.norletix.live.library.CoverView", "members/com.norletix.live.content.overlays.CrossfadeOverlayView", "members/com.norletix.live.content.CrossfadeView", "members/com.norletix.live.content.overlays.CustomVideoControls", "members/com.norletix.live.content.overlays.CustomVideoView", "members/com.norletix.live.jsapi.DeviceApi", "members/com.norletix.live.jsapi.ConfigurationApi", "members/com.norletix.live.utils.DeviceUtils", "members/com.norletix.live.jsapi.DialogApi", "members/com.norletix.live.entitlement.DirectEntitlementParser", "members/com.norletix.live.entitlement.DirectEntitlementService", "members/com.norletix.live.distribution.DistributionService", "members/com.norletix.live.webview.DpsAbstractWebView", "members/com.norletix.live.webview.DpsWebViewClient", "members/com.norletix.live.webview.DpsWebViewGestureListener", "members/com.norletix.live.webview.DpsWebViewJavascriptInterface", "members/com.norletix.live.library.EntitlementBannerView", "members/com.norletix.live.entitlement.EntitlementService", "members/com.norletix.live.entitlement.EntitlementXmlParser", "members/com.norletix.live.utils.ExternalIntentHandler", "members/com.norletix.live.utils.FileUtils", "members/com.norletix.live.model.Folio", "members/com.norletix.live.folioview.FolioActivity", "members/com.norletix.live.library.operation.FolioArchive", "members/com.norletix.live.utils.FolioDescriptorUtils", "members/com.norletix.live.model.FolioFactory", "members/com.norletix.live.jsapi.FolioDataApi", "members/com.norletix.live.library.operation.FolioDownload", "members/com.norletix.live.library.FolioOpenController", "members/com.norletix.live.library.operation.FolioParse", "members/com.norletix.live.library.preview.FolioPreviewProvider", "members/com.norletix.live.library.preview.FolioPreviewProviderDependencyFactory", "members/com.norletix.live.library.operation.FolioPurchase", "members/com.norletix.live.library.operation.FolioUpdate", "members/com.norletix.live.folioview.controller.FolioViewController", "members/com.norletix.live.folioview.model.FolioViewModel", "members/com.norletix.live.folioview.controller.FolioViewUtils", "members/com.norletix.live.foliomodel.parser.FolioXmlReader", "members/com.norletix.live.library.operation.GetFolioInfo", "members/com.norletix.live.content.overlays.FullscreenCustomVideoControls", "members/com.norletix.live.content.overlays.FullscreenVideoActivity", "members/com.norletix.live.HtmlLibraryFragment", "members/com.norletix.live.library.HtmlLibraryView", "members/com.norletix.live.content.HtmlAssetView", "members/com.norletix.live.net.HttpUrlConnectionFactory", "members/com.norletix.live.utils.HttpUtils", "members/com.norletix.live.content.overlays.ImageOverlayView", "members/com.norletix.live.content.overlays.ImagePanOverlayView", "members/com.norletix.live.content.overlays.ImageSequenceOverlayView", "members/com.norletix.live.webview.JavascriptEventToViewerGesture", "members/com.norletix.live.jsapi.JsApiMediator", "members/com.norletix.live.utils.JsonUtils", "members/com.norletix.live.LibraryActivity", "members/com.norletix.live.jsapi.LibraryApi", "members/com.norletix.live.jsapi.LibraryApiMediator", "members/com.norletix.live.library.model.LibraryModel", "members/com.norletix.live.library.operation.LibraryUpdate", "members/com.norletix.live.library.model.LibraryViewModel", "members/com.norletix.live.library.operation.LoadPreview", "members/com.norletix.live.logging.LoggingService", "members/com.norletix.live.content.MediaPlaybackManager", "members/com.norletix.live.utils.MediaUtils", "members/com.norletix.live.content.MemoryManager", "members/com.norletix.live.persistence.ModelObjectCache", "members/com.norletix.live.content.overlays.MultiStateOverlayView", "members/com.norletix.live.NativeLibraryFragment", "members/com.norletix.live.folioview.controller.NavigationController", "members/com.norletix.live.utils.NetworkUtils", "members/com.norletix.live.utils.NotificationHelper", "members/com.norletix.live.analytics.OmnitureTracker", "members/com.norletix.live.library.operation.OperationFactory", "members/com.norletix.live.library.operation.OperationManager", "members/com.norletix.live.model.OtherFolioPart", "members/com.norletix.live.content.overlays.binding.OverlayActionTasks$OpenLinkActionTask", "members/com.norletix.live.content.overlays.binding.OverlayActionTasks$ParallelActionTask", "members/com.norletix.live.content.overlays.binding.OverlayBindingActionService", "members/com.norletix.live.analytics.overlays.OverlayStartTracker", "members/com.norletix.live.analytics.overlays.OverlayTracker", "members/com.norletix.live.library.operation.PartDownload", "members/com.norletix.live.pdf.PdfManager", "members/com.norletix.live.persistence.PersistenceManager", "members/com.norletix.live.library.operation.PersistenceUtils", "members/com.norletix.live.library.PreviewCachingStrategyFactory", "members/com.norletix.live.utils.PreferencesService", "members/com.norletix.live.purchasing.PurchasingServiceFactory", "members/com.norletix.live.jsapi.ReadingApi", "members/com.norletix.live.jsapi.ReadingApiMediator", "members/com.norletix.live.library.operation.RegisterReceipt", "members/com.norletix.live.content.RendererFactory", "members/com.norletix.live.utils.RenditionUtils", "members/com.norletix.live.content.overlays.ScrollableFrameOverlayView", "members/com.norletix.live.utils.factories.ScrollerFactory", "members/com.norletix.live.folioview.view.ScrollView2D", "members/com.norletix.live.placeholder.SdcardBrowserActivity", "members/com.adobe.dps.sdk.ViewerSdkService$SdkBinder", "members/com.norletix.live.model.Section", "members/com.norletix.live.library.operation.SectionDownload", "members/com.norletix.live.library.operation.SectionUpdate", "members/com.norletix.live.library.settings.SettingsActivity", "members/com.norletix.live.jsapi.SettingsApi", "members/com.norletix.live.library.settings.SettingsFragment", "members/com.norletix.live.utils.SharedPreferencesFactory", "members/com.norletix.live.signal.SignalFactory", "members/com.norletix.live.library.operation.SignIn", "members/com.norletix.live.library.operation.SignOut", "members/com.norletix.live.utils.StorageLocation", "members/com.norletix.live.utils.StorageLocationFactory", "members/com.norletix.live.library.settings.StorageSelectorFragment", "members/com.nostra13.universalimageloader.utils.StorageUtils", "members/com.norletix.live.webview.InAppBrowserFragment", "members/com.norletix.live.content.overlays.SlideshowAnimator", "members/com.norletix.live.library.operation.StackDownloadManager", "members/com.norletix.live.utils.factories.StreamFactory", "members/com.norletix.live.model.Subscription", "members/com.norletix.live.library.operation.Subscribe", "members/com.norletix.live.jsapi.TransactionApi", "members/com.norletix.live.utils.concurrent.ThreadUtils", "members/com.norletix.live.folioview.toc.TocListAdapter", "members/com.norletix.live.folioview.toc.TocListView", "members/com.norletix.live.folioview.toc.TocListItemView", "members/com.norletix.live.analytics.TrackerService", "members/com.norletix.live.analytics.TrackerServiceUtils", "members/android.support.v4.util.TimeUtils", "members/com.norletix.live.persistence.UpgradeHelper", "members/com.norletix.live.analytics.overlays.VideoOverlayTracker", "members/com.norletix.live.content.overlays.VideoOverlayView", "members/com.norletix.live.folioview.model.VideoOverlayViewModel", "members/com.norletix.live.folioview.controller.ViewControllerFactory", "members/com.adobe.dps.sdk.ViewerSdkService", "members/com.norletix.live.utils.factories.ViewFactory", "members/com.norletix.live.library.operation.ViewFolio", "members/com.norletix.live.content.overlays.web.WebOverlayView", "members/com.norletix.live.WebViewActivity", "members/com.norletix.live.web.WebViewUtils" };
  private static final Class<?>[] STATIC_INJECTIONS = { BitmapFactory.class, FolioViewUtils.class, BaseFolioDownload.class, BaseSectionDownload.class, FolioArchive.class, Article.class, Folio.class, MuPdfLibrary.class, OtherFolioPart.class, Section.class, SignalingHashMap.class, SignalingArrayList.class, Subscription.class, ARApp.class };
  /**
   * The module includes no other modules, so anything these bindings need beyond the twelve
   * registered below must come from other modules in the same graph or from classes Dagger can
   * build itself.
   */
  private static final Class<?>[] INCLUDES = {  };

  public ApplicationModule$$ModuleAdapter() {
    // Arguments in order: entry-point keys, static-injection classes, overrides=false (these
    // bindings may not replace bindings of other modules), the empty include list, complete=true
    // (every requested dependency must resolve within the graph), and library=true (bindings
    // nobody uses are not reported). The last flag matches library = true on the annotation.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * Builds a module through ApplicationModule's no-argument constructor, so an instance made this
   * way holds no application reference.
   */
  @Override protected ApplicationModule newModule() {
    return new ApplicationModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    // Application, MainApplication and Context get three separate entries because Dagger 1 matches
    // keys exactly, not by subtype; all three module methods return the same application object.
    map.put("android.app.Application", new ProvideApplicationProvidesAdapter(module));
    map.put("com.norletix.live.MainApplication", new ProvideMainApplicationProvidesAdapter(module));
    map.put("android.content.Context", new ProvideContextProvidesAdapter(module));
    // Binding the ObjectGraph type lets injected classes receive the application graph itself and
    // fetch further objects from it by class.
    map.put("dagger.ObjectGraph", new ProvideGraphProvidesAdapter(module));
    map.put("android.content.res.Resources", new ProvideResourcesProvidesAdapter(module));
    // This binding depends on the Context entry; the order of puts does not matter, since
    // dependencies are looked up later in attach(), after the whole map is filled.
    map.put("com.norletix.live.persistence.ApplicationOpenHelper", new ProvidesApplicationOpenHelperProvidesAdapter(module));
    // The key is the DownloadManager type, so anything asking for a DownloadManager receives the
    // StackDownloadManager that the module builds.
    map.put("com.norletix.live.library.operation.DownloadManager", new ProvideDownloadManagerProvidesAdapter(module));
    map.put("com.norletix.live.content.overlays.AnimatorSetFactory", new ProvideAnimatorSetFactoryProvidesAdapter(module));
    map.put("android.net.ConnectivityManager", new ProvideConnectivityManagerProvidesAdapter(module));
    // Requests for AuthenticationProvider reach a binding that first needs SettingsService, which
    // is not registered by this module.
    map.put("com.norletix.live.auth.AuthenticationProvider", new ProvideAuthenticationProviderProvidesAdapter(module));
    map.put("com.nostra13.universalimageloader.core.ImageLoader", new ProvideImageLoaderProvidesAdapter(module));
    // The shared scheduled thread pool; consumers inject the ScheduledExecutorService interface,
    // not a concrete pool type.
    map.put("java.util.concurrent.ScheduledExecutorService", new ProvideScheduledExecutorProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ScheduledExecutorService>} which was generated from
   * {@code com.norletix.live.ApplicationModule.provideScheduledExecutor()}.
   */
  public static final class ProvideScheduledExecutorProvidesAdapter extends Binding<ScheduledExecutorService> implements Provider<ScheduledExecutorService> {
    /**
     * Module instance whose provideScheduledExecutor() is invoked by get(); caching for the
     * singleton flag is applied by Dagger around this binding, not inside it.
     */
    private final ApplicationModule module;

    public ProvideScheduledExecutorProvidesAdapter(ApplicationModule module) {
      // Arguments: the provide key; no members key, since this binding only supplies instances and
      // does not inject into existing objects; singleton=true, matching @Singleton on the module
      // method; and the method name that Dagger shows in error messages as the requester.
      super("java.util.concurrent.ScheduledExecutorService", null, true, "com.norletix.live.ApplicationModule.provideScheduledExecutor()");
      this.module = module;
      // Marks the binding as library, so Dagger does not flag it when nothing in the graph asks
      // for a ScheduledExecutorService.
      setLibrary(true);
    }

    /**
     * No attach() override is needed, because provideScheduledExecutor() takes no parameters.
     */
    @Override public ScheduledExecutorService get() {
      return module.provideScheduledExecutor();
    }
  }

  /**
   * A {@code Binding<ImageLoader>} which was generated from
   * {@code com.norletix.live.ApplicationModule.provideImageLoader()}.
   */
  public static final class ProvideImageLoaderProvidesAdapter extends Binding<ImageLoader> implements Provider<ImageLoader> {
    /**
     * Module instance whose provideImageLoader() builds and configures the loader.
     */
    private final ApplicationModule module;

    public ProvideImageLoaderProvidesAdapter(ApplicationModule module) {
      // The singleton flag means the loader configuration in provideImageLoader() runs at most
      // once per graph.
      super("com.nostra13.universalimageloader.core.ImageLoader", null, true, "com.norletix.live.ApplicationModule.provideImageLoader()");
      this.module = module;
      // Library flag: no error if no class injects an ImageLoader.
      setLibrary(true);
    }

    @Override public ImageLoader get() {
      // Takes no dependency bindings; the module reads the application context through a static
      // accessor.
      return module.provideImageLoader();
    }
  }

  /**
   * A {@code Binding<AuthenticationProvider>} which was generated from
   * {@code com.norletix.live.ApplicationModule.provideAuthenticationProvider()}.
   */
  public static final class ProvideAuthenticationProviderProvidesAdapter extends Binding<AuthenticationProvider> implements Provider<AuthenticationProvider> {
    /**
     * Module instance that decides which authentication service to return.
     */
    private final ApplicationModule module;

    /**
     * Set by attach() during linking and null before that, so get() depends on attach() having run
     * first.
     */
    private Binding<SettingsService> settingsService;

    public ProvideAuthenticationProviderProvidesAdapter(ApplicationModule module) {
      super("com.norletix.live.auth.AuthenticationProvider", null, true, "com.norletix.live.ApplicationModule.provideAuthenticationProvider()");
      this.module = module;
      // Library flag, as for the other bindings of this module.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Asks the Linker for the SettingsService binding and names ApplicationModule as the
      // requester, so a missing binding is reported against this module. The cast is unchecked
      // because requestBinding returns a wildcard Binding.
      settingsService = (Binding<SettingsService>) linker.requestBinding("com.norletix.live.configuration.SettingsService", ApplicationModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Adds SettingsService to the first set, which holds bindings used through get(); the second
      // set, for members injection, stays empty. Dagger uses these sets to validate the graph and
      // detect cycles.
      getBindings.add(settingsService);
    }

    @Override public AuthenticationProvider get() {
      // Resolves SettingsService first and passes it to the module, which picks the provider from
      // it. Since this binding is a singleton, Dagger calls this once and keeps the result.
      return module.provideAuthenticationProvider(settingsService.get());
    }
  }

  /**
   * A {@code Binding<ConnectivityManager>} which was generated from
   * {@code com.norletix.live.ApplicationModule.provideConnectivityManager()}.
   */
  public static final class ProvideConnectivityManagerProvidesAdapter extends Binding<ConnectivityManager> implements Provider<ConnectivityManager> {
    /**
     * Module instance that looks up the system connectivity service.
     */
    private final ApplicationModule module;

    public ProvideConnectivityManagerProvidesAdapter(ApplicationModule module) {
      // singleton=true, so the system service lookup happens only once per graph.
      super("android.net.ConnectivityManager", null, true, "com.norletix.live.ApplicationModule.provideConnectivityManager()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Forwards to the module without dependencies; the module uses a static application context
     * rather than a Context binding.
     */
    @Override public ConnectivityManager get() {
      return module.provideConnectivityManager();
    }
  }

  /**
   * A {@code Binding<AnimatorSetFactory>} which was generated from
   * {@code com.norletix.live.ApplicationModule.provideAnimatorSetFactory()}.
   */
  public static final class ProvideAnimatorSetFactoryProvidesAdapter extends Binding<AnimatorSetFactory> implements Provider<AnimatorSetFactory> {
    /**
     * Module instance that creates the AnimatorSetFactory.
     */
    private final ApplicationModule module;

    public ProvideAnimatorSetFactoryProvidesAdapter(ApplicationModule module) {
      // singleton=true: every consumer shares one AnimatorSetFactory.
      super("com.norletix.live.content.overlays.AnimatorSetFactory", null, true, "com.norletix.live.ApplicationModule.provideAnimatorSetFactory()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Each call forwards to the module, which constructs a new factory; the singleton flag keeps
     * only the first.
     */
    @Override public AnimatorSetFactory get() {
      return module.provideAnimatorSetFactory();
    }
  }

  /**
   * A {@code Binding<DownloadManager>} which was generated from
   * {@code com.norletix.live.ApplicationModule.provideDownloadManager()}.
   */
  public static final class ProvideDownloadManagerProvidesAdapter extends Binding<DownloadManager> implements Provider<DownloadManager> {
    /**
     * Module instance that builds the download manager from its stored application.
     */
    private final ApplicationModule module;

    public ProvideDownloadManagerProvidesAdapter(ApplicationModule module) {
      // singleton=true, so all classes injecting DownloadManager share a single
      // StackDownloadManager.
      super("com.norletix.live.library.operation.DownloadManager", null, true, "com.norletix.live.ApplicationModule.provideDownloadManager()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Returns the value typed as DownloadManager, although the module builds a
     * StackDownloadManager.
     */
    @Override public DownloadManager get() {
      return module.provideDownloadManager();
    }
  }

  /**
   * A {@code Binding<ApplicationOpenHelper>} which was generated from
   * {@code com.norletix.live.ApplicationModule.providesApplicationOpenHelper()}.
   */
  public static final class ProvidesApplicationOpenHelperProvidesAdapter extends Binding<ApplicationOpenHelper> implements Provider<ApplicationOpenHelper> {
    /**
     * Module instance that opens the database helper.
     */
    private final ApplicationModule module;

    /**
     * Context dependency, set in attach(); it yields whatever the Context binding returns, which
     * the module makes the application object.
     */
    private Binding<Context> appContext;

    public ProvidesApplicationOpenHelperProvidesAdapter(ApplicationModule module) {
      super("com.norletix.live.persistence.ApplicationOpenHelper", null, true, "com.norletix.live.ApplicationModule.providesApplicationOpenHelper()");
      this.module = module;
      // Library flag: an unused open helper binding raises no error.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requests the Context binding by its exact type key; a binding registered only as
      // Application would not satisfy it.
      appContext = (Binding<Context>) linker.requestBinding("android.content.Context", ApplicationModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declares Context as a get() dependency so graph validation checks that a Context binding
      // exists.
      getBindings.add(appContext);
    }

    @Override public ApplicationOpenHelper get() {
      // The Context passed in comes from provideContext(), so the helper is opened against the
      // application object rather than an activity.
      return module.providesApplicationOpenHelper(appContext.get());
    }
  }

  /**
   * A {@code Binding<Resources>} which was generated from
   * {@code com.norletix.live.ApplicationModule.provideResources()}.
   */
  public static final class ProvideResourcesProvidesAdapter extends Binding<Resources> implements Provider<Resources> {
    /**
     * Module instance that reads the application's Resources.
     */
    private final ApplicationModule module;

    public ProvideResourcesProvidesAdapter(ApplicationModule module) {
      // singleton=false: every injection calls provideResources() again, which asks the
      // application each time.
      super("android.content.res.Resources", null, false, "com.norletix.live.ApplicationModule.provideResources()");
      this.module = module;
      setLibrary(true);
    }

    @Override public Resources get() {
      // No dependencies; the module reads its stored application directly.
      return module.provideResources();
    }
  }

  /**
   * A {@code Binding<ObjectGraph>} which was generated from
   * {@code com.norletix.live.ApplicationModule.provideGraph()}.
   */
  public static final class ProvideGraphProvidesAdapter extends Binding<ObjectGraph> implements Provider<ObjectGraph> {
    /**
     * Module instance that reports the application's graph.
     */
    private final ApplicationModule module;

    public ProvideGraphProvidesAdapter(ApplicationModule module) {
      // singleton=false: each request returns whatever graph the application holds at that moment.
      super("dagger.ObjectGraph", null, false, "com.norletix.live.ApplicationModule.provideGraph()");
      this.module = module;
      setLibrary(true);
    }

    @Override public ObjectGraph get() {
      // Forwards to the module, which asks the application for its graph.
      return module.provideGraph();
    }
  }

  /**
   * A {@code Binding<Context>} which was generated from
   * {@code com.norletix.live.ApplicationModule.provideContext()}.
   */
  public static final class ProvideContextProvidesAdapter extends Binding<Context> implements Provider<Context> {
    /**
     * Module instance holding the application.
     */
    private final ApplicationModule module;

    public ProvideContextProvidesAdapter(ApplicationModule module) {
      // singleton=false, yet every call yields the same object, because the module keeps one
      // application reference.
      super("android.content.Context", null, false, "com.norletix.live.ApplicationModule.provideContext()");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      // Consumers asking for Context receive the application instance.
      return module.provideContext();
    }
  }

  /**
   * A {@code Binding<MainApplication>} which was generated from
   * {@code com.norletix.live.ApplicationModule.provideMainApplication()}.
   */
  public static final class ProvideMainApplicationProvidesAdapter extends Binding<MainApplication> implements Provider<MainApplication> {
    /**
     * Module instance holding the application.
     */
    private final ApplicationModule module;

    public ProvideMainApplicationProvidesAdapter(ApplicationModule module) {
      // Unscoped binding: the value is already one fixed object, so no singleton caching is
      // requested.
      super("com.norletix.live.MainApplication", null, false, "com.norletix.live.ApplicationModule.provideMainApplication()");
      this.module = module;
      setLibrary(true);
    }

    @Override public MainApplication get() {
      // Gives consumers the concrete MainApplication type, so they can call members of
      // MainApplication itself, such as getApplicationGraph().
      return module.provideMainApplication();
    }
  }

  /**
   * A {@code Binding<Application>} which was generated from
   * {@code com.norletix.live.ApplicationModule.provideApplication()}.
   */
  public static final class ProvideApplicationProvidesAdapter extends Binding<Application> implements Provider<Application> {
    /**
     * Module instance holding the application.
     */
    private final ApplicationModule module;

    public ProvideApplicationProvidesAdapter(ApplicationModule module) {
      // Unscoped, like the other bindings that return the stored application.
      super("android.app.Application", null, false, "com.norletix.live.ApplicationModule.provideApplication()");
      this.module = module;
      setLibrary(true);
    }

    @Override public Application get() {
      // Same object as the Context and MainApplication bindings, typed as the platform
      // Application.
      return module.provideApplication();
    }
  }
}
