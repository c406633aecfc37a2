/*
 * Builds a new sync manager on each call from the core component in the static locator. It
 * combines a data source made from the component's context and sync store, the sync API, the sync
 * store again, and the component's dispatcher.
 */
package app.di;

import android.content.Context;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SyncManagerProvider implements Factory<sync.SyncManager> {
    @Override
    public sync.SyncManager get() {
        core.CoreComponentImpl component = (core.CoreComponentImpl) locator.CoreLocator.component;
        syncstore.SyncStore store = (syncstore.SyncStore) component.syncStoreProvider.get();
        Context context = component.context;
        sync.SyncDataSource dataSource = new sync.SyncDataSource(context, store);
        syncapi.SyncApi api = component.getSyncApi();
        // The store provider is queried a second time here: once for the data source above and
        // once for the manager.
        syncstore.SyncStore storeForManager = (syncstore.SyncStore) component.syncStoreProvider.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) component.dispatcherProvider.get();
        return new sync.SyncManager(dataSource, api, storeForManager, dispatcher);
    }

    public static final class SingletonHolder {
        public static final SyncManagerProvider instance = new SyncManagerProvider();
    }
}
