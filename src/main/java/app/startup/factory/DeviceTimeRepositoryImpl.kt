/*
 * Persists a boot count and clock deltas in SharedPreferences, which are fetched through a lazy
 * provider only on first use. Suspending reads and writes switch to the injected storage
 * dispatcher, while resetDeltaTime runs on the caller's thread. Every write uses commit, so each
 * call blocks until its values are saved. Values that were never stored read back as 0 or 0L.
 */
package app.startup.factory

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import dagger.Lazy

class DeviceTimeRepositoryImpl(
    private val prefs: Lazy<SharedPreferences>,
    private val storageDispatcher: CoroutineDispatcher
) : DeviceTimeRepository {

    override suspend fun loadSystemBootCount(): Int {
        return withContext(storageDispatcher) {
            prefs.get().getInt(SYSTEM_BOOT_COUNT_KEY, 0)
        }
    }

    override suspend fun loadDeltaTimeLocal(): Long {
        return withContext(storageDispatcher) {
            prefs.get().getLong(LOCAL_DELTA_TIME_KEY, 0L)
        }
    }

    override suspend fun storeDeltaTime(
        serverDeltaTime: Long,
        localDeltaTimeSync: Long,
        clockSynced: Boolean
    ) {
        withContext(storageDispatcher) {
            // All three sync values go into one commit, so they are saved together.
            prefs.get().edit(commit = true) {
                putLong(SERVER_DELTA_TIME_KEY, serverDeltaTime)
                putLong(LOCAL_DELTA_TIME_SYNC_KEY, localDeltaTimeSync)
                putBoolean(CLOCK_SYNCED_KEY, clockSynced)
            }
        }
    }

    override suspend fun storeDeltaTimeLocal(localDeltaTime: Long) {
        withContext(storageDispatcher) {
            prefs.get().edit(commit = true) {
                putLong(LOCAL_DELTA_TIME_KEY, localDeltaTime)
            }
        }
    }

    /**
     * Zeroes the server and sync deltas and clears the synced flag, while setting the local delta
     * and boot count, all in one commit. Without a dispatcher switch, the caller's thread does the
     * disk write.
     */
    override fun resetDeltaTime(systemBootCount: Int, localDeltaTime: Long) =
        prefs.get().edit(commit = true) {
            putLong(LOCAL_DELTA_TIME_KEY, localDeltaTime)
            putLong(SERVER_DELTA_TIME_KEY, 0)
            putLong(LOCAL_DELTA_TIME_SYNC_KEY, 0)
            putBoolean(CLOCK_SYNCED_KEY, false)
            putInt(SYSTEM_BOOT_COUNT_KEY, systemBootCount)
        }

    private companion object {
        private const val LOCAL_DELTA_TIME_KEY = "DeviceTime.localDeltaTime"
        private const val SERVER_DELTA_TIME_KEY = "DeviceTime.serverDeltaTime"
        private const val LOCAL_DELTA_TIME_SYNC_KEY = "DeviceTime.localDeltaTimeSync"
        private const val CLOCK_SYNCED_KEY = "DeviceTime.clockSynced"
        private const val SYSTEM_BOOT_COUNT_KEY = "DeviceTime.systemBootCount"
    }
}
