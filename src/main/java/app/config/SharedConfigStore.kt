/*
 * Persists ConfigStore values in the Config SharedPreferences file, which is opened on first
 * access. Scalars default to zero or false when absent and are written with apply(), which returns
 * before the disk write. Pending refresh reasons are kept as a JSON array of their serialized
 * strings. An update reads that list, lets the caller edit a copy, and writes the copy back under
 * one lock on this store.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import model.RefreshReason
import json.JsonParser

class SharedConfigStore(context: Context, val jsonParser: JsonParser) : ConfigStore {
    
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("Config", 0)
    }

    override var lastUpdate: Long
        get() = prefs.getLong("lastUpdate", 0L)
        set(value) = prefs.edit().putLong("lastUpdate", value).apply()

    override fun clear() {
        prefs.edit().clear().apply()
    }

    override var versionCode: Long
        get() = prefs.getLong("versionCode", 0L)
        set(value) = prefs.edit().putLong("versionCode", value).apply()

    override var appCrashed: Boolean
        get() = prefs.getBoolean("appCrashed", false)
        set(value) = prefs.edit().putBoolean("appCrashed", value).apply()

    override val pendingRefreshReasons: List<RefreshReason>
        get() = synchronized(this) {
            // A missing key or a JSON null gives an empty list.
            val jsonString = prefs.getString("pendingRefreshReasons", null) ?: return@synchronized emptyList<RefreshReason>()
            val type = com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java)
            val values = jsonParser.fromJson<List<String>?>(type, jsonString) ?: return@synchronized emptyList<RefreshReason>()
            // A stored string that matches no RefreshReason makes first throw
            // NoSuchElementException.
            values.map { serialized -> RefreshReason.entries.first { it.serializedValue == serialized } }
        }

    override fun updatePendingRefreshReasons(block: (MutableList<RefreshReason>) -> Unit) {
        // The monitor is reentrant, so the nested getter and save calls take the same lock.
        // Another update in this process therefore cannot run between the read and the write.
        synchronized(this) {
            val currentReasons = ArrayList(pendingRefreshReasons)
            block(currentReasons)
            savePendingRefreshReasons(currentReasons)
        }
    }

    fun savePendingRefreshReasons(reasons: ArrayList<RefreshReason>) = synchronized(this) {
        val serialized = reasons.map { it.serializedValue }
        val type = com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java)
        val jsonString = jsonParser.toJson(type, serialized)
        
        val editor = prefs.edit()
        editor.putString("pendingRefreshReasons", jsonString)
        editor.apply()
    }
}
