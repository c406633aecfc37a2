/*
 * Runs one of several unrelated actions on a single target object, chosen by an integer kind, so
 * that each action can be handed around as a plain Runnable. The constructor only stores kind and
 * target, and run() casts target to the type its branch expects, so a mismatched pair fails with
 * ClassCastException when it runs, not when it is built. The branches cover emoji font loading,
 * surface release, wiring and starting the promo news controller, marking a Room LiveData invalid,
 * and a compliance update. Any kind other than 0 through 9 falls to the compliance branch.
 * Branches share no state beyond what each target object holds.
 */
package app.emoji;

import app.permissions.OaidAndInsetsProvider;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.Surface;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.MetadataRepo;

import com.bugsnag.android.x1_2;
import com.ixtenix.engine.compliance.ComplianceBindingImpl;
import com.ixtenix.engine.promo.PromoNewsManager;
import com.ixtenix.felis.MainActivity;

import java.nio.MappedByteBuffer;
import java.util.HashMap;
import java.util.concurrent.Executor;

import common.AppExecutors;
import common.PreferencesUtil;
import common.Timestamps;

import config.SizeLimit;

import debug.DebugLog;

import events.AnalyticsEvent;

import news.LoadMode;
import news.NewsConnector;
import news.NewsController;
import news.NewsGridDataProxy;
import news.NewsHandler;
import news.PrimaryNewsLauncher;
import news.RollingNewsLauncher;
import news.SecondaryNewsLauncher;

import androidx.room.RoomTrackingLiveData;

import services.Analytics;

import tasks.IndexedTask;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 9 each have their own branch, and every other value
     * runs the compliance update.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its runtime type must match the cast made in the
     * branch that kind selects.
     */
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                androidx.emoji2.text.f_2.b_2 loader = (androidx.emoji2.text.f_2.b_2) target;
                // Checked under the loader's lock d, the same lock taken around every later read
                // of h; a null h means no callback is waiting, so the font is never fetched.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    // Fetches the font synchronously on this thread; result code 0 is the only one
                    // that continues, and any other code becomes an exception handled by the catch
                    // below.
                    androidx.core.provider.FontsContractCompat.FontInfo font = loader.d();
                    int resultCode = font.getResultCode();
                    if (resultCode == 2) {
                        synchronized (loader.d) {}
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        // Trace sections must close in reverse order on the same thread, so the
                        // two finally blocks end the inner MetadataRepo section before the outer
                        // typeface section, even when creation throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.a;
                        androidx.core.provider.FontsContractCompat.FontInfo[] fonts = {font};
                        Typeface typeface = androidx.core.graphics.TypefaceCompat.createFromFontInfo(context, null, fonts, 0);
                        java.nio.ByteBuffer buffer = androidx.core.graphics.TypefaceCompatUtil.mmap(loader.a, null, font.getUri());
                        // Both the typeface and the memory-mapped file bytes are needed for
                        // MetadataRepo.create, so either being null aborts the load through the
                        // catch.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = MetadataRepo.create(typeface, buffer);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // h is read again under the lock rather than reused from the first check, so a
                    // callback cleared in the meantime is not called and the result is simply
                    // dropped.
                    synchronized (loader.d) {
                        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // Runs on both the success path and the failure path, each time after the
                    // callback has been notified.
                    loader.b();
                } catch (Throwable throwable) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
                        if (callback != null) {
                            callback.onFailed(throwable);
                        }
                    }
                    loader.b();
                }
                return;
            }
            case 1:
                ((x1_2) target).b();
                return;
            case 2: {
                // Listeners in a are told only while a Surface h exists, and before anything is
                // released; g and h are then released and nulled, so running this a second time
                // notifies no one and releases nothing.
                f2.j_2 view = (f2.j_2) target;
                Surface surface = view.h;
                if (surface != null) {
                    for (f2.j_2.b_2 listener : view.a) {
                        listener.a();
                    }
                }
                SurfaceTexture texture = view.g;
                if (texture != null) {
                    texture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                view.g = null;
                view.h = null;
                return;
            }
            case 3:
                ((androidx.media3.ui.b_2) target).f(false);
                return;
            case 4: {
                // Builds the controller's components, wires them, then replays any prepare,
                // refresh or update that was requested before initialization; initialized is set
                // only after every handler has its callback.
                PromoNewsManager manager = (PromoNewsManager) target;
                DebugLog.log(PromoNewsManager.logger.getName(), "initNews");
                manager.lifecycleOwner.getLifecycle().addObserver(manager);
                NewsController controller = manager.newsController;
                controller.newsListener = manager;
                controller.gridDataProxy = new NewsGridDataProxy();
                controller.primaryHandler = new news.primary.PrimaryNewsHandler();
                // The primary and secondary selectors share the NewsSelector class and are told
                // apart by the constructor argument, 0 or 1.
                controller.primarySelector = new news.primary.NewsSelector(0);
                controller.primaryRule = new news.primary.PrimarySelectionRule();
                controller.primaryConnector = new news.primary.PrimaryNewsConnector();
                controller.primaryStore = new news.primary.PrimaryNewsStore();
                controller.rollingHandler = new news.rolling.RollingNewsHandler();
                news.rolling.RollingNewsSelector rollingSelector = new news.rolling.RollingNewsSelector();
                rollingSelector.animation = news.rolling.AnimationType.ROLL_RIGHT;
                rollingSelector.loadMode = LoadMode.ALL_ON_OPEN;
                controller.rollingSelector = rollingSelector;
                controller.rollingRule = new news.rolling.RollingSelectionRule();
                controller.rollingConnector = new news.rolling.RollingNewsConnector();
                controller.rollingStore = new news.rolling.RollingNewsStore();
                controller.secondaryHandler = new news.secondary.SecondaryNewsHandler();
                controller.secondarySelector = new news.primary.NewsSelector(1);
                controller.secondaryRule = new news.secondary.SecondarySelectionRule();
                controller.secondaryConnector = new news.secondary.SecondaryNewsConnector();
                controller.secondaryStore = new news.secondary.SecondaryNewsStore();
                // This limit is later placed on the provider, and that one provider is shared by
                // all three handlers.
                controller.sizeLimit = new SizeLimit(5);
                OaidAndInsetsProvider provider = new OaidAndInsetsProvider();
                provider.entries = new HashMap<>();
                controller.provider = provider;

                // Wire the three handler chains to the shared grid data and provider
                NewsGridDataProxy gridDataProxy = controller.gridDataProxy;
                androidx.fragment.app.FragmentActivity activity = controller.activity;
                gridDataProxy.context = activity.getApplicationContext();
                NewsHandler primaryHandler = controller.primaryHandler;
                primaryHandler.gridDataProxy = controller.gridDataProxy;
                primaryHandler.selector = controller.primarySelector;
                primaryHandler.store = controller.primaryStore;
                primaryHandler.provider = controller.provider;
                primaryHandler.context = activity.getApplicationContext();
                // newsListener was set to the non-null manager above, so this branch always runs
                // here and the primary handler's autoShow is switched off.
                if (controller.newsListener != null) {
                    controller.primaryHandler.autoShow = false;
                }
                controller.primarySelector.rule = controller.primaryRule;
                NewsConnector primaryConnector = controller.primaryConnector;
                primaryConnector.handler = controller.primaryHandler;
                // The chained assignment sets the connector's store and that store's
                // gridDataProxy, and its value, controller.gridDataProxy, is reused for the next
                // handler, so all three chains end up sharing one proxy.
                NewsGridDataProxy primaryDataProxy =
                        (primaryConnector.store = controller.primaryStore).gridDataProxy = controller.gridDataProxy;
                NewsHandler rollingHandler = controller.rollingHandler;
                rollingHandler.gridDataProxy = primaryDataProxy;
                rollingHandler.selector = controller.rollingSelector;
                rollingHandler.store = controller.rollingStore;
                rollingHandler.provider = controller.provider;
                rollingHandler.context = activity.getApplicationContext();
                controller.rollingSelector.rule = controller.rollingRule;
                NewsConnector rollingConnector = controller.rollingConnector;
                rollingConnector.handler = controller.rollingHandler;
                NewsGridDataProxy rollingDataProxy =
                        (rollingConnector.store = controller.rollingStore).gridDataProxy = controller.gridDataProxy;
                NewsHandler secondaryHandler = controller.secondaryHandler;
                secondaryHandler.gridDataProxy = rollingDataProxy;
                secondaryHandler.selector = controller.secondarySelector;
                secondaryHandler.store = controller.secondaryStore;
                secondaryHandler.provider = controller.provider;
                secondaryHandler.context = activity.getApplicationContext();
                controller.secondarySelector.rule = controller.secondaryRule;
                NewsConnector secondaryConnector = controller.secondaryConnector;
                secondaryConnector.handler = controller.secondaryHandler;
                (secondaryConnector.store = controller.secondaryStore).gridDataProxy = controller.gridDataProxy;
                controller.provider.sizeLimit = controller.sizeLimit;
                controller.primaryLauncher = new PrimaryNewsLauncher(controller, activity);
                controller.rollingLauncher = new RollingNewsLauncher(controller, activity);
                controller.secondaryLauncher = new SecondaryNewsLauncher(controller, activity);
                Analytics.events()
                        .track(new AnalyticsEvent("promo-unity", "app-main", 0L, Timestamps.now(), false, null, null, null,
                        null, null, null, null, false, 8180, null));

                // A newer app version drops the cached grid time and remembers the version
                NewsGridDataProxy dataProxy = controller.gridDataProxy;
                // LastVersion reads -1 when it was never stored, which marks a first run rather
                // than an update.
                int lastVersion = (dataProxy.preferences = PreferencesUtil.getPreferences(dataProxy.context))
                        .getInt("NewsGridDataProxy.App.LastVersion", -1);
                int versionCode = (int) Analytics.appInfo().versionCode();
                boolean appUpdated;
                // For example, stored 41 with current 42 clears LastTime, stores 42 and sets
                // appUpdated to true. With nothing stored (-1), it clears LastTime and stores 42
                // but leaves appUpdated false. Stored 42 with current 42 writes nothing.
                if (lastVersion < versionCode) {
                    SharedPreferences.Editor editor = dataProxy.preferences.edit();
                    editor.remove("NewsGridDataProxy.Grid.LastTime");
                    editor.putInt("NewsGridDataProxy.App.LastVersion", versionCode);
                    // apply() writes to disk asynchronously, but the in-memory preferences reflect
                    // the change immediately.
                    editor.apply();
                    if (lastVersion != -1) {
                        appUpdated = true;
                    } else {
                        appUpdated = false;
                    }
                } else {
                    appUpdated = false;
                }
                dataProxy.appUpdated = appUpdated;
                news.primary.PrimaryNewsHandler firstHandler = controller.primaryHandler;
                NewsController.ControllerCallback callback = controller.controllerCallback;
                // All three handlers receive the same controller callback.
                firstHandler.setCallback(callback);
                controller.rollingHandler.setCallback(callback);
                controller.secondaryHandler.setCallback(callback);
                // Set before the pending requests are replayed, so prepare(), the refresh and
                // update() all run against a fully wired controller.
                controller.initialized = true;
                if (controller.preparePending) {
                    controller.preparePending = false;
                    controller.prepare();
                }
                if (controller.refreshPending) {
                    if (controller.initialized) {
                        controller.refreshPending = false;
                        NewsGridDataProxy refreshProxy = controller.gridDataProxy;
                        // The refresh is not run on this thread; it goes to the background
                        // executor as IndexedTask kind 4 on the grid proxy.
                        AppExecutors.background.execute(new IndexedTask(4, refreshProxy));
                    } else {
                        controller.refreshPending = true;
                    }
                }
                if (controller.updatePending) {
                    controller.updatePending = false;
                    controller.update();
                }
                return;
            }
            case 5: {
                Context context = (MainActivity) target;
                // Brings the device's home screen to the front through the HOME category intent.
                context.startActivity(new Intent("android.intent.action.MAIN")
                        .addCategory("android.intent.category.HOME"));
                return;
            }
            case 6: {
                View view = (ProgressBar) target;
                view.invalidate();
                return;
            }
            case 7: {
                ((Toolbar) target).collapseActionView();
                return;
            }
            case 8: {
                RoomTrackingLiveData tracker = (RoomTrackingLiveData) target;
                boolean active = tracker.hasActiveObservers();
                // compareAndSet runs even when there are no active observers, so the data is still
                // marked invalid. A refresh is queued only when this call flipped invalid from
                // false to true and observers are active, so while invalid stays true, further
                // calls queue nothing.
                if (tracker.getInvalid().compareAndSet(false, true) && active) {
                    boolean inTransaction = tracker.getInTransaction();
                    androidx.room.RoomDatabase database = tracker.getDatabase();
                    Executor executor;
                    // Inside a transaction the refresh goes to the transaction executor, otherwise
                    // to the query executor; a missing executor throws Kotlin's
                    // uninitialized-property exception naming that executor.
                    if (inTransaction) {
                        executor = database.getTransactionExecutor();
                        if (executor == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                            throw null;
                        }
                    } else {
                        executor = database.getQueryExecutor();
                        if (executor == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                            throw null;
                        }
                    }
                    executor.execute(tracker.getRefreshRunnable());
                }
                return;
            }
            case 9: {
                u1.l_2 component = (u1.l_2) target;
                component.C = true;
                component.A();
                return;
            }
            default: {
                ComplianceBindingImpl binding = (ComplianceBindingImpl) target;
                // Passes the binding's context and the scope string "all" to the compliance
                // service.
                Analytics.compliance().update(binding.context, "all");
                return;
            }
        }
    }
}
