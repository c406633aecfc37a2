/*
 * Keeps one ComplianceModuleData in memory, read from ConfigFileStorage on first access and
 * preloaded in the background when the controller is built. Getters read that shared object
 * directly and derive values from it, such as the config as JSON or a combined
 * PreferenceCollectorPayload that also holds shared-preference values. Each persist method moves
 * to storageDispatcher, takes the mutex, changes the cached object in place and writes the whole
 * object back to the file, so later getters see the change without rereading.
 * persistPreferenceCollectorPayload also migrates shared preferences after releasing the mutex.
 */
package persistence

import app.util2.Logger
import com.a11.compliance.core.data.internal.persistence.model.ComplianceModuleConfig
import com.a11.compliance.core.data.internal.persistence.model.ComplianceModuleData
import com.a11.compliance.core.data.internal.persistence.model.PreferenceCollectorPayload
import com.a11.compliance.core.data.internal.persistence.model.tcf.GlobalVendorList
import com.a11.compliance.core.data.internal.persistence.model.tcf.NonIabVendor
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.a11.compliance.core.data.internal.persistence.ConfigFileStorage

internal class PersistenceDataControllerImpl(
    val configFileStorage: ConfigFileStorage,
    private val sharedPreferencesDataProvider: SharedPreferencesDataProvider,
    private val jsonParser: JsonParser,
    scope: CoroutineScope,
    private val storageDispatcher: CoroutineDispatcher,
) : PersistenceDataController {
    /**
     * Serializes the read-modify-write steps of the persist methods so two writers cannot
     * interleave their changes and file writes; the getters do not take it.
     */
    private val mutex: Mutex = Mutex()
    /**
     * Kotlin's default lazy is synchronized, so the file is read once even if the preload and a
     * caller reach it together; a caller arriving during the read blocks until read() returns.
     */
    private val data: Lazy<ComplianceModuleData> = lazy { configFileStorage.read() }

    init {
        // Triggers the lazy read on storageDispatcher so a first getter call is less likely to
        // wait on file IO; the elapsed time is logged only when Logger is enabled.
        scope.launch(storageDispatcher) {
            val startTime = System.currentTimeMillis()
            getModuleData()
            val endTime = System.currentTimeMillis()
            val message = "Preloading PersistenceDataControllerImpl took ${endTime - startTime} ms"
            if (Logger.enabled) {
                Logger.fileLogger.log(message)
            }
        }
    }

    override suspend fun persistGlobalVendorListData(globalVendorList: GlobalVendorList) {
        withContext(storageDispatcher) {
            mutex.withLock {
                val data = getModuleData()
                data.globalVendorList = globalVendorList
                // Writes the whole cached object rather than only the vendor list, so the file
                // mirrors every in-memory field.
                configFileStorage.write(getModuleData())
            }
        }
    }

    override suspend fun persistComplianceModuleConfig(complianceModuleConfig: ComplianceModuleConfig) {
        withContext(storageDispatcher) {
            mutex.withLock {
                val data = getModuleData()
                data.config = complianceModuleConfig
                configFileStorage.write(getModuleData())
            }
        }
    }

    override fun getComplianceModuleConfigJson(): String {
        val config = getModuleData().config
        return jsonParser.toJson(
            ComplianceModuleConfig::class.java,
            config,
        )
    }

    /**
     * Combines three sources: config fields and vendors from the cached module data, the current
     * preference map from sharedPreferencesDataProvider, and the vendor list, which may be null.
     */
    override fun getPreferenceCollectorPayload(): PreferenceCollectorPayload {
        val config = getModuleData().config
        val nonIabVendors = getNonIabVendors()
        val persistedData = sharedPreferencesDataProvider.getPreferenceMap()
        val tcf = getModuleData().globalVendorList
        return PreferenceCollectorPayload(
            config.regulations,
            config.label,
            config.subjectPreferenceCollectors,
            config.subjectPreferences,
            config.complianceChecks,
            nonIabVendors,
            persistedData,
            tcf
        )
    }

    override fun getComplianceModuleConfig(): ComplianceModuleConfig {
        return getModuleData().config
    }

    override fun getGlobalVendorList(): GlobalVendorList? {
        return getModuleData().globalVendorList
    }

    override fun getNonIabVendors(): List<NonIabVendor> {
        // A missing list in the stored data yields a new empty list, not null.
        return getModuleData().nonIabVendors ?: arrayListOf()
    }

    override suspend fun persistPreferenceCollectorPayload(payload: PreferenceCollectorPayload) {
        withContext(storageDispatcher) {
            val message = "persistPreferenceCollectorPayload: $payload"
            if (Logger.enabled) {
                Logger.fileLogger.log(message)
            }
            mutex.withLock {
                // Null fields in the payload leave the stored values as they are; only a non-null
                // vendor list replaces the stored one.
                payload.nonIabVendors?.run {
                    getModuleData().nonIabVendors = this
                }

                val config = getModuleData().config
                val subjectPreferences = payload.subjectPreferences
                val complianceChecks = payload.complianceChecks

                val updatedModuleConfig =
                    ComplianceModuleConfig(
                        payload.regulations,
                        payload.label,
                        payload.subjectPreferenceCollectors,
                        subjectPreferences,
                        complianceChecks,
                    )

                // The cached config is changed in place, and of the payload's config fields only
                // subjectPreferences is applied to it.
                config.subjectPreferences = subjectPreferences

                payload.globalVendorList?.run {
                    getModuleData().globalVendorList = this
                }

                configFileStorage.write(getModuleData())
            }
            // Runs after the file write and outside the mutex, so the preference migration is not
            // serialized with other persist calls; a null map skips it.
            payload.sharedPreferencesMap?.let { sharedPreferencesMap: Map<String, Any?> ->
                with(sharedPreferencesDataProvider) {
                    // Collects the preferences object, the private preferences and the current
                    // map, calling ensureInitialized before each internal field is read, then
                    // passes them with the payload map to migrate.
                    val prefs = getPreferences()
                    ensureInitialized()
                    val originalPrefs = _privateSharedPreferences
                    ensureInitialized()
                    val currentPreferenceMap = preferencesMap

                    migrate(
                        prefs,
                        originalPrefs,
                        currentPreferenceMap,
                        sharedPreferencesMap
                    )
                }
            }
        }
    }

    /**
     * Every read and write goes through this, so all of them share the same cached instance.
     */
    private fun getModuleData(): ComplianceModuleData {
        return data.value
    }
}
