package com.ixtenix.felis.core.networking.cache

import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

/**
 * The disk cache: each value is a file named by the hash of its key in [cacheDirectory], with its
 * headers and expiry in a ".meta" file beside it. One lock per hashed key keeps reads and writes
 * of an entry in order. When the files pass [cacheSize] bytes the oldest entries go.
 */
internal class StorageCacheImpl(
    private val cacheDirectory: Lazy<File>,
    private val scope: CoroutineScope,
    private val cacheSize: Long = DEFAULT_CACHE_SIZE,
    private val expiryMillis: Long = DEFAULT_EXPIRY_MILLIS,
) : StorageCache {

    private val locks = ConcurrentHashMap<String, Mutex>()

    fun hash(key: String): String =
        MessageDigest.getInstance("SHA-256").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }

    fun mutex(hashedKey: String): Mutex = locks.getOrPut(hashedKey) { Mutex() }

    fun file(hashedKey: String): File = File(directory(), hashedKey)

    private fun metaFile(hashedKey: String): File = File(directory(), "$hashedKey.meta")

    private fun directory(): File = File(cacheDirectory.get(), DIRECTORY).apply { mkdirs() }

    override suspend fun put(key: String, value: String, overwrite: Boolean, headers: Map<String, String>?) {
        val hashedKey = hash(key)
        withContext(Dispatchers.IO) {
            mutex(hashedKey).withLock {
                val file = file(hashedKey)
                if (file.exists() && !overwrite) return@withLock
                file.writeText(value)
                metaFile(hashedKey).writeText(
                    JSONObject()
                        .put(META_EXPIRY, System.currentTimeMillis() + expiryMillis)
                        .put(META_HEADERS, JSONObject(headers ?: emptyMap<String, String>()))
                        .toString()
                )
            }
        }
        scope.launch(Dispatchers.IO) { trim() }
    }

    override suspend fun get(key: String): StorageCache.Entry? {
        val hashedKey = hash(key)
        val meta = withContext(Dispatchers.IO) {
            mutex(hashedKey).withLock {
                metaFile(hashedKey).takeIf { it.exists() && file(hashedKey).exists() }?.readText()
            }
        } ?: return null
        val json = JSONObject(meta)
        val headersJson = json.optJSONObject(META_HEADERS)
        val headers = headersJson?.keys()?.asSequence()?.associateWith { headersJson.getString(it) } ?: emptyMap()
        val expiry = json.optLong(META_EXPIRY, 0L)
        return object : StorageCache.Entry {
            override val headers: Map<String, String> = headers
            override val expiryMillis: Long = expiry
            override suspend fun read(): String? = withContext(Dispatchers.IO) { readEntry(key) }
        }
    }

    override suspend fun remove(key: String): String? {
        val hashedKey = hash(key)
        return withContext(Dispatchers.IO) {
            mutex(hashedKey).withLock {
                val file = file(hashedKey)
                val value = file.takeIf { it.exists() }?.readText()
                file.delete()
                metaFile(hashedKey).delete()
                value
            }
        }
    }

    /** Drops the least recently written entries until the cache fits in [cacheSize]. */
    private fun trim() {
        val files = directory().listFiles()?.filter { !it.name.endsWith(".meta") } ?: return
        var total = files.sumOf { it.length() }
        for (file in files.sortedBy { it.lastModified() }) {
            if (total <= cacheSize) break
            total -= file.length()
            file.delete()
            File(file.path + ".meta").delete()
        }
    }

    companion object {
        const val DIRECTORY = "felis_storage_cache"
        const val META_EXPIRY = "expiry"
        const val META_HEADERS = "headers"
        const val DEFAULT_CACHE_SIZE = 10L * 1024 * 1024
        const val DEFAULT_EXPIRY_MILLIS = 24L * 60 * 60 * 1000
    }
}
