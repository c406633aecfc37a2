package app.config;

import app.providers.EnvironmentInfoProvider;
import app.providers.ProfileServiceProvider;

import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver;

import environment.EnvironmentInfo;

import li.a_2;
import li.b_2;
import li.c_2;
import li.e_2;

/**
 * Builds a new RemoteConfigDownloader on each get. Field names do not match what they supply:
 * timeProvider gives the EnvironmentInfo, cacheFactory a QueryParamsBuilder, queryFactory a
 * RemoteConfigPostBody.
 */
public final class ConnectionMonitorFactory implements c_2<RemoteConfigDownloader> {
    public final EnvironmentInfoProvider timeProvider;
    public final CommonParamsFactory cacheFactory;
    public final a_2 dispatcherProvider;
    public final e_2 observerProvider;
    public final e_2 preferencesProvider;
    public final ConfigContextFactory queryFactory;
    public final e_2 scopeProvider;
    public final ProfileServiceProvider storageProvider;

    public ConnectionMonitorFactory(ProfileServiceProvider storageProvider, e_2 preferencesProvider, e_2 observerProvider,
            CommonParamsFactory cacheFactory, ConfigContextFactory queryFactory, a_2 dispatcherProvider, EnvironmentInfoProvider timeProvider,
            e_2 scopeProvider) {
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
        // Five dependencies go through b_2.b instead of being resolved here. Only the observer,
        // environment info and scope are fetched with get on every call.
        return new RemoteConfigDownloader(
                b_2.b(storageProvider),
                b_2.b(preferencesProvider),
                (ConnectivityObserver) observerProvider.get(),
                b_2.b(cacheFactory),
                b_2.b(queryFactory),
                b_2.b(dispatcherProvider),
                (EnvironmentInfo) timeProvider.get(),
                (kotlinx.coroutines.e_2) scopeProvider.get()
        );
    }
}
