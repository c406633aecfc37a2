package compliance.persistence

import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.sync.SyncManager
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import persistence.JsonParser
import persistence.PersistenceDataController
import persistence.PersistenceDataControllerImpl

class PersistenceDataControllerFactory(
    private val syncManagerProvider: Provider<SyncManager>,
    private val sharedPreferencesProvider: Provider<SharedPreferencesDataProvider>,
    private val jsonParserProvider: Provider<JsonParser>,
    private val scopeProvider: Provider<CoroutineScope>,
    private val dispatcherProvider: Provider<CoroutineDispatcher>,
) : Factory<PersistenceDataController> {
    override fun get(): PersistenceDataController = PersistenceDataControllerImpl(
        syncManagerProvider.get().configFileStorage,
        sharedPreferencesProvider.get(),
        jsonParserProvider.get(),
        scopeProvider.get(),
        dispatcherProvider.get(),
    )
}
