/*
 * Pairs a lazily read cache directory with the background scope and hands both to StorageCacheImpl
 * with its default size and expiry.
 */
package app.providers;

import com.ixtenix.felis.core.networking.cache.StorageCache;
import com.ixtenix.felis.core.networking.cache.StorageCacheImpl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each call builds a new StorageCacheImpl over the directory and background scope.
 */
public final class StorageCacheProvider implements Factory<StorageCache> {

    public final Provider dirProvider;
    public final BackgroundScopeProvider scopeProvider;

    public StorageCacheProvider(final Provider dirProvider,
                                final BackgroundScopeProvider scopeProvider) {
        this.dirProvider = dirProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public StorageCache get() {
        // DoubleCheck.lazy defers dirProvider.get until the cache first asks for the directory,
        // then returns that same value on later reads; each get makes a new Lazy.
        final Lazy dir = DoubleCheck.lazy(dirProvider);
        // The scope, unlike the directory, is fetched right away.
        final CoroutineScope scope = (CoroutineScope) scopeProvider.get();
        return new StorageCacheImpl(dir, scope, StorageCacheImpl.DEFAULT_CACHE_SIZE, StorageCacheImpl.DEFAULT_EXPIRY_MILLIS);
    }
}
