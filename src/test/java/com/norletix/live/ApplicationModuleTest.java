/*
 * Robolectric tests that start the real application and check what its dependency graph gives for
 * each type: the same application object under several types, singletons, the scheduled executor's
 * size and thread names, the sign-in provider choice, the folio table upgrade and the image disc
 * cache keys. Bindings are looked up through Dagger's linker by reflection, the way an injected
 * field would be resolved. Each test runs against the application Robolectric creates.
 */
package com.norletix.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.norletix.live.auth.AuthenticationProvider;
import com.norletix.live.configuration.SettingsService;
import com.norletix.live.content.overlays.AnimatorSetFactory;
import com.norletix.live.distribution.DistributionService;
import com.norletix.live.entitlement.EntitlementService;
import com.norletix.live.library.operation.DownloadManager;
import com.norletix.live.library.operation.StackDownloadManager;
import com.norletix.live.model.Folio;
import com.norletix.live.persistence.ApplicationOpenHelper;
import com.nostra13.universalimageloader.cache.disc.DiscCacheAware;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.ObjectGraph;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.lang.reflect.Field;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationModuleTest {
	private MainApplication _app;

	@Before
	public void setUp() {
		_app = (MainApplication) RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		// Decrements ORMLite's use count for the shared helper and closes it once nothing holds
		// it, so an open database does not carry into the next test.
		OpenHelperManager.releaseHelper();
	}

	/**
	 * What the app's graph binds to the type. graph.get serves only the module's injects, so this
	 * asks the graph's linker, as an injected field of that type would.
	 */
	@SuppressWarnings("unchecked")
	private <T> T bound(Class<T> type) throws Exception {
		ObjectGraph graph = _app.getApplicationGraph();
		// This relies on the runtime graph class having a private field named linker; if that
		// field is renamed, every lookup in this class fails.
		Field linkerField = graph.getClass().getDeclaredField("linker");
		linkerField.setAccessible(true);
		Linker linker = (Linker) linkerField.get(graph);
		// Holding the linker's lock keeps the request and the link step together, so no other
		// lookup links in between.
		synchronized (linker) {
			// The type is requested by its class name with this test class as the requester;
			// linkRequested then resolves it and its dependencies before get builds or returns the
			// instance.
			Binding<?> binding = linker.requestBinding(type.getName(), getClass());
			linker.linkRequested();
			return (T) binding.get();
		}
	}

	@Test
	public void appStartsAndEveryBindingServesThroughTheGraph() throws Exception {
		assertSame(_app, MainApplication.getApplication());
		// The application must be served as the same object under each of its types.
		assertSame(_app, bound(Application.class));
		assertSame(_app, bound(MainApplication.class));
		assertSame(_app, bound(Context.class));
		assertSame(_app.getApplicationGraph(), bound(ObjectGraph.class));
		assertSame(_app.getResources(), bound(Resources.class));
		// The graph must hand back exactly the manager the application itself returns.
		assertSame(_app.getSystemService(Context.CONNECTIVITY_SERVICE), bound(ConnectivityManager.class));
		// The interface is bound to StackDownloadManager, and the next line checks that it is one
		// shared instance.
		assertTrue(bound(DownloadManager.class) instanceof StackDownloadManager);
		assertSame(bound(DownloadManager.class), bound(DownloadManager.class));
		assertSame(bound(AnimatorSetFactory.class), bound(AnimatorSetFactory.class));
		ScheduledExecutorService executor = bound(ScheduledExecutorService.class);
		// The cast assumes the graph builds a ScheduledThreadPoolExecutor; its core size must be
		// six.
		assertEquals(6, ((ScheduledThreadPoolExecutor) executor).getCorePoolSize());
		// The first task starts the pool's first thread, and getNamedThreadFactory's counter
		// numbers that thread 1.
		String threadName = executor.submit(() -> Thread.currentThread().getName()).get();
		// The shutdown follows get, so the task has finished and no idle pool thread outlives the
		// test.
		executor.shutdown();
		assertEquals("ScheduledExecutor-1", threadName);
	}

	@Test
	public void signInProviderFollowsTheConfiguredFlag() throws Exception {
		assertTrue(bound(AuthenticationProvider.class) instanceof EntitlementService);
		// The anonymous subclass overrides only the flag, so the module's provider can be called
		// with it directly, outside the graph.
		SettingsService contentViewer = new SettingsService(_app.getResources()) {
			@Override
			public boolean isAdobeContentViewer() {
				return true;
			}
		};
		// Built by hand rather than through the graph; under the default settings above, the same
		// provider gave EntitlementService.
		assertTrue(new ApplicationModule(_app).provideAuthenticationProvider(contentViewer) instanceof DistributionService);
	}

	@Test
	public void openHelperOpensTheFolioTableAndUpgradesThroughItsUpgradeHelper() throws Exception {
		// Looked up with graph.get directly, which works because the module lists this type among
		// its injects.
		ApplicationOpenHelper openHelper = _app.getApplicationGraph().get(ApplicationOpenHelper.class);
		Dao<Folio, String> folios = openHelper.getDao(Folio.class);
		// A stored row gives the upgrade something to lose.
		folios.create(new Folio("f1"));
		assertEquals("f1", folios.queryForId("f1").getId());

		// Versions 1 to 2 are passed in; a count of zero afterwards shows the table was dropped
		// and created again.
		openHelper.onUpgrade(openHelper.getWritableDatabase(), openHelper.getConnectionSource(), 1, 2);
		// The DAO fetched before the upgrade still queries the recreated table.
		assertEquals(0, folios.countOf());
	}

	@Test
	public void imageLoaderIsConfiguredAndItsDiscCacheIgnoresTheQuery() throws Exception {
		ImageLoader imageLoader = bound(ImageLoader.class);
		assertTrue(imageLoader.isInited());
		DiscCacheAware discCache = imageLoader.getDiscCache();
		// Two URLs that differ only in their query map to the same cache file, so one cover image
		// serves both widths.
		assertEquals(discCache.get("http://host/cover.jpg?w=200"), discCache.get("http://host/cover.jpg?w=400"));
		// Different paths on the same host must still map to different files.
		assertNotEquals(discCache.get("http://host/cover.jpg"), discCache.get("http://host/back.jpg"));
	}
}
