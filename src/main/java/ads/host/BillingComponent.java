/*
 * Builds the billing dependency graph on top of a parent CoreComponent and hands out a
 * LoadProductsTask through createLoader. Small nested providers each pull one dependency (scope,
 * dispatcher, context, config, analytics, Retrofit and so on) from the parent on every get() call.
 * Repository, database, preference and manager factories are wrapped in DoubleCheck, so each is
 * created once per BillingComponent and the same instance is shared by every consumer. The
 * constructor wires these in dependency order. createLoader combines the cached repositories with
 * several core objects into a new task on each call.
 */
package ads.host;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import com.ixtenix.felis.billing.core.database.BillingDatabase;
import com.ixtenix.felis.billing.core.repository.HistoryRepository;
import com.ixtenix.felis.core.config.Config;
import com.ixtenix.felis.core.networking.CommonQueryParamsProvider;
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver;

import core.CoreComponentImpl;
import core.CoreComponent;

import billing.HistoryRepositoryFactory;
import billing.ProductRepository;
import billing.ProductRepositoryFactory;
import billing.PurchaseRepository;
import billing.BillingRequest;
import billing.RequestFactory;
import billing.SubscriptionRepository;
import billing.SubscriptionRepositoryFactory;

import environment.EnvironmentInfo;

import analytics.Analytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import appstate.ApplicationState;

import json.JsonParser;

import billing.core.BillingManager;
import billing.core.BillingManagerFactory;
import billing.core.BillingPreferencesImpl;
import billing.core.PurchaseNotifier2;
import billing.core.CoroutineWorkerFactory;
import billing.core.HistoryHandlerFactory;
import billing.core.PurchaseProcessor;
import billing.core.HistoryManagerFactory;
import billing.core.LoadProductsTask;
import billing.core.WastedAmountTracker;
import billing.core.PurchaseHandlerFactory;
import billing.core.RepositoryFactory;
import billing.core.ServiceConnectionImpl;
import billing.core.StoreWorkerFactory;

/**
 * Extends AdsProvider so holders of that type can obtain a LoadProductsTask; every field is
 * assigned once in the constructor and never reassigned.
 */
public final class BillingComponent extends AdsProvider {

    /**
     * Source of every core dependency; several nested providers and createLoader cast it to
     * CoreComponentImpl, so any other CoreComponent implementation makes those calls throw
     * ClassCastException.
     */
    public final CoreComponent parentComponent;

    /**
     * Supplies the parent's JsonParser to the history repository, the purchase processor, the
     * history handler and the request factory.
     */
    public final SettingsProvider settingsProvider;

    /**
     * Yields a main-dispatcher app scope; StoreWorkerFactory and RepositoryFactory receive it, and
     * createLoader asks it for a fresh scope on each call.
     */
    public final ScopeProvider scopeProvider;

    /**
     * Analytics source shared by the store worker, both repositories and createLoader; it is not
     * cached here, so each get() reads the parent again.
     */
    public final ReportProvider reportProvider;
    /**
     * Cached via DoubleCheck: StoreWorkerFactory runs on the first get() only, and the same
     * ServiceConnectionImpl then reaches the subscription, product and history repositories and
     * the purchase processor.
     */
    public final Provider<ServiceConnectionImpl> paymentStateProvider;

    public final ContextProvider contextProvider;

    public final Provider<BillingDatabase> databaseProvider;
    /**
     * Not cached: each get() asks the cached database for its PurchaseDao again.
     */
    public final BillingDaoFactory billingDaoProvider;
    /**
     * Backed by PaidUserPrefsProvider, whose legacy-flag migration runs inside get(); DoubleCheck
     * means that check runs on the first request only.
     */
    public final Provider<SharedPreferences> prefsProvider;

    public final MainScopeProvider mainScopeProvider;

    public final Provider<BillingPreferencesImpl> productsProvider;

    public final ExecutorProvider executorProvider;
    public final Provider<SubscriptionRepository> purchasesProvider;

    public final IoScopeProvider ioScopeProvider;
    public final Provider<ProductRepository> stateProvider;
    /**
     * A different preferences file from prefsProvider, given only to the history repository.
     */
    public final Provider<SharedPreferences> legacyPrefsProvider;
    public final Provider<HistoryRepository> historyProvider;
    public final ConfigProvider configProvider;
    public final Provider<PurchaseNotifier2> cloudStateProvider;
    public final Provider<PurchaseProcessor> syncProvider;
    public final ConnectivityProvider connectivityProvider;
    public final Provider<BillingManager> restoreProvider;
    public final Provider<WastedAmountTracker> queryProvider;

    public final Provider<BillingRequest> apiProvider;

    /**
     * Assignments follow dependency order: each factory receives fields already set above it, and
     * Java passes a field's current value, so moving an assignment below its first use would hand
     * null to that factory.
     */
    public BillingComponent(CoreComponent parentComponent) {
        this.parentComponent = parentComponent;

        this.settingsProvider = new SettingsProvider(parentComponent);
        this.scopeProvider = new ScopeProvider(parentComponent);
        this.reportProvider = new ReportProvider(parentComponent);
        this.paymentStateProvider = DoubleCheck.provider(new StoreWorkerFactory(
                scopeProvider,
                this.reportProvider
        ));
        this.contextProvider = new ContextProvider(parentComponent);
        // Wrapped in DoubleCheck so BillingDatabaseFactory builds the Room database once per
        // component and the DAO factory on the next line always reads from that single instance.
        this.databaseProvider = DoubleCheck.provider(new BillingDatabaseFactory(contextProvider));
        this.billingDaoProvider = new BillingDaoFactory(databaseProvider);
        this.prefsProvider = DoubleCheck.provider(new PaidUserPrefsProvider(contextProvider));
        this.mainScopeProvider = new MainScopeProvider(parentComponent);
        this.productsProvider = DoubleCheck.provider(new CoroutineWorkerFactory(
                prefsProvider,
                mainScopeProvider
        ));
        this.executorProvider = new ExecutorProvider(parentComponent);
        // The cached subscription repository is shared by the product repository, the purchase
        // processor, the billing manager and createLoader.
        this.purchasesProvider = DoubleCheck.provider(new SubscriptionRepositoryFactory(
                paymentStateProvider,
                billingDaoProvider,
                productsProvider,
                reportProvider,
                executorProvider
        ));
        this.ioScopeProvider = new IoScopeProvider(parentComponent);
        this.stateProvider = DoubleCheck.provider(new ProductRepositoryFactory(
                paymentStateProvider,
                purchasesProvider,
                reportProvider,
                ioScopeProvider));
        this.legacyPrefsProvider = DoubleCheck.provider(new SharedPrefsProvider(contextProvider));
        this.historyProvider = DoubleCheck.provider(new HistoryRepositoryFactory(
                settingsProvider,
                paymentStateProvider,
                legacyPrefsProvider,
                mainScopeProvider
        ));
        this.configProvider = new ConfigProvider(parentComponent);
        // Only the main-dispatcher scope feeds this; the purchase processor, billing manager and
        // purchase handler all receive the one cached result.
        this.cloudStateProvider = DoubleCheck.provider(new RepositoryFactory(scopeProvider));
        this.syncProvider = DoubleCheck.provider(new HistoryManagerFactory(
                contextProvider,
                configProvider,
                stateProvider,
                purchasesProvider,
                historyProvider,
                cloudStateProvider,
                settingsProvider,
                paymentStateProvider,
                executorProvider
        ));

        // Kept as a local and not wrapped in DoubleCheck, so only the billing manager factory can
        // reach it and no caching of its output happens in this class.
        HistoryHandlerFactory historyHandlerFactory = new HistoryHandlerFactory(
                contextProvider,
                configProvider,
                settingsProvider,
                historyProvider,
                productsProvider,
                ioScopeProvider
        );

        this.connectivityProvider = new ConnectivityProvider(parentComponent);
        // Local because only the billing manager factory uses the default dispatcher.
        DefaultScopeProvider defaultScopeProvider = new DefaultScopeProvider(parentComponent);

        this.restoreProvider = DoubleCheck.provider(new BillingManagerFactory(
                cloudStateProvider,
                configProvider,
                purchasesProvider,
                historyHandlerFactory,
                prefsProvider,
                connectivityProvider,
                executorProvider,
                defaultScopeProvider
        ));
        this.queryProvider = DoubleCheck.provider(new PurchaseHandlerFactory(
                cloudStateProvider,
                prefsProvider
        ));

        // Network chain: Retrofit from the parent, turned into an ApiService proxy, plus the
        // common query parameters; none of the three is cached here, and they are reachable only
        // through the cached request object below.
        ApiProvider retrofitProvider = new ApiProvider(parentComponent);
        IntegrationApiFactory integrationApiFactory = new IntegrationApiFactory(retrofitProvider);
        QueryParamsProvider queryParamsProvider = new QueryParamsProvider(parentComponent);

        this.apiProvider = DoubleCheck.provider(new RequestFactory(
                settingsProvider,
                integrationApiFactory,
                queryParamsProvider,
                connectivityProvider,
                executorProvider
        ));
    }

    /** The app component this graph was built on. */
    public CoreComponent getCoreComponent() {
        return parentComponent;
    }

    /**
     * Builds a new LoadProductsTask on every call, but the repositories come from cached
     * providers, so all tasks from one component share them, while the scope is new each time
     * because ScopeProvider creates one per get().
     */
    @Override
    public final LoadProductsTask createLoader() {
        CoreComponent component = parentComponent;
        CoroutineScope appScope = scopeProvider.get();
        // The cached subscription repository is cast to PurchaseRepository; if it does not
        // implement that type the call throws ClassCastException.
        PurchaseRepository purchaseRepository = (PurchaseRepository) purchasesProvider.get();
        ProductRepository productRepository = (ProductRepository) stateProvider.get();
        // The connectivity observer and application state are read from provider fields that exist
        // on CoreComponentImpl, hence the cast.
        CoreComponentImpl appComponent = (CoreComponentImpl) component;
        ConnectivityObserver observer = (ConnectivityObserver) appComponent.connectivityObserverProvider.get();
        // Each checkNotNullFromComponent throws NullPointerException when the core graph yields
        // null, so no task is built with a null observer, application state or analytics.
        Preconditions.checkNotNullFromComponent(observer);
        ApplicationState applicationState = (ApplicationState) appComponent.applicationStateProvider.get();
        Preconditions.checkNotNullFromComponent(applicationState);
        Analytics analytics = reportProvider.get();
        Preconditions.checkNotNullFromComponent(analytics);
        return new LoadProductsTask(
                appScope,
                purchaseRepository,
                productRepository,
                observer,
                applicationState,
                analytics
        );
    }

    /**
     * Forwards to the parent's JSON parser on every get(), with no caching of its own.
     */
    public static final class SettingsProvider implements Provider<JsonParser> {

        public final CoreComponent component;

        public SettingsProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final JsonParser get() {
            JsonParser jsonParser = component.getJsonParser();
            Preconditions.checkNotNullFromComponent(jsonParser);
            return jsonParser;
        }
    }

    public static final class ScopeProvider implements Provider<CoroutineScope> {

        public final CoreComponent component;

        public ScopeProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final CoroutineScope get() {
            // plus() returns a new scope keeping the app scope's job but running on the main
            // dispatcher, so cancelling the app scope cancels work launched here; a fresh scope
            // object is built on each get().
            return CoroutineScopeKt.plus(component.getAppScope(), component.getMainDispatcher());
        }
    }

    public static final class ReportProvider implements Provider<Analytics> {

        public final CoreComponent component;

        public ReportProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Analytics get() {
            // Reads the analytics provider field directly from CoreComponentImpl.
            Analytics analytics = ((CoreComponentImpl) component).analyticsProvider.get();
            Preconditions.checkNotNullFromComponent(analytics);
            return analytics;
        }
    }

    public static final class ContextProvider implements Provider<Context> {

        public final CoreComponent component;

        public ContextProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Context get() {
            // Returns the stored context field with no null check.
            return ((CoreComponentImpl) component).context;
        }

    }

    public static final class MainScopeProvider implements Provider<CoroutineDispatcher> {

        public final CoreComponent component;

        public MainScopeProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final CoroutineDispatcher get() {
            CoroutineDispatcher mainDispatcher = component.getMainDispatcher();
            Preconditions.checkNotNullFromComponent(mainDispatcher);
            return mainDispatcher;
        }

    }

    /**
     * Returns the parent's default CoroutineScope without a null check, so a null from the parent
     * would pass straight to the repositories and managers that take it.
     */
    public static final class ExecutorProvider implements Provider<CoroutineScope> {

        public final CoreComponent component;

        public ExecutorProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final CoroutineScope get() {
            return component.getDefaultScope();
        }
    }

    /**
     * Yields the IO dispatcher, not a scope, read from CoreComponentImpl's provider field.
     */
    public static final class IoScopeProvider implements Provider<CoroutineDispatcher> {

        public final CoreComponent component;

        public IoScopeProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final CoroutineDispatcher get() {
            CoroutineDispatcher ioDispatcher = ((CoreComponentImpl) component).ioDispatcherProvider.get();
            Preconditions.checkNotNullFromComponent(ioDispatcher);
            return ioDispatcher;
        }
    }

    public static final class ConfigProvider implements Provider<Config> {

        public final CoreComponent component;

        public ConfigProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Config get() {
            Config config = component.config();
            Preconditions.checkNotNullFromComponent(config);
            return config;
        }
    }

    /**
     * Yields the parent's EnvironmentInfo, unchecked, to the billing manager and the request
     * factory.
     */
    public static final class ConnectivityProvider implements Provider<EnvironmentInfo> {

        public final CoreComponent component;

        public ConnectivityProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final EnvironmentInfo get() {
            return component.environment();
        }
    }

    /**
     * Yields the default dispatcher, whereas ExecutorProvider yields the default scope.
     */
    public static final class DefaultScopeProvider implements Provider<CoroutineDispatcher> {

        public final CoreComponent component;

        public DefaultScopeProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final CoroutineDispatcher get() {
            CoroutineDispatcher defaultDispatcher = component.getDefaultDispatcher();
            Preconditions.checkNotNullFromComponent(defaultDispatcher);
            return defaultDispatcher;
        }
    }

    public static final class ApiProvider implements Provider<Retrofit> {

        public final CoreComponent component;

        public ApiProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Retrofit get() {
            // IntegrationApiFactory turns this Retrofit instance into the ApiService
            // implementation.
            Retrofit retrofit = (Retrofit) ((CoreComponentImpl) component).retrofitProvider.get();
            Preconditions.checkNotNullFromComponent(retrofit);
            return retrofit;
        }
    }

    public static final class QueryParamsProvider implements Provider<CommonQueryParamsProvider> {

        public final CoreComponent component;

        public QueryParamsProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final CommonQueryParamsProvider get() {
            // Checked non-null here before reaching the request factory.
            CommonQueryParamsProvider provider = (CommonQueryParamsProvider) ((CoreComponentImpl) component).commonQueryParamsProvider.get();
            Preconditions.checkNotNullFromComponent(provider);
            return provider;
        }
    }

}
