package com.a11.compliance.core.data.internal.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import com.a11.compliance.core.analytics.ComplianceMode
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import persistence.JsonParser

/**
 * The compliance core's key-value store. Its own values live in a private file; values the web
 * bundle writes go where their key belongs (IAB keys to the default preferences), and the list of
 * those keys is kept in the hidden file so a later collection can change or drop them.
 */
class SharedPreferencesDataProvider(
    @JvmField val context: Context,
    private val migrator: SharedPreferenceMigrator,
    val jsonParser: JsonParser,
    private val scope: CoroutineScope,
    private val storageDispatcher: CoroutineDispatcher,
) {
    val hiddenPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("O7CompliancePrivateHiddenPreferences", Context.MODE_PRIVATE)
    }

    val _privateSharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("O7CompliancePrivatePreferences", Context.MODE_PRIVATE)
    }

    private val defaultPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    private val mapType = Types.newParameterizedType(
        Map::class.java, String::class.java, SpecificSharedPreference::class.java
    )

    @Volatile
    private var initialized = false

    /** The keys written for the web bundle and where each lives. Read after [ensureInitialized]. */
    var preferencesMap: Map<String, SpecificSharedPreference> = emptyMap()
        private set

    @Synchronized
    fun ensureInitialized() {
        if (initialized) return
        migrator.migrate(defaultPreferences, _privateSharedPreferences)
        @Suppress("UNCHECKED_CAST")
        preferencesMap = hiddenPreferences.getString(SPECIFIC_MAP_KEY, null)?.let {
            jsonParser.fromJsonWithType(mapType, it) as Map<String, SpecificSharedPreference>?
        } ?: emptyMap()
        initialized = true
    }

    /** The store for values shared with other SDKs (IAB TCF keys). */
    fun getPreferences(): SharedPreferences = defaultPreferences

    /** The current value of every key the web bundle wrote. */
    fun getPreferenceMap(): Map<String, Any?> {
        ensureInitialized()
        return preferencesMap.mapValues { (key, where) ->
            (if (where.isPrivate) _privateSharedPreferences else defaultPreferences).all[key]
        }
    }

    /**
     * Writes the bundle's values: keys of this core go to [originalPrefs], the rest to [prefs]; a null
     * value or a key no longer sent is removed. The new key list is kept.
     */
    fun migrate(
        prefs: SharedPreferences,
        originalPrefs: SharedPreferences,
        currentPreferenceMap: Map<String, SpecificSharedPreference>,
        sharedPreferencesMap: Map<String, Any?>,
    ) {
        val public = prefs.edit()
        val private = originalPrefs.edit()
        currentPreferenceMap.forEach { (key, where) ->
            if (key !in sharedPreferencesMap) (if (where.isPrivate) private else public).remove(key)
        }
        val newMap = LinkedHashMap<String, SpecificSharedPreference>()
        sharedPreferencesMap.forEach { (key, value) ->
            val isPrivate = key.startsWith("O7Compliance")
            (if (isPrivate) private else public).putValue(key, value)
            if (value != null) newMap[key] = SpecificSharedPreference(isPrivate)
        }
        public.apply()
        private.apply()
        synchronized(this) { preferencesMap = newMap }
        val json = jsonParser.toJsonFromMap(mapType, newMap)
        scope.launch(storageDispatcher) {
            hiddenPreferences.edit().putString(SPECIFIC_MAP_KEY, json).apply()
        }
    }

    val complianceMode: ComplianceMode
        get() = ComplianceMode.fromTag(getString(COMPLIANCE_MODE_KEY)) ?: ComplianceMode.UNPROTECTED

    fun complianceMode(): ComplianceMode = complianceMode

    fun setComplianceMode(mode: ComplianceMode) = setString(mode.tag, COMPLIANCE_MODE_KEY)

    /** Null while the subject gave no birth year. */
    fun getBirthYear(): Int? =
        if (_privateSharedPreferences.contains(BIRTH_YEAR_KEY)) (_privateSharedPreferences.all[BIRTH_YEAR_KEY] as? Number)?.toInt() else null

    /** Those of [keys] that hold a value. */
    fun getStoredKeys(vararg keys: String): Set<String> = keys.filterTo(LinkedHashSet()) { _privateSharedPreferences.contains(it) }

    fun getBoolean(key: String, default: Boolean): Boolean = _privateSharedPreferences.getBoolean(key, default)

    fun setBoolean(value: Boolean, key: String) = _privateSharedPreferences.edit().putBoolean(key, value).apply()

    fun getString(key: String): String? = _privateSharedPreferences.getString(key, null)

    /** Without a key this sets the initiator of the next collection; null removes the value. */
    fun setString(value: String?, key: String = INITIATOR_KEY) = _privateSharedPreferences.edit().putValue(key, value).apply()

    fun setValue(value: Any?, key: String) = _privateSharedPreferences.edit().putValue(key, value).apply()

    fun putValue(value: Any?, key: String) = setValue(value, key)

    fun setInitiator(initiator: String?) = setString(initiator, INITIATOR_KEY)

    fun setLastInitiator(initiator: String?) = setInitiator(initiator)

    fun isCollectionCompleted(): Boolean = getBoolean(COLLECTION_COMPLETED_KEY, false)

    companion object {
        const val SPECIFIC_MAP_KEY = "O7Compliance_SpecificSharedPrefsMap"
        const val COMPLIANCE_MODE_KEY = "O7Compliance_ComplianceMode"
        const val BIRTH_YEAR_KEY = "O7Compliance_BirthYear"
        const val INITIATOR_KEY = "O7ComplianceEvent_PreferenceCollectionInitiator"
        const val COLLECTION_COMPLETED_KEY = "O7Compliance_IsCollectionCompleted"
        const val AGE_LIMIT_PASSED_KEY = "O7Compliance_AgeLimitPassed"
        const val COLLECTED_COLLECTORS_KEY = "O7Compliance_CollectedCollectors"
    }
}
