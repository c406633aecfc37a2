/*
 * Dagger factory that builds a new RemoteConfigDownloader on each get. Five inputs, the storage
 * and preferences providers, the query-params and post-body factories and dispatcherProvider, are
 * passed as DoubleCheck lazies, so each is fetched only when the downloader first uses it and is
 * then reused by that downloader. The connectivity observer, the environment info and the
 * dispatcher from scopeProvider are fetched at once.
 */
package app.config;

import app.providers.EnvironmentInfoProvider;
import app.providers.ProfileServiceProvider;

import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver;

import environment.EnvironmentInfo;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ConnectionMonitorFactory implements Factory<RemoteConfigDownloader> {
    public final EnvironmentInfoProvider timeProvider;
    public final CommonParamsFactory cacheFactory;
    public final Provider dispatcherProvider;
    public final Provider observerProvider;
    public final Provider preferencesProvider;
    public final ConfigContextFactory queryFactory;
    public final Provider scopeProvider;
    public final ProfileServiceProvider storageProvider;

    public ConnectionMonitorFactory(ProfileServiceProvider storageProvider, Provider preferencesProvider, Provider observerProvider,
            CommonParamsFactory cacheFactory, ConfigContextFactory queryFactory, Provider dispatcherProvider, EnvironmentInfoProvider timeProvider,
            Provider scopeProvider) {
        this.storageProvider = storageProvider;
        this.preferencesProvider = preferencesProvider;
        this.observerProvider = observerProvider;
        this.cacheFactory = cacheFactory;
        this.queryFactory = queryFactory;
        this.dispatcherProvider = dispatcherProvider;
        this.timeProvider = timeProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public RemoteConfigDownloader get() {
        // Each get makes new Lazy wrappers, so the once-only caching holds per downloader, not
        // across downloaders; two downloaders each build their own RemoteConfigQueryParams through
        // cacheFactory, for example.
        return new RemoteConfigDownloader(
                DoubleCheck.lazy(storageProvider),
                DoubleCheck.lazy(preferencesProvider),
                (ConnectivityObserver) observerProvider.get(),
                DoubleCheck.lazy(cacheFactory),
                DoubleCheck.lazy(queryFactory),
                DoubleCheck.lazy(dispatcherProvider),
                (EnvironmentInfo) timeProvider.get(),
                (kotlinx.coroutines.CoroutineDispatcher) scopeProvider.get()
        );
    }
}
