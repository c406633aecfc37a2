/*
 * Reads a cache entry's text while holding a mutex chosen by the hashed key. The same hash picks
 * the file, so reads of one key are serialized. The function returns null when no file exists.
 */
package com.ixtenix.felis.core.networking.cache

import java.io.FileInputStream
import kotlinx.coroutines.sync.withLock

internal suspend fun StorageCacheImpl.readEntry(key: String): String? {
    val hashedKey = hash(key)

    return mutex(hashedKey).withLock {
        file(hashedKey).run {
            if (!exists()) {
                return@withLock null
            }

            val result = FileInputStream(this).use { it.bufferedReader().readText() }

            return@run result
        }
    }
}
