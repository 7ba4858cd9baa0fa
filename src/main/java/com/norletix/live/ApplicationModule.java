/*
 * Supplies application-wide objects for a Dagger 1 object graph and declares which classes that
 * graph may inject or inject statically. Five methods hand out the application itself (as
 * Application, MainApplication and Context), its Resources and its ObjectGraph. Seven @Singleton
 * methods build shared services once per graph: the ORMLite open helper, the download manager, the
 * animator factory, the connectivity service, the authentication provider, the image loader and a
 * scheduled thread pool. Several methods call back into the application's own graph, either to
 * inject an object created outside Dagger or to fetch a service by class. So the application must
 * already expose its graph when those services are first requested.
 */
package com.norletix.live;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.adobe.dps.sdk.ViewerSdkService;
import com.adobe.reader.ARApp;
import com.norletix.live.analytics.AnalyticsAppStartCloseMonitor;
import com.norletix.live.analytics.AnalyticsFolioController;
import com.norletix.live.analytics.AnalyticsOverlayTrackingMonitor;
import com.norletix.live.analytics.OmnitureTracker;
import com.norletix.live.analytics.TrackerService;
import com.norletix.live.analytics.TrackerServiceUtils;
import com.norletix.live.analytics.overlays.OverlayStartTracker;
import com.norletix.live.analytics.overlays.OverlayTracker;
import com.norletix.live.analytics.overlays.VideoOverlayTracker;
import com.norletix.live.auth.AuthProgressDialogFactory;
import com.norletix.live.auth.AuthenticationFragment;
import com.norletix.live.auth.AuthenticationHandler;
import com.norletix.live.auth.AuthenticationHandlerFactory;
import com.norletix.live.auth.AuthenticationProvider;
import com.norletix.live.configuration.SettingsService;
import com.norletix.live.content.AssetView;
import com.norletix.live.content.ContentFactory;
import com.norletix.live.content.CrossfadeView;
import com.norletix.live.content.HtmlAssetView;
import com.norletix.live.content.MediaPlaybackManager;
import com.norletix.live.content.MemoryManager;
import com.norletix.live.content.RendererFactory;
import com.norletix.live.content.delegates.ContentLifecycleDelegateFactory;
import com.norletix.live.content.overlays.AnimatorSetFactory;
import com.norletix.live.content.overlays.BackgroundAudioService;
import com.norletix.live.content.overlays.ButtonOverlayView;
import com.norletix.live.content.overlays.CrossfadeOverlayView;
import com.norletix.live.content.overlays.CustomVideoControls;
import com.norletix.live.content.overlays.CustomVideoView;
import com.norletix.live.content.overlays.FullscreenCustomVideoControls;
import com.norletix.live.content.overlays.FullscreenVideoActivity;
import com.norletix.live.content.overlays.ImageOverlayView;
import com.norletix.live.content.overlays.ImagePanOverlayView;
import com.norletix.live.content.overlays.ImageSequenceOverlayView;
import com.norletix.live.content.overlays.MultiStateOverlayView;
import com.norletix.live.content.overlays.ScrollableFrameOverlayView;
import com.norletix.live.content.overlays.SlideshowAnimator;
import com.norletix.live.content.overlays.VideoOverlayView;
import com.norletix.live.content.overlays.binding.OverlayActionTasks;
import com.norletix.live.content.overlays.binding.OverlayBindingActionService;
import com.norletix.live.content.overlays.web.WebOverlayView;
import com.norletix.live.distribution.DistributionService;
import com.norletix.live.entitlement.DirectEntitlementParser;
import com.norletix.live.entitlement.DirectEntitlementService;
import com.norletix.live.entitlement.EntitlementService;
import com.norletix.live.entitlement.EntitlementXmlParser;
import com.norletix.live.foliomodel.parser.FolioXmlReader;
import com.norletix.live.folioview.FolioActivity;
import com.norletix.live.folioview.controller.ArticleContentViewController;
import com.norletix.live.folioview.controller.ArticleViewController;
import com.norletix.live.folioview.controller.FolioViewController;
import com.norletix.live.folioview.controller.FolioViewUtils;
import com.norletix.live.folioview.controller.NavigationController;
import com.norletix.live.folioview.controller.ViewControllerFactory;
import com.norletix.live.folioview.model.ContentViewModel;
import com.norletix.live.folioview.model.FolioViewModel;
import com.norletix.live.folioview.model.VideoOverlayViewModel;
import com.norletix.live.folioview.toc.TocListAdapter;
import com.norletix.live.folioview.toc.TocListItemView;
import com.norletix.live.folioview.toc.TocListView;
import com.norletix.live.folioview.view.ArticleInfoView;
import com.norletix.live.folioview.view.ScrollView2D;
import com.norletix.live.image.BitmapFactory;
import com.norletix.live.image.BitmapPool;
import com.norletix.live.jsapi.AnalyticsApi;
import com.norletix.live.jsapi.ConfigurationApi;
import com.norletix.live.jsapi.DeviceApi;
import com.norletix.live.jsapi.DialogApi;
import com.norletix.live.jsapi.FolioDataApi;
import com.norletix.live.jsapi.JsApiMediator;
import com.norletix.live.jsapi.LibraryApi;
import com.norletix.live.jsapi.LibraryApiMediator;
import com.norletix.live.jsapi.ReadingApi;
import com.norletix.live.jsapi.ReadingApiMediator;
import com.norletix.live.jsapi.SettingsApi;
import com.norletix.live.jsapi.TransactionApi;
import com.norletix.live.library.CoverGridView;
import com.norletix.live.library.CoverView;
import com.norletix.live.library.EntitlementBannerView;
import com.norletix.live.library.FolioOpenController;
import com.norletix.live.library.HtmlLibraryView;
import com.norletix.live.library.PreviewCachingStrategyFactory;
import com.norletix.live.library.model.LibraryModel;
import com.norletix.live.library.model.LibraryViewModel;
import com.norletix.live.library.operation.ArticleParse;
import com.norletix.live.library.operation.BaseFolioDownload;
import com.norletix.live.library.operation.BaseSectionDownload;
import com.norletix.live.library.operation.DownloadManager;
import com.norletix.live.library.operation.FolioArchive;
import com.norletix.live.library.operation.FolioDownload;
import com.norletix.live.library.operation.FolioParse;
import com.norletix.live.library.operation.FolioPurchase;
import com.norletix.live.library.operation.FolioUpdate;
import com.norletix.live.library.operation.GetFolioInfo;
import com.norletix.live.library.operation.LibraryUpdate;
import com.norletix.live.library.operation.LoadPreview;
import com.norletix.live.library.operation.OperationFactory;
import com.norletix.live.library.operation.OperationManager;
import com.norletix.live.library.operation.PartDownload;
import com.norletix.live.library.operation.PersistenceUtils;
import com.norletix.live.library.operation.RegisterReceipt;
import com.norletix.live.library.operation.SectionDownload;
import com.norletix.live.library.operation.SectionUpdate;
import com.norletix.live.library.operation.SignIn;
import com.norletix.live.library.operation.SignOut;
import com.norletix.live.library.operation.StackDownloadManager;
import com.norletix.live.library.operation.Subscribe;
import com.norletix.live.library.operation.ViewFolio;
import com.norletix.live.library.preview.FolioPreviewProvider;
import com.norletix.live.library.preview.FolioPreviewProviderDependencyFactory;
import com.norletix.live.library.settings.SettingsActivity;
import com.norletix.live.library.settings.SettingsFragment;
import com.norletix.live.library.settings.StorageSelectorFragment;
import com.norletix.live.logging.LoggingService;
import com.norletix.live.model.Article;
import com.norletix.live.model.Folio;
import com.norletix.live.model.FolioFactory;
import com.norletix.live.model.OtherFolioPart;
import com.norletix.live.model.Section;
import com.norletix.live.model.Subscription;
import com.norletix.live.net.HttpUrlConnectionFactory;
import com.norletix.live.pdf.MuPdfLibrary;
import com.norletix.live.pdf.PdfManager;
import com.norletix.live.persistence.ApplicationOpenHelper;
import com.norletix.live.persistence.ModelObjectCache;
import com.norletix.live.persistence.PersistenceManager;
import com.norletix.live.persistence.UpgradeHelper;
import com.norletix.live.placeholder.SdcardBrowserActivity;
import com.norletix.live.purchasing.PurchasingServiceFactory;
import com.norletix.live.signal.SignalFactory;
import com.norletix.live.signal.collection.SignalingArrayList;
import com.norletix.live.signal.collection.SignalingHashMap;
import com.norletix.live.utils.ActivityLifecycleService;
import com.norletix.live.utils.AlertUtils;
import com.norletix.live.utils.BitmapUtils;
import com.norletix.live.utils.DeviceUtils;
import com.norletix.live.utils.ExternalIntentHandler;
import com.norletix.live.utils.FileUtils;
import com.norletix.live.utils.FolioDescriptorUtils;
import com.norletix.live.utils.HttpUtils;
import com.norletix.live.utils.JsonUtils;
import com.norletix.live.utils.MediaUtils;
import com.norletix.live.utils.NetworkUtils;
import com.norletix.live.utils.NotificationHelper;
import com.norletix.live.utils.PreferencesService;
import com.norletix.live.utils.RenditionUtils;
import com.norletix.live.utils.SharedPreferencesFactory;
import com.norletix.live.utils.StorageLocation;
import com.norletix.live.utils.StorageLocationFactory;
import com.norletix.live.utils.concurrent.BackgroundExecutor;
import com.norletix.live.utils.concurrent.ThreadUtils;
import com.norletix.live.utils.factories.ScrollerFactory;
import com.norletix.live.utils.factories.StreamFactory;
import com.norletix.live.utils.factories.ViewFactory;
import com.norletix.live.web.WebViewUtils;
import com.norletix.live.webview.DpsAbstractWebView;
import com.norletix.live.webview.DpsWebViewClient;
import com.norletix.live.webview.DpsWebViewGestureListener;
import com.norletix.live.webview.DpsWebViewJavascriptInterface;
import com.norletix.live.webview.InAppBrowserFragment;
import com.norletix.live.webview.JavascriptEventToViewerGesture;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import dagger.ObjectGraph;
import dagger.Provides;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

/**
 * This class (also known as a Module) tells Dagger
 * what classes we want to inject and what things (Objects) the system can provide.
 * 
 */
@dagger.Module(
		injects = {
			ActivityLifecycleService.class,
			AlertUtils.class,
			AnalyticsAppStartCloseMonitor.class,
			AnalyticsApi.class,
			AnalyticsFolioController.class,
			AnalyticsOverlayTrackingMonitor.class,
			ApplicationOpenHelper.class,
			Article.class,
			ArticleContentViewController.class,
			ArticleInfoView.class,
			ArticleParse.class,
			ArticleViewController.class,
			AssetView.class,
			AuthenticationFragment.class,
			AuthenticationHandler.class,
			AuthenticationHandlerFactory.class,
			AuthProgressDialogFactory.class,
			BackgroundAudioService.class,
			BackgroundExecutor.class,
			BitmapFactory.class,
			BitmapPool.class,
			BitmapUtils.class,
			ButtonOverlayView.class,
			SettingsService.class,
			ContentFactory.class,
			ContentLifecycleDelegateFactory.class,
			ContentViewModel.class,
			CoverGridView.class,
			CoverView.class,
			CrossfadeOverlayView.class,
			CrossfadeView.class,
			CustomVideoControls.class,
			CustomVideoView.class,
			DeviceApi.class,
			ConfigurationApi.class,
			DeviceUtils.class,
			DialogApi.class,
			DirectEntitlementParser.class,
			DirectEntitlementService.class,
			DistributionService.class,
			DpsAbstractWebView.class,
			DpsWebViewClient.class,
			DpsWebViewGestureListener.class,
			DpsWebViewJavascriptInterface.class,
			EntitlementBannerView.class,
			EntitlementService.class,
            EntitlementXmlParser.class,
			ExternalIntentHandler.class,
			FileUtils.class,
			Folio.class,
			FolioActivity.class,
			FolioArchive.class,
			FolioDescriptorUtils.class,
			FolioFactory.class,
			FolioDataApi.class,
			FolioDownload.class,
			FolioOpenController.class,
			FolioParse.class,
			FolioPreviewProvider.class,
			FolioPreviewProviderDependencyFactory.class,
			FolioPurchase.class,
			FolioUpdate.class,
			FolioViewController.class,
			FolioViewModel.class,
			FolioViewUtils.class,
			FolioXmlReader.class,
			GetFolioInfo.class,
			FullscreenCustomVideoControls.class,
			FullscreenVideoActivity.class,
			HtmlLibraryFragment.class,
			HtmlLibraryView.class,
			HtmlAssetView.class,
			HttpUrlConnectionFactory.class,
			HttpUtils.class,
			ImageOverlayView.class,
			ImagePanOverlayView.class,
			ImageSequenceOverlayView.class,
			JavascriptEventToViewerGesture.class,
			JsApiMediator.class,
			JsonUtils.class,
			LibraryActivity.class,
			LibraryApi.class,
			LibraryApiMediator.class,
			LibraryModel.class,
			LibraryUpdate.class,
			LibraryViewModel.class,
			LoadPreview.class,
			LoggingService.class,
			MediaPlaybackManager.class,
			MediaUtils.class,
			MemoryManager.class,
			ModelObjectCache.class,
			MultiStateOverlayView.class,
			NativeLibraryFragment.class,
			NavigationController.class,
			NetworkUtils.class,
			NotificationHelper.class,
			OmnitureTracker.class,
			OperationFactory.class,
			OperationManager.class,
			OtherFolioPart.class,
			OverlayActionTasks.OpenLinkActionTask.class,
			OverlayActionTasks.ParallelActionTask.class,
			OverlayBindingActionService.class,
			OverlayStartTracker.class,
			OverlayTracker.class,
			PartDownload.class,
			PdfManager.class,
			PersistenceManager.class,
			PersistenceUtils.class,
			PreviewCachingStrategyFactory.class,
			PreferencesService.class,
			PurchasingServiceFactory.class,
			ReadingApi.class,
			ReadingApiMediator.class,
			RegisterReceipt.class,
			RendererFactory.class,
			RenditionUtils.class,
			ScrollableFrameOverlayView.class,
			ScrollerFactory.class,
			ScrollView2D.class,
			SdcardBrowserActivity.class,
			ViewerSdkService.SdkBinder.class,
			Section.class,
			SectionDownload.class,
			SectionUpdate.class,
			SettingsActivity.class,
			SettingsApi.class,
			SettingsFragment.class,
			SharedPreferencesFactory.class,
			SignalFactory.class,
			SignIn.class,
			SignOut.class,
			StorageLocation.class,
			StorageLocationFactory.class,
			StorageSelectorFragment.class,
			StorageUtils.class,
			InAppBrowserFragment.class,
			SlideshowAnimator.class,
			StackDownloadManager.class,
			StreamFactory.class,
			Subscription.class,
			Subscribe.class,
			TransactionApi.class,
			ThreadUtils.class,
			TocListAdapter.class,
			TocListView.class,
			TocListItemView.class,
			TrackerService.class,
			TrackerServiceUtils.class,
			UpgradeHelper.class,
			VideoOverlayTracker.class,
			VideoOverlayView.class,
			VideoOverlayViewModel.class,
			ViewControllerFactory.class,
			ViewerSdkService.class,
			ViewFactory.class,
			ViewFolio.class,
			WebOverlayView.class,
			WebViewActivity.class,
			WebViewUtils.class
	},
	library = true,
	staticInjections = {
		BitmapFactory.class,
		FolioViewUtils.class,
		BaseFolioDownload.class,
		BaseSectionDownload.class,
		FolioArchive.class,
		Article.class,
		Folio.class,
		MuPdfLibrary.class,
		OtherFolioPart.class,
		Section.class,
		SignalingHashMap.class,
		SignalingArrayList.class,
		Subscription.class,
		ARApp.class
	}
)
public class ApplicationModule {
	// The application given to the constructor and only assigned there. The Application,
	// MainApplication and Context bindings all return this object, and several providers use it to
	// reach the application graph.
	private MainApplication _app;
	
	// Constructor for building the module around a running application, which every method reading
	// _app depends on.
	public ApplicationModule(MainApplication application) {
		_app = application;
	}
	
	// Leaves _app null; this is the constructor the adapter's newModule() calls.
	public ApplicationModule() { }

	@Provides
	Application provideApplication() {
		// Not scoped, yet stable, because _app is only assigned in the constructor.
		return _app;
	}
	
	@Provides
	MainApplication provideMainApplication() {
		// Same object as provideApplication(), exposed under the concrete type so consumers can
		// call its own methods.
		return _app;
	}

	@Provides
	Context provideContext() {
		// Context consumers, such as providesApplicationOpenHelper, receive the application
		// context, which lives as long as the process rather than any single activity.
		return _app;
	}

	@Provides
	ObjectGraph provideGraph() {
		// Returns the graph the application holds, letting injected classes look up further
		// objects by class at runtime.
		return _app.getApplicationGraph();
	}
	
	/**
	 * Creates the ORMLite open helper and injects its dependencies from the application graph.
	 * 
	 * @return ApplicationOpenHelper
	 */
	@Singleton @Provides ApplicationOpenHelper providesApplicationOpenHelper(Context appContext)	{
		// ORMLite's OpenHelperManager needs to know the helper class before getHelper() is called,
		// so this must come first.
		OpenHelperManager.setOpenHelperClass(ApplicationOpenHelper.class);
		// getHelper() returns a shared helper for this context and counts each call. Because of
		// the @Singleton scope, the graph calls it once, however many classes inject the helper.
		ApplicationOpenHelper applicationOpenHelper = OpenHelperManager.getHelper(appContext, ApplicationOpenHelper.class);
		// ORMLite constructs the helper itself, so Dagger never filled its @Inject fields;
		// injecting it from the application graph does that. This call is accepted only because
		// ApplicationOpenHelper appears in injects.
		_app.getApplicationGraph().inject(applicationOpenHelper);
		return applicationOpenHelper;
	}

	@Provides 
	Resources provideResources() {
		// Not scoped, so each request asks the application for its Resources again.
		return _app.getResources();
	}

	@Singleton @Provides DownloadManager provideDownloadManager() {
		// Binds the DownloadManager type to a StackDownloadManager built on the application;
		// @Singleton makes every consumer share that one instance.
		return new StackDownloadManager(_app);
	}

	@Singleton @Provides AnimatorSetFactory provideAnimatorSetFactory() {
		// Scoped as a singleton, so all consumers share one factory instance.
		return new AnimatorSetFactory();
	}
	
	@Singleton @Provides ConnectivityManager provideConnectivityManager() {
		// Uses the static application context rather than _app. The cast is needed because
		// getSystemService returns Object, and the singleton scope means the lookup runs once.
		return (ConnectivityManager) MainApplication.getAppContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
	}
	
	@Singleton @Provides AuthenticationProvider provideAuthenticationProvider(SettingsService settingsService) {
        // Chooses the provider from a settings flag: when isAdobeContentViewer() is true, the
        // DistributionService from the graph, otherwise the EntitlementService. Both classes are
        // listed in injects, which graph.get() requires. Because the method is @Singleton, the
        // choice is fixed at the first request, and a later change to the flag does not switch
        // providers.
        return settingsService.isAdobeContentViewer() ?
                _app.getApplicationGraph().get(DistributionService.class) :
                _app.getApplicationGraph().get(EntitlementService.class);
	}
	
	@Singleton @Provides ImageLoader provideImageLoader(){
		// Reads the context through MainApplication's static accessor rather than _app.
		Context context = MainApplication.getAppContext();
		
        // Create global configuration and initialize ImageLoader with this configuration
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisc(true)
                .cacheInMemory(false)
                .build();

        // Thread priority is NORM_PRIORITY - 2, that is 5 - 2 = 3, below that of default threads.
        // LIFO processing starts the most recently queued image first. Images are cached only on
        // disc, in an unlimited cache in the app's own cache directory, because the defaults above
        // turn off memory caching.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .defaultDisplayImageOptions(defaultOptions)
                .discCache(new UnlimitedDiscCache(StorageUtils.getIndividualCacheDirectory(context),
                                                  new Md5FileNameGenerator() {

                                                      // Cache file names ignore the query string of the image URI
                                                      @Override
                                                      public String generate(String imageUri) {
                                                          // Example: "covers/a.jpg?v=7" becomes "covers/a.jpg"
                                                          // before hashing, so URIs that differ only in query
                                                          // parameters share one cache file. A URI with no "?"
                                                          // gives -1 here and is hashed whole.
                                                          int queryStart = imageUri.indexOf("?");
                                                          if (queryStart >= 0) {
                                                              imageUri = imageUri.substring(0, queryStart);
                                                          }
                                                          // The MD5 naming from the parent class is applied to
                                                          // the trimmed URI, so the cache file name stays
                                                          // fixed in length however long the URI is.
                                                          return super.generate(imageUri);
                                                      }
                                                  }))
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        // Configures the process-wide ImageLoader instance; the @Singleton scope keeps this method
        // from running more than once per graph.
        ImageLoader.getInstance().init(config);
        
        // Returns the same global instance that init() configured, so code calling
        // ImageLoader.getInstance() directly shares this configuration.
        return ImageLoader.getInstance();
	}
	
	@Singleton @Provides ScheduledExecutorService provideScheduledExecutor() {
		// Creates a pool with 6 core threads whose names come from ThreadUtils's named factory;
		// through @Singleton every consumer shares this one pool.
		return Executors.newScheduledThreadPool(
		        6, ThreadUtils.getNamedThreadFactory("ScheduledExecutor"));
	}
}
