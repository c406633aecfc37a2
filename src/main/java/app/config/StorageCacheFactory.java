/*
 * Dagger factory that builds a new ConfigCache on each get around the StorageCache from
 * cacheProvider and a newly made config store from contextStateFactory. The path and dispatcher
 * providers are passed as DoubleCheck lazies, so ConfigCache fetches each at most once, on first
 * use, rather than during construction.
 */
package app.config;

import app.providers.EnvironmentInfoProvider;

import com.ixtenix.felis.core.networking.cache.StorageCache;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorageCacheFactory implements Factory<ConfigCache> {
    public final Provider cacheProvider;
    public final ContextStateFactory contextStateFactory;
    public final Provider dispatcherProvider;
    public final EnvironmentInfoProvider pathProvider;

    public StorageCacheFactory(Provider cacheProvider, ContextStateFactory contextStateFactory, EnvironmentInfoProvider pathProvider, Provider dispatcherProvider) {
        this.cacheProvider = cacheProvider;
        this.contextStateFactory = contextStateFactory;
        this.pathProvider = pathProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ConfigCache get() {
        return new ConfigCache(
                (StorageCache) cacheProvider.get(),
                (ConfigStore) contextStateFactory.get(),
                DoubleCheck.lazy(pathProvider),
                DoubleCheck.lazy(dispatcherProvider)
        );
    }
}
