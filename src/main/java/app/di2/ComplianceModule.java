package app.di2;

import advertising.ComplianceEventListener;

import advertisingid.AdvertisingIdInfoManager;
import advertisingid.AdvertisingIdInfoManagerFactory;
import advertisingid.AdvertisingIdSettingsFactory;

import agegate.AgeGate;
import agegate.AgeGateFactory;

import analytics.AnalyticsTracker;
import analytics.AnalyticsTrackerFactory;

import android.content.Context;

import androidx.core.view.f1_2;

import apidata.ApiDataProviderFactory;

import app.compliance.collector.PreferenceCollectorController;
import app.compliance.collector.PreferenceCollectorControllerFactory;
import app.renderer.ComplianceRendererController;
import app.renderer.WebViewManager;
import app.renderer.WebViewManagerFactory;

import com.a11.compliance.api.data.ApiDataProvider;
import com.a11.compliance.api.service.networking.NetworkingService;
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider;
import com.a11.compliance.core.networking.connectivity.ConnectivityObserver;
import com.ixtenix.felis.core.networking.ExternalNetworkingService;

import compliance.core.ComplianceImpl;
import compliance.core.ComplianceSettingsRepository;
import compliance.regulation.ComplianceCheckerFactory;
import compliance.regulation.ComplianceCheckerFactoryProvider;

import component.AppComponent;
import component.AppComponent2;

import evaluator.EvaluatorFactory;

import gi.e0_2;

import java.io.File;

import kotlinx.coroutines.CoroutineDispatcher;

import li.b_2;
import li.d_2;
import li.e_2;

import lj.w_2;

import networking.NetworkingServiceFactory;

import persistence.JsonParser;
import persistence.PersistenceDataController;
import persistence.PersistenceDataControllerFactory;

import remote.ContentLoaderFactory;
import remote.DataSyncFactory;
import remote.EventTrackerFactory;
import remote.RemoteDataHandler;

import sync.SyncManager;
import sync.SyncManagerFactory;

/**
 * Wires every compliance dependency from the constructor arguments. Field names do not always
 * match the types they hold: consentStore holds a WebViewManager, configRepository holds an
 * AnalyticsTracker, and consentController holds a ComplianceCheckerFactory.
 */
public final class ComplianceModule {
    public final ComplianceImpl defaults;
    public final ComplianceImpl preferences;
    public final ComplianceSettingsRepository environment;
    public final ComplianceImpl fetchNetworkConfig;
    public final AppComponent2 scheduleAction;
    public final d_2 settingsProvider;
    public final d_2 environmentProvider;
    public final ContextProvider contextProvider;
    public final e_2<e0_2> moshi;
    public final e_2<JsonParser> jsonParser;
    public final e_2<CoroutineDispatcher> mainDispatcher;
    public final e_2<w_2> scope;
    public final e_2<CoroutineDispatcher> defaultDispatcher;
    public final e_2<SharedPreferencesDataProvider> sharedPreferences;
    public final e_2<File> complianceDir;
    public final e_2<WebViewManager> consentStore;
    public final e_2<ConnectivityObserver> connectivityObserver;
    public final e_2<CoroutineDispatcher> ioDispatcher;
    public final e_2<AdvertisingIdInfoManager> consentCoordinator;
    public final e_2<AnalyticsTracker> configRepository;
    public final e_2<SyncManager> syncManager;
    public final e_2<PersistenceDataController> complianceRepository;
    public final e_2<ComplianceCheckerFactory> consentController;
    public final e_2<NetworkingService> networkingService;
    public final e_2<RemoteDataHandler> dataSync;
    public final e_2<RemoteDataHandler> contentLoader;
    public final e_2<RemoteDataHandler> eventTracker;
    public final e_2<AgeGate> ageGate;
    public final e_2<ApiDataProvider> appData;

    /**
     * Assignment order matters. Each wrapper is built from fields assigned above it, so a line
     * must stay below every field it takes.
     */
    public ComplianceModule(AppComponent2 appComponent, ComplianceImpl fetchNetworkConfig, ComplianceImpl defaults, ComplianceImpl preferences, ComplianceSettingsRepository environment, ComplianceEventListener receiver) {
        this.scheduleAction = appComponent;
        this.defaults = defaults;
        this.preferences = preferences;
        this.environment = environment;
        this.fetchNetworkConfig = fetchNetworkConfig;
        this.moshi = b_2.c(MoshiProvider.MoshiHolder.instance);
        this.jsonParser = b_2.c(new JsonParserProvider(this.moshi));
        // ContextProvider is passed unwrapped, so each get reads AppComponent's context again.
        this.contextProvider = new ContextProvider(appComponent);
        this.mainDispatcher = b_2.c(MainDispatcherProvider.MainDispatcherHolder.instance);
        // scope is built from mainDispatcher, so mainDispatcher must be assigned first.
        this.scope = b_2.c(new CoroutineScopeProvider(this.mainDispatcher));
        this.defaultDispatcher = b_2.c(DefaultDispatcherProvider.DefaultDispatcherHolder.instance);
        // Storage uses defaultDispatcher. ioDispatcher is assigned later and is used only by
        // consentCoordinator.
        this.sharedPreferences = b_2.c(new SharedPreferencesProvider(this.contextProvider, this.jsonParser, this.scope, this.defaultDispatcher));
        this.complianceDir = b_2.c(new ComplianceDirProvider(this.contextProvider));
        this.consentStore = b_2.c(new WebViewManagerFactory(this.mainDispatcher, this.complianceDir));
        this.connectivityObserver = b_2.c(new ConnectivityObserverProvider(this.contextProvider, this.scope));
        this.ioDispatcher = b_2.c(IoDispatcherProvider.IoDispatcherHolder.instance);

        // environmentProvider is shared by the advertising-id settings, sync, consent checking and
        // the inline preference collector factory.
        this.environmentProvider = d_2.a(environment);
        AdvertisingIdSettingsFactory environmentModule = new AdvertisingIdSettingsFactory(this.environmentProvider);
        this.consentCoordinator = b_2.c(new AdvertisingIdInfoManagerFactory(this.contextProvider, environmentModule, this.scope, this.mainDispatcher, this.ioDispatcher));

        // The event listener is optional
        d_2 listenerProvider = receiver == null ? d_2.b : new d_2<>(receiver);
        // The tracker built here feeds sync, data sync, content loading, event tracking and both
        // preference collector paths, so it must precede them.
        this.configRepository = b_2.c(new AnalyticsTrackerFactory(this.scope, this.mainDispatcher, listenerProvider));

        this.syncManager = b_2.c(new SyncManagerFactory(
                this.jsonParser,
                this.configRepository,
                this.contextProvider,
                this.environmentProvider
        ));

        this.complianceRepository = b_2.c(new PersistenceDataControllerFactory(
                this.syncManager,
                this.sharedPreferences,
                this.jsonParser,
                this.scope,
                this.defaultDispatcher
        ));

        this.consentController = b_2.c(new ComplianceCheckerFactoryProvider(
                this.environmentProvider,
                this.consentCoordinator,
                this.complianceRepository,
                this.sharedPreferences
        ));

        // NetworkingProvider is left unwrapped, so every get on it reads the service from
        // AppComponent again.
        NetworkingProvider networkingProvider = new NetworkingProvider(appComponent);
        this.networkingService = b_2.c(new NetworkingServiceFactory(networkingProvider));

        // settingsProvider wraps defaults, not environment. environment is held in
        // environmentProvider.
        this.settingsProvider = d_2.a(defaults);

        // The PreferenceCollectorControllerFactory built inline here is not stored in a field.
        // createPreferenceCollectorController builds its controller separately.
        this.dataSync = b_2.c(new DataSyncFactory(
                this.configRepository,
                this.jsonParser,
                this.networkingService,
                this.sharedPreferences,
                this.complianceRepository,
                new PreferenceCollectorControllerFactory(
                        this.sharedPreferences,
                        this.configRepository,
                        this.complianceRepository,
                        this.settingsProvider,
                        d_2.a(preferences),
                        this.jsonParser,
                        this.environmentProvider,
                        this.scope,
                        this.contextProvider
                ),
                this.contextProvider
        ));

        // Content loading runs with defaultDispatcher, the same dispatcher as storage.
        this.contentLoader = b_2.c(new ContentLoaderFactory(
                this.configRepository,
                this.networkingService,
                this.sharedPreferences,
                this.complianceRepository,
                this.jsonParser,
                this.defaultDispatcher,
                this.contextProvider
        ));

        // eventTracker is the only remote handler that also receives complianceDir.
        this.eventTracker = b_2.c(new EventTrackerFactory(
                this.configRepository,
                this.jsonParser,
                this.networkingService,
                this.sharedPreferences,
                this.complianceRepository,
                this.complianceDir,
                this.contextProvider
        ));

        this.ageGate = b_2.c(new AgeGateFactory(this.sharedPreferences));

        // appData depends on ageGate, complianceRepository and consentController, so it must be
        // assigned after all three.
        this.appData = b_2.c(new ApiDataProviderFactory(
                this.ageGate,
                this.complianceRepository,
                this.consentController
        ));
    }

    /**
     * Builds a new controller on each call. The cast of scheduleAction to AppComponent throws
     * ClassCastException if the module was given another AppComponent2.
     */
    public final ComplianceRendererController createRendererController() {
        return new ComplianceRendererController(
                (JsonParser) this.jsonParser.get(),
                (SharedPreferencesDataProvider) this.sharedPreferences.get(),
                (WebViewManager) this.consentStore.get(),
                (ConnectivityObserver) this.connectivityObserver.get(),
                ((AppComponent) this.scheduleAction).context
        );
    }

    /**
     * Unlike the inline factory in the constructor, this passes defaults, preferences and
     * environment directly. It also creates a new EvaluatorFactory on every call.
     */
    public final PreferenceCollectorController createPreferenceCollectorController() {
        SharedPreferencesDataProvider sharedPreferencesProvider = (SharedPreferencesDataProvider) this.sharedPreferences.get();
        AnalyticsTracker configRepository = (AnalyticsTracker) this.configRepository.get();
        PersistenceDataController complianceRepository = (PersistenceDataController) this.complianceRepository.get();
        EvaluatorFactory evaluatorFactory = new EvaluatorFactory();
        JsonParser jsonParser = (JsonParser) this.jsonParser.get();
        w_2 scope = (w_2) this.scope.get();
        Context context = ((AppComponent) this.scheduleAction).context;

        return new PreferenceCollectorController(
                sharedPreferencesProvider,
                configRepository,
                complianceRepository,
                this.defaults,
                this.preferences,
                evaluatorFactory,
                jsonParser,
                this.environment,
                scope,
                context
        );
    }

    /**
     * Reads context from AppComponent on every get. Nothing is cached here.
     */
    public static final class ContextProvider implements e_2<Context> {
        public final AppComponent2 appComponent;

        public ContextProvider(AppComponent2 component) {
            this.appComponent = component;
        }

        @Override
        public final Object get() {
            return ((AppComponent) this.appComponent).context;
        }
    }

    /**
     * Reads externalNetworkingService from AppComponent on every get and passes it to f1_2.i
     * before returning it.
     */
    public static final class NetworkingProvider implements e_2<ExternalNetworkingService> {
        public final AppComponent2 appComponent;

        public NetworkingProvider(AppComponent2 component) {
            this.appComponent = component;
        }

        @Override
        public final Object get() {
            ExternalNetworkingService networkingService = (ExternalNetworkingService) ((AppComponent) this.appComponent).externalNetworkingService.get();
            f1_2.i(networkingService);
            return networkingService;
        }
    }
}
