package app.startup.factory

import kotlinx.coroutines.sync.withLock
import kotlin.math.abs

/**
 * The mutex keeps concurrent calls from interleaving the reboot check, clock read and store.
 */
internal suspend fun DeviceTimeImpl.setCurrentTimeDiffCoroutine() {
    mutex.withLock {
        checkSystemReboot()

        val currentLocalTime = System.currentTimeMillis()

        val serverTimeOrNull = config.getServerTime()

        // Without a server time the local clock is used and the clock counts as not synced
        val serverTime = serverTimeOrNull ?: currentLocalTime
        val clockSynced = serverTimeOrNull != null
        // Positive when the local clock is ahead: local 100000 and server 94000 give 6000, which
        // is stored; 4000 would be stored as 0.
        val localDeltaTimeSync = currentLocalTime - serverTime

        // Differences of up to 5 seconds are ignored
        val serverDeltaTime = if (abs(localDeltaTimeSync) > 5000L) localDeltaTimeSync else 0L

        repository.storeDeltaTime(serverDeltaTime, deltaTimeLocal, clockSynced)
    }
}
