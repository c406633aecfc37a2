package app.di;

import androidx.core.view.f1_2;

public final class StorageProvider implements inject.Provider<state.Storage> {
    @Override
    public state.Storage get() {
        // Fetches storage through the core component on every call. Throws ClassCastException
        // unless that component is a CoreComponentImpl.
        state.Storage storage = (state.Storage) ((core.CoreComponentImpl) core.CoreComponent.Companion.getInstance()).storageProvider.get();
        f1_2.j(storage);
        return storage;
    }

    public static final class SingletonHolder {
        public static final StorageProvider instance = new StorageProvider();
    }
}
