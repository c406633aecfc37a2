package app.config;

import app.providers.EnvironmentInfoProvider;

import com.ixtenix.felis.core.networking.cache.StorageCache;

import li.b_2;
import li.c_2;
import li.e_2;

/**
 * Each get builds a new ConfigCache around a new SharedConfigStore. pathProvider, an
 * EnvironmentInfoProvider, and dispatcherProvider go through b_2.b rather than being resolved
 * here.
 */
public final class StorageCacheFactory implements c_2<ConfigCache> {
    public final e_2 cacheProvider;
    public final ContextStateFactory contextStateFactory;
    public final e_2 dispatcherProvider;
    public final EnvironmentInfoProvider pathProvider;

    public StorageCacheFactory(e_2 cacheProvider, ContextStateFactory contextStateFactory, EnvironmentInfoProvider pathProvider, e_2 dispatcherProvider) {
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
                b_2.b(pathProvider),
                b_2.b(dispatcherProvider)
        );
    }
}
