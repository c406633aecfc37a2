/*
 * Declares storage for a boot count and clock deltas: suspending loads and stores, plus one
 * non-suspending reset.
 */
package app.startup.factory

interface DeviceTimeRepository {
    suspend fun loadSystemBootCount(): Int
    suspend fun loadDeltaTimeLocal(): Long
    suspend fun storeDeltaTime(
        serverDeltaTime: Long,
        localDeltaTimeSync: Long,
        clockSynced: Boolean
    )

    suspend fun storeDeltaTimeLocal(localDeltaTime: Long)
    fun resetDeltaTime(systemBootCount: Int, localDeltaTime: Long)
}
