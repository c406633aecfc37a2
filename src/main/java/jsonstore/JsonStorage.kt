package jsonstore

import core.FelisCore
import kotlinx.coroutines.runBlocking

/** Which stored JSON document to read: [kind] 2 is the grid data; [key] narrows it (null: all). */
class StorageRequest(val kind: Int, val key: String?)

/** The app's stored JSON documents, read on the calling thread (callers run it in the background). */
object JsonStorage {
    /** The grid data is the last downloaded remote config, as the engine's loadGridData gets it; null while none. */
    @JvmStatic
    fun read(request: StorageRequest): String? = when (request.kind) {
        2 -> runBlocking { FelisCore.config().fetch() }
        else -> throw IllegalArgumentException("Unknown storage kind ${request.kind}")
    }
}
