package app.providers;

import com.ixtenix.felis.core.networking.cache.StorageCache;
import com.ixtenix.felis.core.networking.cache.StorageCacheImpl;

import nd.StorageMetadata;
import nd.StorageMetadataFactory;

/**
 * Each call builds a new StorageCacheImpl over the directory, storage metadata and background
 * scope.
 */
public final class StorageCacheProvider implements li.c_2<StorageCache> {

    public final li.e_2 dirProvider;
    public final StorageMetadataFactory storageMetadataProvider;
    public final BackgroundScopeProvider scopeProvider;

    public StorageCacheProvider(final li.e_2 dirProvider,
                                final StorageMetadataFactory storageMetadataProvider,
                                final BackgroundScopeProvider scopeProvider) {
        this.dirProvider = dirProvider;
        this.storageMetadataProvider = storageMetadataProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public StorageCache get() {
        final ki.a_2 dir = li.b_2.b(dirProvider);
        // The metadata and scope are fetched fresh from their providers on every call.
        final StorageMetadata storageMetadata = (StorageMetadata) storageMetadataProvider.get();
        final lj.w_2 scope = (lj.w_2) scopeProvider.get();
        return new StorageCacheImpl(dir, storageMetadata, scope, 0L, 8, null);
    }
}
