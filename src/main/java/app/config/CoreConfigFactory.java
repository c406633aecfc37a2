package app.config;

import app.providers.EnvironmentInfoProvider;
import app.providers.MainScopeProvider;

import appstate.ApplicationState;

import com.ixtenix.felis.core.config.CoreConfig;
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver;

import environment.EnvironmentInfo;

import json.JsonParser;

import li.a_2;
import li.b_2;
import li.c_2;
import li.e_2;

import lj.w_2;

import providers.SdkInfo;
import providers.SdkInfoProvider;

/**
 * Field names do not match what they supply: cacheProvider gives the ApplicationState,
 * clockProvider the JsonParser, settingsProvider the EnvironmentInfo and retryPolicyProvider the
 * w_2 argument.
 */
public final class CoreConfigFactory implements c_2<CoreConfig> {
    public final e_2 cacheProvider;
    public final ConnectionMonitorFactory connectionMonitorFactory;
    public final ContextStateFactory contextStateFactory;
    public final e_2 clockProvider;
    public final e_2 defaultDispatcher;
    public final e_2 ioDispatcher;
    public final a_2 localeProvider;
    public final e_2 loggerProvider;
    public final e_2 observerProvider;
    public final StorageCacheFactory storageFactory;
    public final EnvironmentInfoProvider settingsProvider;
    public final e_2 pathProvider;
    public final MainScopeProvider retryPolicyProvider;

    public CoreConfigFactory(e_2 cacheProvider, ConnectionMonitorFactory connectionMonitorFactory,
                             ContextStateFactory contextStateFactory, e_2 clockProvider,
                             e_2 observerProvider, StorageCacheFactory storageFactory,
                             e_2 pathProvider, EnvironmentInfoProvider settingsProvider,
                             e_2 loggerProvider, a_2 localeProvider,
                             MainScopeProvider retryPolicyProvider, e_2 ioDispatcher,
                             e_2 defaultDispatcher) {
        this.cacheProvider = cacheProvider;
        this.connectionMonitorFactory = connectionMonitorFactory;
        this.contextStateFactory = contextStateFactory;
        this.clockProvider = clockProvider;
        this.observerProvider = observerProvider;
        this.storageFactory = storageFactory;
        this.pathProvider = pathProvider;
        this.settingsProvider = settingsProvider;
        this.loggerProvider = loggerProvider;
        this.localeProvider = localeProvider;
        this.retryPolicyProvider = retryPolicyProvider;
        this.ioDispatcher = ioDispatcher;
        this.defaultDispatcher = defaultDispatcher;
    }

    @Override
    public CoreConfig get() {
        // Every get builds a fresh CoreConfig with a fresh downloader. contextStateFactory.get
        // here and the one inside storageFactory.get each make their own SharedConfigStore, so
        // CoreConfig and its cache hold separate stores. Both dispatchers share one type, so
        // swapping them still passes the casts; keep io before default.
        return new CoreConfig(
            (ApplicationState) cacheProvider.get(),
            (RemoteConfigDownloader) connectionMonitorFactory.get(),
            (ConfigStore) contextStateFactory.get(),
            (SdkInfo) SdkInfoProvider.SingletonHolder.INSTANCE.get(),
            (JsonParser) clockProvider.get(),
            (ConnectivityObserver) observerProvider.get(),
            (ConfigCache) storageFactory.get(),
            b_2.b(pathProvider),
            (EnvironmentInfo) settingsProvider.get(),
            b_2.b(loggerProvider),
            b_2.b(localeProvider),
            (w_2) retryPolicyProvider.get(),
            (kotlinx.coroutines.e_2) ioDispatcher.get(),
            (kotlinx.coroutines.e_2) defaultDispatcher.get()
        );
    }
}
