package app.config

import com.ixtenix.felis.core.networking.cache.StorageCache
import dagger.Lazy
import environment.EnvironmentInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Keeps the last downloaded config as raw JSON in the storage cache. The entry is kept per app
 * version, so an updated app starts without the config of the old one.
 */
class ConfigCache internal constructor(
    private val storageCache: StorageCache,
    private val store: ConfigStore,
    private val environmentInfo: Lazy<EnvironmentInfo>,
    private val dispatcher: Lazy<CoroutineDispatcher>
) {
    suspend fun read(): String? = withContext(dispatcher.get()) {
        storageCache.get(key())?.read()
    }

    suspend fun write(json: String) = withContext(dispatcher.get()) {
        storageCache.put(key(), json, overwrite = true)
        store.lastUpdate = System.currentTimeMillis()
    }

    suspend fun clear() = withContext(dispatcher.get()) {
        storageCache.remove(key())
        store.lastUpdate = 0L
    }

    private fun key(): String = "$KEY_PREFIX${environmentInfo.get().getAppVersion()}"

    private companion object {
        const val KEY_PREFIX = "RemoteConfig.data."
    }
}
