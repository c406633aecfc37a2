/*
 * Declares a suspending on-disk cache of string values under string keys. By default, put does not
 * overwrite an existing entry. get returns an Entry that exposes headers, an expiry time and a
 * read of the stored text.
 */
package com.ixtenix.felis.core.networking.cache

/**
 * Represents on disk cache logic.
 */
internal interface StorageCache {

    suspend fun put(
        key: String,
        value: String,
        overwrite: Boolean = false,
        headers: Map<String, String>? = null
    )

    suspend fun get(key: String): Entry?

    suspend fun remove(key: String): String?

    interface Entry {

        val headers: Map<String, String>

        val expiryMillis: Long

        suspend fun read(): String?
    }
}
