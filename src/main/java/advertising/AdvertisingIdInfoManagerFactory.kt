package advertising

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class AdvertisingIdInfoManagerFactory(
    private val contextProvider: Provider<Context>,
    private val settingsProvider: Factory<AdvertisingIdConfig>,
    private val scopeProvider: Provider<CoroutineScope>,
    private val mainDispatcherProvider: Provider<CoroutineDispatcher>,
    private val ioDispatcherProvider: Provider<CoroutineDispatcher>,
) : Factory<AdvertisingIdInfoManager> {
    override fun get(): AdvertisingIdInfoManager = AdvertisingIdInfoManager(
        contextProvider.get(),
        settingsProvider.get(),
        scopeProvider.get(),
        mainDispatcherProvider.get(),
        ioDispatcherProvider.get(),
    )
}
