/*
 * Dagger factory that builds a device time service from six dependencies: a device time
 * repository, analytics, config, a coroutine scope, a dispatcher and an Android context. The
 * constructor only stores the providers. Each get call resolves all of them in
 * constructor-argument order and passes them straight to the service constructor, so every call
 * creates a new service.
 */
package app.startup.factory;

import android.content.Context;

import com.ixtenix.felis.core.config.Config;

import analytics.Analytics;

import app.providers.ComputeScopeProvider;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceFactory implements dagger.internal.Factory<DeviceTimeService> {

    public final dagger.internal.Provider clientProvider;

    public final dagger.internal.Provider cacheProvider;

    public final dagger.internal.Provider configProvider;

    public final ComputeScopeProvider sourceProvider;

    public final dagger.internal.Provider scopeProvider;

    public final dagger.internal.Factory contextProvider;

    /**
     * Argument order matters: the first provider must yield the repository and the last one the
     * Context, matching the casts in get.
     */
    public ServiceFactory(dagger.internal.Provider delegateProvider, dagger.internal.Provider contextProvider, dagger.internal.Provider contextProvider2, ComputeScopeProvider computeScopeProvider, dagger.internal.Provider delegateProvider2, dagger.internal.Factory activityProvider) {
        this.clientProvider = delegateProvider;
        this.cacheProvider = contextProvider;
        this.configProvider = contextProvider2;
        this.sourceProvider = computeScopeProvider;
        this.scopeProvider = delegateProvider2;
        this.contextProvider = activityProvider;
    }

    @Override
    public DeviceTimeService get() {
        DeviceTimeRepository deviceTimeRepository = (DeviceTimeRepository) clientProvider.get();
        Analytics analytics = (Analytics) cacheProvider.get();
        Config config = (Config) configProvider.get();
        // The scope comes from the typed ComputeScopeProvider, while the other inputs are raw
        // providers whose results are cast here.
        CoroutineScope coroutineScope = (CoroutineScope) sourceProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = (kotlinx.coroutines.CoroutineDispatcher) scopeProvider.get();
        Context context = (Context) contextProvider.get();
        return new DeviceTimeService(deviceTimeRepository, analytics, config, coroutineScope, coroutineDispatcher, context);
    }
}
