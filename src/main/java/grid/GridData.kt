package grid

import core.FelisCore
import kotlinx.coroutines.runBlocking

/**
 * The engine's grid data: the last downloaded remote config as raw JSON. The engine reads it on
 * request (loadGridData) and is told "_OnFreshGridDataDownload" when a fresh config arrives.
 */
object GridData {
    /** The downloaded config JSON, or "{}" while none is stored. */
    suspend fun load(): String = FelisCore.config().fetch() ?: "{}"

    /** Runs [block] on the calling thread until it returns; the engine asks synchronously. */
    fun loadBlocking(block: suspend () -> String): String = runBlocking { block() }
}
