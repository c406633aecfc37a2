/*
 * Provides state storage by casting the core component instance to its implementation and reading
 * storageProvider, then rejects null with checkNotNullFromProvides; SingletonHolder shares one
 * provider.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class StorageProvider implements Factory<state.Storage> {
    @Override
    public state.Storage get() {
        state.Storage storage = (state.Storage) ((core.CoreComponentImpl) core.CoreComponent.Companion.getInstance()).storageProvider.get();
        Preconditions.checkNotNullFromProvides(storage);
        return storage;
    }

    public static final class SingletonHolder {
        public static final StorageProvider instance = new StorageProvider();
    }
}
