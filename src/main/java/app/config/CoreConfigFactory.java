/*
 * Dagger factory that wires a new CoreConfig on each get. It calls the downloader, config-store
 * and cache factories directly, so each CoreConfig gets its own RemoteConfigDownloader and
 * ConfigCache. SdkInfo comes from SdkInfoProvider's singleton holder, and three providers are
 * passed as DoubleCheck lazies that are resolved only when CoreConfig first uses them. All other
 * providers are read eagerly during get.
 */
package app.config;

import app.providers.EnvironmentInfoProvider;
import app.providers.MainScopeProvider;

import appstate.ApplicationState;

import com.ixtenix.felis.core.config.CoreConfig;
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver;

import environment.EnvironmentInfo;

import json.JsonParser;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import providers.SdkInfo;
import providers.SdkInfoProvider;

public final class CoreConfigFactory implements Factory<CoreConfig> {
    public final Provider cacheProvider;
    public final ConnectionMonitorFactory connectionMonitorFactory;
    public final ContextStateFactory contextStateFactory;
    public final Provider clockProvider;
    public final Provider defaultDispatcher;
    /**
     * Feeds the second-to-last CoreConfig argument and defaultDispatcher feeds the last; both are
     * CoroutineDispatcher, so a swap would still compile unnoticed.
     */
    public final Provider ioDispatcher;
    public final Provider localeProvider;
    public final Provider loggerProvider;
    public final Provider observerProvider;
    public final StorageCacheFactory storageFactory;
    public final EnvironmentInfoProvider settingsProvider;
    public final Provider pathProvider;
    public final MainScopeProvider retryPolicyProvider;

    /**
     * Parameters come in the same order as the CoreConfig arguments they feed; SdkInfo is the only
     * argument with no matching parameter.
     */
    public CoreConfigFactory(Provider cacheProvider, ConnectionMonitorFactory connectionMonitorFactory,
                             ContextStateFactory contextStateFactory, Provider clockProvider,
                             Provider observerProvider, StorageCacheFactory storageFactory,
                             Provider pathProvider, EnvironmentInfoProvider settingsProvider,
                             Provider loggerProvider, Provider localeProvider,
                             MainScopeProvider retryPolicyProvider, Provider ioDispatcher,
                             Provider defaultDispatcher) {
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
        // By the casts, cacheProvider supplies ApplicationState, clockProvider the JsonParser,
        // settingsProvider the EnvironmentInfo and retryPolicyProvider the CoroutineScope.
        // contextStateFactory builds a fresh SharedConfigStore here and storageFactory builds
        // another for its ConfigCache, so the two do not share a store instance.
        return new CoreConfig(
            (ApplicationState) cacheProvider.get(),
            (RemoteConfigDownloader) connectionMonitorFactory.get(),
            (ConfigStore) contextStateFactory.get(),
            (SdkInfo) SdkInfoProvider.SingletonHolder.INSTANCE.get(),
            (JsonParser) clockProvider.get(),
            (ConnectivityObserver) observerProvider.get(),
            (ConfigCache) storageFactory.get(),
            DoubleCheck.lazy(pathProvider),
            (EnvironmentInfo) settingsProvider.get(),
            DoubleCheck.lazy(loggerProvider),
            DoubleCheck.lazy(localeProvider),
            (CoroutineScope) retryPolicyProvider.get(),
            (kotlinx.coroutines.CoroutineDispatcher) ioDispatcher.get(),
            (kotlinx.coroutines.CoroutineDispatcher) defaultDispatcher.get()
        );
    }
}
