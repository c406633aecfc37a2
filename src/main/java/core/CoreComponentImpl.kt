package core

import analytics.Analytics
import analytics.AnalyticsImpl
import analytics.AnalyticsRegistry
import analytics.EventListener
import analytics.EventLogListener
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.config.ConfigCache
import app.config.ConfigImpl
import app.config.InstalledApps
import app.config.RemoteConfigDownloader
import app.config.RemoteConfigPostBody
import app.config.RemoteConfigQueryParams
import app.config.SharedConfigStore
import antiaddiction.AntiAddiction
import app.providers.ApiServiceProvider
import app.providers.BackgroundScopeProvider
import app.providers.StorageCacheProvider
import app.providers.EnvironmentInfoProvider
import app.providers.InterceptorListProvider
import app.providers.OkHttpClientProvider
import app.providers.ServiceDiscoveryProvider
import app.service2.CountryManager
import app.session.SessionLifecycleTracker
import com.ixtenix.felis.authentication.AuthenticationManager
import com.ixtenix.felis.core.networking.cache.StorageCache
import okhttp3.OkHttpClient
import providers.SdkInfo
import providers.SdkInfoProvider
import queryparams.CommonQueryParamsProviderImpl
import signature.SignatureProvider
import app.providers.ComplianceProvider
import app.providers.MetadataServiceProvider
import app.providers.MoshiProvider
import app.providers.RetrofitProvider
import app.providers.SystemFeatureProvider
import app.startup.factory.DeviceTimeRepositoryImpl
import app.startup.factory.DeviceTimeService
import app.providers.ServiceAdaptersProvider
import app.uid.LocalFileUidProvider
import app.uid.PreferencesUidProvider
import app.uid.UidRequestActivitiesHandler
import app.uid.UidResolver
import app.audio.VolumeChangeListener
import app.audio.VolumeTrigger
import appstate.ApplicationState
import appstate.AppStateTracker
import info.DeviceInfo
import com.ixtenix.compliance.api.Compliance
import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.core.config.CoreConfig
import com.ixtenix.felis.core.config.RemoteConfigRepository
import com.ixtenix.felis.core.info.systemfeature.SystemFeature
import com.ixtenix.felis.core.networking.CommonQueryParamsProvider
import com.ixtenix.felis.core.networking.ExternalNetworkingService
import com.ixtenix.felis.core.networking.ExternalNetworkingServiceImpl
import com.ixtenix.felis.core.networking.ExternalRestApi
import compliance.environment.AppComponent2
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserverImpl
import com.ixtenix.felis.core.session.Session
import com.ixtenix.felis.core.session.SessionActivityTracker
import com.ixtenix.felis.core.session.SessionImpl
import core.network.NetworkService
import coremodule.CoreModule
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Provider
import environment.DeviceAppsProvider
import environment.EnvironmentInfo
import json.JsonParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import notifications.NotificationRepository
import notificationscheduling.ConfigNotificationScheduler
import notificationscheduling.NotificationScheduler
import performance.PerformanceTrace
import performance.PerformanceTracker
import persistence.JsonParserImpl
import queryparams.NetworkApi
import retrofit2.Retrofit
import service.discovery.AppBaseUrlStore
import service.discovery.HostnameResolver
import tracking.ActivityMonitor
import tracking.AppStartTracker
import java.util.ServiceLoader

/**
 * The app component. Each service is created once, on first use, by its provider; the providers
 * are public so that the parts' own components can build on them. Built by FelisInitProvider as
 * `CoreComponentImpl(CoreModule(6), context, application)`.
 */
class CoreComponentImpl(
    @JvmField val module: CoreModule,
    context: Context,
    @JvmField val application: Application,
) : CoreComponent {

    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    val appContext: Context = this.context

    @JvmField
    val contextProvider: Factory<Context> = Factory { this.context }

    // Dispatchers and scopes
    @JvmField
    val mainDispatcherProvider: Provider<CoroutineDispatcher> = single { Dispatchers.Main }

    @JvmField
    val defaultDispatcherProvider: Provider<CoroutineDispatcher> = single { Dispatchers.Default }

    @JvmField
    val dispatcherProvider: Provider<CoroutineDispatcher> = defaultDispatcherProvider

    @JvmField
    val ioDispatcherProvider: Provider<CoroutineDispatcher> = single { Dispatchers.IO }

    @JvmField
    val storageDispatcherProvider: Provider<CoroutineDispatcher> = single { module.storageDispatcher() }

    @JvmField
    val applicationScopeProvider: Provider<CoroutineScope> = single { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    /** A main-thread scope for the process. */
    @JvmField
    val mainScopeProvider: Provider<CoroutineScope> = single { MainScope() }

    @JvmField
    val defaultScopeProvider: Provider<CoroutineScope> = applicationScopeProvider

    // Storage and JSON
    @JvmField
    val moshiProvider = single { MoshiProvider.SingletonHolder.INSTANCE.get() }

    @JvmField
    val jsonParserProvider: Provider<JsonParser> = single { JsonParserImpl(DoubleCheck.lazy(moshiProvider)) }

    @JvmField
    val preferencesProvider: Provider<SharedPreferences> = single { prefs(PREFS_NAME) }

    @JvmField
    val sessionStorageProvider: Provider<SharedPreferences> = single { prefs(SessionImpl.PREFS_NAME) }

    // The app and the device
    @JvmField
    val systemFeaturesProvider: Provider<List<SystemFeature>> = single { SystemFeatureProvider(contextProvider).get() }

    @JvmField
    val environmentInfoProvider: Provider<EnvironmentInfo> = single { EnvironmentInfo(this.context) { systemFeaturesProvider.get() } }

    @JvmField
    val appInfoProvider: Provider<EnvironmentInfo> = environmentInfoProvider

    /** The environment info under the name the per-activity ads graph reads. */
    @JvmField
    val systemInfoProvider: Provider<EnvironmentInfo> = environmentInfoProvider

    @JvmField
    val appLifecycleOwnerProvider: Provider<LifecycleOwner> = single { ProcessLifecycleOwner.get() }

    @JvmField
    val applicationStateProvider: Provider<ApplicationState> = single { ApplicationState(appLifecycleOwnerProvider.get()) }

    @JvmField
    val connectivityObserverProvider: Provider<ConnectivityObserver> = single {
        ConnectivityObserverImpl(this.context, applicationStateProvider.get(), applicationScopeProvider.get(), defaultDispatcherProvider.get())
    }

    @JvmField
    val complianceProvider: Provider<Compliance> = single { ComplianceProvider(contextProvider).get() }

    // Tracking
    /** The app's last state (resumed, paused, an ad closed) for crash reports. */
    @JvmField
    val appStateTrackerProvider: Provider<AppStateTracker> = single { AppStateTracker() }

    /** What crash reports tell about the app and the device. */
    @JvmField
    val deviceStateProvider: Provider<DeviceInfo> = single { DeviceInfo(this.context, environmentInfoProvider.get()) }

    @JvmField
    val performanceTrackerProvider: Provider<PerformanceTracker> = single { PerformanceTracker() }

    /** Tracks the main activity's cold and hot starts; MainActivity hands it its lifecycle. */
    @JvmField
    val lifecycleTrackerProvider: Provider<SessionLifecycleTracker> = single { SessionLifecycleTracker(analyticsProvider.get()) }

    @JvmField
    val analyticsRegistryProvider: Provider<AnalyticsRegistry> = single { AnalyticsRegistry() }

    @JvmField
    val analyticsProvider: Provider<Analytics> = single {
        AnalyticsImpl(analyticsRegistryProvider.get(), environmentInfoProvider.get()) { complianceProvider.get() }
            .also { Analytics.setInstance(it) }
    }

    @JvmField
    val eventListenerProvider: Provider<EventListener> = single { EventLogListener() }

    /** The further event listeners the build carries (ServiceLoader, META-INF/services/analytics.EventListener). */
    @JvmField
    val eventListenersProvider: Provider<List<EventListener>> = single {
        ServiceLoader.load(EventListener::class.java, EventListener::class.java.classLoader).toList()
    }

    @JvmField
    val performanceTraceProvider: Provider<PerformanceTrace> = single { PerformanceTrace { analyticsProvider.get() } }

    @JvmField
    val appStartTrackerProvider: Provider<AppStartTracker> = single {
        AppStartTracker(preferencesProvider.get(), environmentInfoProvider.get()) { analyticsProvider.get() }
    }

    @JvmField
    val activityMonitorProvider: Provider<ActivityMonitor> = single { ActivityMonitor { analyticsProvider.get() } }

    // Session
    @JvmField
    val sessionProvider: Provider<Session> = single {
        SessionImpl(sessionStorageProvider.get(), analyticsProvider.get(), jsonParserProvider.get())
    }

    @JvmField
    val sessionActivityTrackerProvider: Provider<SessionActivityTracker> = single { SessionActivityTracker(sessionProvider.get()) }

    // Networking
    @JvmField
    val retrofitProvider: Provider<Retrofit> = single { RetrofitProvider(okHttpClientProvider, moshiProvider).get() }

    @JvmField
    val apiServiceProvider = single { ApiServiceProvider(retrofitProvider).get() }

    @JvmField
    val commonQueryParamsProvider: Provider<CommonQueryParamsProvider> = single {
        CommonQueryParamsProviderImpl(
            this.context,
            configProvider.get(),
            complianceProvider.get(),
            environmentInfoProvider.get(),
            SignatureProvider(this.context),
            connectivityObserverProvider.get(),
        )
    }

    @JvmField
    val okHttpClientProvider: Provider<OkHttpClient> = single {
        OkHttpClientProvider(
            ioDispatcherProvider,
            EnvironmentInfoProvider(contextProvider),
            ServiceDiscoveryProvider(hostnameResolverProvider),
            commonQueryParamsProvider,
            InterceptorListProvider(contextProvider),
        ).get()
    }

    /** The config server's API the config sync uses. */
    @JvmField
    internal val configSyncSchedulerProvider: Provider<NetworkApi> = single { MetadataServiceProvider(retrofitProvider).get() }

    /** The scope the config sync runs in. */
    @JvmField
    val configSyncStoreProvider: Provider<CoroutineScope> = applicationScopeProvider

    /**
     * The parts' own HTTP access (compliance, ...): a client without the app's interceptors, as
     * these requests go to the endpoints their callers name and are signed with their own keys.
     */
    @JvmField
    val externalNetworkingServiceProvider: Provider<ExternalNetworkingService> = single {
        ExternalNetworkingServiceImpl(
            DoubleCheck.lazy(Provider {
                retrofitProvider.get().newBuilder().client(OkHttpClient()).build().create(ExternalRestApi::class.java)
            }),
            DoubleCheck.lazy(commonQueryParamsProvider),
            ioDispatcherProvider.get(),
        )
    }

    @JvmField
    val hostnameResolverProvider: Provider<HostnameResolver> = single {
        AppBaseUrlStore(this.context, applicationStateProvider.get(), preferencesProvider)
    }

    // Remote config
    @JvmField
    internal val storageCacheProvider: Provider<StorageCache> = single {
        StorageCacheProvider(Provider { this.context.cacheDir }, BackgroundScopeProvider(storageDispatcherProvider)).get()
    }

    @JvmField
    val sdkInfoProvider: Provider<SdkInfo> = single { SdkInfoProvider.SingletonHolder.INSTANCE.get() }

    @JvmField
    val countryManagerProvider: Provider<CountryManager> = single { CountryManager(preferencesProvider.get(), environmentInfoProvider.get()) }

    @JvmField
    val antiAddictionProvider: Provider<AntiAddiction> = single {
        // The player's birth year is the one the sign-in holds (as the China start flow reads it).
        AntiAddiction(configProvider.get(), preferencesProvider.get()) { AuthenticationManager.getAuthentication()?.getBirthYear(this.context) }
    }

    @JvmField
    val remoteConfigQueryParamsProvider: Provider<RemoteConfigQueryParams> = single {
        RemoteConfigQueryParams(complianceProvider.get(), environmentInfoProvider.get(), commonQueryParamsProvider.get(), ioDispatcherProvider.get())
    }

    @JvmField
    val remoteConfigPostBodyProvider: Provider<RemoteConfigPostBody> = single {
        RemoteConfigPostBody(
            this.context,
            environmentInfoProvider.get(),
            configProvider.get(),
            countryManagerProvider.get(),
            InstalledApps(DeviceAppsProvider(contextProvider).get(), ioDispatcherProvider.get()),
            analyticsProvider.get(),
            complianceProvider.get(),
            antiAddictionProvider.get(),
            ioDispatcherProvider.get(),
        )
    }

    @JvmField
    val remoteConfigRepositoryProvider: Provider<RemoteConfigRepository> = single {
        val store = SharedConfigStore(this.context, jsonParserProvider.get())
        CoreConfig(
            applicationStateProvider.get(),
            RemoteConfigDownloader(
                DoubleCheck.lazy(apiServiceProvider),
                DoubleCheck.lazy(hostnameResolverProvider),
                connectivityObserverProvider.get(),
                DoubleCheck.lazy(remoteConfigQueryParamsProvider),
                DoubleCheck.lazy(remoteConfigPostBodyProvider),
                DoubleCheck.lazy(analyticsProvider),
                environmentInfoProvider.get(),
                ioDispatcherProvider.get(),
            ),
            store,
            sdkInfoProvider.get(),
            jsonParserProvider.get(),
            connectivityObserverProvider.get(),
            ConfigCache(storageCacheProvider.get(), store, DoubleCheck.lazy(environmentInfoProvider), DoubleCheck.lazy(storageDispatcherProvider)),
            DoubleCheck.lazy(hostnameResolverProvider),
            environmentInfoProvider.get(),
            DoubleCheck.lazy(analyticsProvider),
            DoubleCheck.lazy(countryManagerProvider),
            applicationScopeProvider.get(),
            ioDispatcherProvider.get(),
            defaultDispatcherProvider.get(),
        )
    }

    @JvmField
    val configProvider: Provider<Config> = single { ConfigImpl(remoteConfigRepositoryProvider.get(), applicationScopeProvider.get()) }

    // Notifications and start-up services
    @JvmField
    val notificationRepositoryProvider: Provider<NotificationRepository> = single {
        NotificationRepository(preferencesProvider, storageDispatcherProvider.get(), jsonParserProvider.get())
    }

    @JvmField
    val notificationSchedulerProvider: Provider<NotificationScheduler> = single { NotificationScheduler(this.context, jsonParserProvider.get()) }

    @JvmField
    val configNotificationSchedulerProvider: Provider<ConfigNotificationScheduler> = single {
        ConfigNotificationScheduler(notificationRepositoryProvider.get(), notificationSchedulerProvider.get(), applicationScopeProvider.get())
    }

    /** Volume analytics: the level at each new session and the debounced volume changes. */
    @JvmField
    val volumeTriggerProvider: Provider<VolumeTrigger> = single {
        val listener = single { VolumeChangeListener(this.context, ioDispatcherProvider.get(), DoubleCheck.lazy(applicationScopeProvider)) }
        VolumeTrigger(sessionProvider.get(), analyticsProvider.get(), applicationStateProvider.get(), listener, applicationScopeProvider)
    }

    /** The device-time service, created eagerly at start. */
    @JvmField
    val startupServiceProvider: Provider<DeviceTimeService> = single {
        DeviceTimeService(
            DeviceTimeRepositoryImpl(DoubleCheck.lazy(preferencesProvider), storageDispatcherProvider.get()),
            analyticsProvider.get(),
            configProvider.get(),
            applicationScopeProvider.get(),
            defaultDispatcherProvider.get(),
            this.context,
        )
    }

    @JvmField
    val uidRequestActivitiesHandlerProvider: Provider<UidRequestActivitiesHandler> = single { UidRequestActivitiesHandler() }

    /** The app's UID: the stored one, one another app of the publisher shares, or a new one. */
    @JvmField
    val uidResolverProvider: Provider<UidResolver> = single {
        val analytics = DelegateFactory<Analytics>().also { DelegateFactory.setDelegate(it, analyticsProvider) }
        UidResolver(
            ServiceAdaptersProvider(
                applicationStateProvider, contextProvider, DeviceAppsProvider(contextProvider),
                uidRequestActivitiesHandlerProvider, analytics, defaultDispatcherProvider,
                mainDispatcherProvider, storageDispatcherProvider,
            ).get(),
            LocalFileUidProvider(this.context, analyticsProvider.get(), storageDispatcherProvider.get()),
            PreferencesUidProvider(DoubleCheck.lazy(preferencesProvider)),
        )
    }

    init {
        // The compliance module reaches the app's networking through its own component.
        AppComponent2.externalNetworkingService = externalNetworkingServiceProvider
    }

    private val networkService: NetworkService by lazy { CoreNetworkService(this) }

    private fun prefs(name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Getters for the Java callers that read these through accessors. */
    fun getContext(): Context = context

    fun getCountryManagerProvider(): Provider<CountryManager> = countryManagerProvider

    override fun session(): Session = sessionProvider.get()

    override fun config(): Config = configProvider.get()

    override fun environment(): EnvironmentInfo = environmentInfoProvider.get()

    override fun network(): NetworkService = networkService

    override fun deviceInfo(): EnvironmentInfo.DeviceInfo = environmentInfoProvider.get().deviceInfo

    override fun coroutineScope(): CoroutineScope = applicationScopeProvider.get()

    override fun getAppScope(): CoroutineScope = applicationScopeProvider.get()

    override fun getDefaultScope(): CoroutineScope = defaultScopeProvider.get()

    override fun getMainScope(): CoroutineScope = mainScopeProvider.get()

    override fun getMainDispatcher(): CoroutineDispatcher = mainDispatcherProvider.get()

    override fun getDefaultDispatcher(): CoroutineDispatcher = defaultDispatcherProvider.get()

    override fun getDispatcher(): CoroutineDispatcher = dispatcherProvider.get()

    override fun getJsonParser(): JsonParser = jsonParserProvider.get()

    override fun getAnalytics(): Analytics = analyticsProvider.get()

    override fun jsonSerializer(): JsonParser = jsonParserProvider.get()

    override fun notificationRepository(): NotificationRepository = notificationRepositoryProvider.get()

    override fun getFeatureFlags(): FeatureFlags = featureFlagsValue

    private val featureFlagsValue: FeatureFlags by lazy { FeatureFlags(deviceInfo()) }

    companion object {
        const val PREFS_NAME = "FelisCore"

        /** A provider that creates its value once, on first get. */
        private fun <T : Any> single(create: () -> T): Provider<T> = DoubleCheck.provider(Provider { create() })
    }
}
