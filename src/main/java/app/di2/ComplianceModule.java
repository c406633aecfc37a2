/*
 * Wires the compliance feature's object graph by hand. The constructor stores the caller's
 * component, settings and optional event listener, then builds one provider per dependency, most
 * wrapped in DoubleCheck: the first get creates the object and later gets return that same object.
 * Providers are built in dependency order and passed to one another, so a get on a late provider
 * such as appData or dataSync builds its whole chain on demand. The create methods build new
 * controllers on top of these shared singletons, and the getters expose the providers under other
 * names.
 */
package app.di2;

import advertising.ComplianceEventListener;

import advertising.AdvertisingIdInfoManager;
import advertising.AdvertisingIdInfoManagerFactory;
import advertising.AdvertisingIdSettingsFactory;

import compliance.agegate.AgeGate;
import compliance.agegate.AgeGateFactory;

import compliance.analytics.AnalyticsTracker;
import compliance.analytics.AnalyticsTrackerFactory;

import android.content.Context;

import compliance.apidata.ApiDataProviderFactory;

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

import compliance.environment.AppComponent;
import compliance.environment.AppComponent2;

import compliance.evaluator.EvaluatorFactory;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import compliance.networking.NetworkingServiceFactory;

import persistence.JsonParser;
import persistence.PersistenceDataController;
import compliance.persistence.PersistenceDataControllerFactory;

import compliance.remote.ContentLoaderFactory;
import compliance.remote.DataSyncFactory;
import compliance.remote.EventTrackerFactory;
import compliance.remote.RemoteDataHandler;

import compliance.sync.SyncManager;
import compliance.sync.SyncManagerFactory;

public final class ComplianceModule {
    public final ComplianceImpl defaults;
    public final ComplianceImpl preferences;
    public final ComplianceSettingsRepository environment;
    public final ComplianceImpl fetchNetworkConfig;
    /**
     * Typed as AppComponent2 but cast to AppComponent wherever its context is read. The component
     * passed in must therefore be an AppComponent, or those reads throw ClassCastException.
     */
    public final AppComponent2 scheduleAction;
    public final Factory settingsProvider;
    public final Factory environmentProvider;
    /**
     * Not wrapped in DoubleCheck, so every get reads the component's context field again.
     */
    public final ContextProvider contextProvider;
    public final Provider<Moshi> moshi;
    public final Provider<JsonParser> jsonParser;
    public final Provider<CoroutineDispatcher> mainDispatcher;
    public final Provider<CoroutineScope> scope;
    public final Provider<CoroutineDispatcher> defaultDispatcher;
    public final Provider<SharedPreferencesDataProvider> sharedPreferences;
    public final Provider<File> complianceDir;
    public final Provider<WebViewManager> consentStore;
    public final Provider<ConnectivityObserver> connectivityObserver;
    public final Provider<CoroutineDispatcher> ioDispatcher;
    public final Provider<AdvertisingIdInfoManager> consentCoordinator;
    public final Provider<AnalyticsTracker> configRepository;
    public final Provider<SyncManager> syncManager;
    public final Provider<PersistenceDataController> complianceRepository;
    public final Provider<ComplianceCheckerFactory> consentController;
    public final Provider<NetworkingService> networkingService;
    /**
     * The three RemoteDataHandler fields share one type, so callers tell them apart only by which
     * field or getter they use.
     */
    public final Provider<RemoteDataHandler> dataSync;
    public final Provider<RemoteDataHandler> contentLoader;
    public final Provider<RemoteDataHandler> eventTracker;
    public final Provider<AgeGate> ageGate;
    public final Provider<ApiDataProvider> appData;

    /**
     * Creates no dependency yet: only provider objects are built here, and each memoized factory
     * runs its get on first request. receiver may be null. defaults, preferences and environment
     * go through InstanceFactory.create, which rejects null, so a null value there fails during
     * construction. fetchNetworkConfig is only stored.
     */
    public ComplianceModule(AppComponent2 appComponent, ComplianceImpl fetchNetworkConfig, ComplianceImpl defaults, ComplianceImpl preferences, ComplianceSettingsRepository environment, ComplianceEventListener receiver) {
        this.scheduleAction = appComponent;
        this.defaults = defaults;
        this.preferences = preferences;
        this.environment = environment;
        this.fetchNetworkConfig = fetchNetworkConfig;
        // Each field must be assigned before any later line reads it, because the factory
        // constructors capture the field's current value. If jsonParser were built before moshi,
        // it would receive null.
        this.moshi = DoubleCheck.provider(MoshiProvider.MoshiHolder.instance);
        this.jsonParser = DoubleCheck.provider(new JsonParserProvider(this.moshi));
        this.contextProvider = new ContextProvider(appComponent);
        this.mainDispatcher = DoubleCheck.provider(MainDispatcherProvider.MainDispatcherHolder.instance);
        this.scope = DoubleCheck.provider(new CoroutineScopeProvider(this.mainDispatcher));
        this.defaultDispatcher = DoubleCheck.provider(DefaultDispatcherProvider.DefaultDispatcherHolder.instance);
        // Storage work gets defaultDispatcher, which is Dispatchers.IO capped at two tasks, not
        // Dispatchers.Default.
        this.sharedPreferences = DoubleCheck.provider(new SharedPreferencesProvider(this.contextProvider, this.jsonParser, this.scope, this.defaultDispatcher));
        this.complianceDir = DoubleCheck.provider(new ComplianceDirProvider(this.contextProvider));
        // The WebView manager and eventTracker receive the same memoized complianceDir provider,
        // so both see one directory object.
        this.consentStore = DoubleCheck.provider(new WebViewManagerFactory(this.mainDispatcher, this.complianceDir));
        this.connectivityObserver = DoubleCheck.provider(new ConnectivityObserverProvider(this.contextProvider, this.scope));
        // Used only by consentCoordinator, and no getter exposes it.
        this.ioDispatcher = DoubleCheck.provider(IoDispatcherProvider.IoDispatcherHolder.instance);

        this.environmentProvider = InstanceFactory.create(environment);
        // Not memoized itself. It is reached only through consentCoordinator, which is memoized.
        AdvertisingIdSettingsFactory environmentModule = new AdvertisingIdSettingsFactory(this.environmentProvider);
        this.consentCoordinator = DoubleCheck.provider(new AdvertisingIdInfoManagerFactory(this.contextProvider, environmentModule, this.scope, this.mainDispatcher, this.ioDispatcher));

        // The event listener is optional
        Factory listenerProvider = InstanceFactory.createNullable(receiver);
        // Most later factories take this analytics tracker: syncManager, dataSync, contentLoader,
        // eventTracker and the preference collector all receive it.
        this.configRepository = DoubleCheck.provider(new AnalyticsTrackerFactory(this.scope, this.mainDispatcher, listenerProvider));

        this.syncManager = DoubleCheck.provider(new SyncManagerFactory(
                this.jsonParser,
                this.configRepository,
                this.contextProvider,
                this.environmentProvider
        ));

        // The first get traces through syncManager, which in turn gets jsonParser (and so Moshi),
        // the analytics tracker (and so the scope and the main dispatcher), the context and the
        // environment. Only then are the shared-preferences store and the default dispatcher
        // requested.
        this.complianceRepository = DoubleCheck.provider(new PersistenceDataControllerFactory(
                this.syncManager,
                this.sharedPreferences,
                this.jsonParser,
                this.scope,
                this.defaultDispatcher
        ));

        this.consentController = DoubleCheck.provider(new ComplianceCheckerFactoryProvider(
                this.environmentProvider,
                this.consentCoordinator,
                this.complianceRepository,
                this.sharedPreferences
        ));

        // NetworkingProvider is passed in unmemoized. The DoubleCheck around
        // NetworkingServiceFactory memoizes only the networking service it builds.
        NetworkingProvider networkingProvider = new NetworkingProvider(appComponent);
        this.networkingService = DoubleCheck.provider(new NetworkingServiceFactory(networkingProvider));

        this.settingsProvider = InstanceFactory.create(defaults);

        // The nested PreferenceCollectorControllerFactory is created inline without DoubleCheck,
        // unlike every other argument here, which is a memoized provider or the context provider.
        this.dataSync = DoubleCheck.provider(new DataSyncFactory(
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
                        InstanceFactory.create(preferences),
                        this.jsonParser,
                        this.environmentProvider,
                        this.scope,
                        this.contextProvider
                ),
                this.contextProvider
        ));

        this.contentLoader = DoubleCheck.provider(new ContentLoaderFactory(
                this.configRepository,
                this.networkingService,
                this.sharedPreferences,
                this.complianceRepository,
                this.jsonParser,
                this.defaultDispatcher,
                this.contextProvider
        ));

        this.eventTracker = DoubleCheck.provider(new EventTrackerFactory(
                this.configRepository,
                this.jsonParser,
                this.networkingService,
                this.sharedPreferences,
                this.complianceRepository,
                this.complianceDir,
                this.contextProvider
        ));

        // Needs only the shared-preferences store, so requesting it builds that store's chain and
        // nothing else.
        this.ageGate = DoubleCheck.provider(new AgeGateFactory(this.sharedPreferences));

        this.appData = DoubleCheck.provider(new ApiDataProviderFactory(
                this.ageGate,
                this.complianceRepository,
                this.consentController
        ));
    }

    /**
     * Each call returns a new controller. Its parser, preferences store, WebView manager and
     * connectivity observer are the memoized singletons, so controllers created in turn share
     * them.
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
     * Builds a new controller and a new EvaluatorFactory on every call. The other arguments are
     * memoized singletons, or the defaults, preferences and environment values handed to the
     * constructor, passed directly rather than through InstanceFactory.
     */
    public final PreferenceCollectorController createPreferenceCollectorController() {
        SharedPreferencesDataProvider sharedPreferencesProvider = (SharedPreferencesDataProvider) this.sharedPreferences.get();
        AnalyticsTracker configRepository = (AnalyticsTracker) this.configRepository.get();
        PersistenceDataController complianceRepository = (PersistenceDataController) this.complianceRepository.get();
        EvaluatorFactory evaluatorFactory = new EvaluatorFactory();
        JsonParser jsonParser = (JsonParser) this.jsonParser.get();
        CoroutineScope scope = (CoroutineScope) this.scope.get();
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
     * Read on every get with no caching; it gives the Android context to the factories that take
     * contextProvider.
     */
    public static final class ContextProvider implements Provider<Context> {
        public final AppComponent2 appComponent;

        public ContextProvider(AppComponent2 component) {
            this.appComponent = component;
        }

        @Override
        public final Context get() {
            return ((AppComponent) this.appComponent).context;
        }
    }

    /**
     * Reads externalNetworkingService from AppComponent on every get and passes it to Preconditions
     * before returning it.
     */
    public static final class NetworkingProvider implements Provider<ExternalNetworkingService> {
        public final AppComponent2 appComponent;

        public NetworkingProvider(AppComponent2 component) {
            this.appComponent = component;
        }

        @Override
        public final ExternalNetworkingService get() {
            // A non-ExternalNetworkingService value fails at this cast with ClassCastException,
            // before the null check is reached.
            ExternalNetworkingService networkingService = (ExternalNetworkingService) ((AppComponent) this.appComponent).externalNetworkingService.get();
            // A null service throws NullPointerException here instead of reaching
            // NetworkingServiceFactory.
            Preconditions.checkNotNullFromComponent(networkingService);
            return networkingService;
        }
    }

    /** The component in use; the public facade sets it when it builds one, the compliance screen reads it. */
    public static ComplianceModule instance;

    // The names the compliance core and its facade use for the members above.

    public Provider<CoroutineScope> getScopeProvider() { return scope; }
    /**
     * Returns defaultDispatcher, the two-task view over Dispatchers.IO, not the main or four-task
     * dispatcher.
     */
    public Provider<CoroutineDispatcher> getDispatcherProvider() { return defaultDispatcher; }
    public Provider<JsonParser> getJsonParserProvider() { return jsonParser; }
    public Provider<SharedPreferencesDataProvider> getSharedPreferencesProvider() { return sharedPreferences; }
    public Provider<ComplianceCheckerFactory> getCheckerFactoryProvider() { return consentController; }
    public Provider<PersistenceDataController> getPersistenceDataControllerProvider() { return complianceRepository; }
    public Provider<AdvertisingIdInfoManager> getAdvertisingIdInfoManagerProvider() { return consentCoordinator; }
    public Provider<AnalyticsTracker> getAnalyticsTrackerProvider() { return configRepository; }
    public Provider<ConnectivityObserver> getConnectivityObserverProvider() { return connectivityObserver; }
    public Provider<WebViewManager> getWebViewManagerProvider() { return consentStore; }
    /**
     * Returns appData under another name.
     */
    public Provider<ApiDataProvider> getSubjectDataSourceProvider() { return appData; }
    /** The update steps, in the order they run: configuration, content, events. */
    public Provider<RemoteDataHandler> getFirstUpdateStepProvider() { return dataSync; }
    public Provider<RemoteDataHandler> getSecondUpdateStepProvider() { return contentLoader; }
    public Provider<RemoteDataHandler> getThirdUpdateStepProvider() { return eventTracker; }
    /**
     * getCompliance returns defaults, while getComplianceState returns fetchNetworkConfig.
     */
    public ComplianceImpl getCompliance() { return defaults; }
    public ComplianceImpl getComplianceState() { return fetchNetworkConfig; }
    public ComplianceSettingsRepository getComplianceSettingsRepository() { return environment; }
    /**
     * Returns the component itself, not an Android Context; ContextProvider reads the context from
     * it.
     */
    public AppComponent2 getAppContext() { return scheduleAction; }
    /**
     * Each of these builds a new controller per call. createRenderer and createComplianceState
     * make the same call and return distinct renderer controllers.
     */
    public PreferenceCollectorController preferenceCollectorController() { return createPreferenceCollectorController(); }
    public ComplianceRendererController createRenderer() { return createRendererController(); }
    public ComplianceRendererController createComplianceState() { return createRendererController(); }
}
