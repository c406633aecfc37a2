package app.providers;

import com.ixtenix.felis.core.networking.cache.StorageCache;
import com.ixtenix.felis.core.networking.cache.StorageCacheImpl;

import nd.StorageMetadata;
import nd.StorageMetadataFactory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each call builds a new StorageCacheImpl over the directory, storage metadata and background
 * scope.
 */
public final class StorageCacheProvider implements Factory<StorageCache> {

    public final Provider dirProvider;
    public final StorageMetadataFactory storageMetadataProvider;
    public final BackgroundScopeProvider scopeProvider;

    public StorageCacheProvider(final Provider dirProvider,
                                final StorageMetadataFactory storageMetadataProvider,
                                final BackgroundScopeProvider scopeProvider) {
        this.dirProvider = dirProvider;
        this.storageMetadataProvider = storageMetadataProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public StorageCache get() {
        final Lazy dir = DoubleCheck.lazy(dirProvider);
        // The metadata and scope are fetched fresh from their providers on every call.
        final StorageMetadata storageMetadata = (StorageMetadata) storageMetadataProvider.get();
        final CoroutineScope scope = (CoroutineScope) scopeProvider.get();
        return new StorageCacheImpl(dir, storageMetadata, scope, 0L, 8, null);
    }
}
