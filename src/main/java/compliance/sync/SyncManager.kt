package compliance.sync

import android.content.Context
import com.a11.compliance.core.data.internal.persistence.ConfigFileStorage
import compliance.analytics.AnalyticsTracker
import compliance.core.ComplianceSettingsRepository
import dagger.internal.Factory
import dagger.internal.Provider
import java.io.File
import persistence.JsonParser

/** Owns the compliance module data file in the app's .compliance directory. */
class SyncManager(
    jsonParser: JsonParser,
    val analyticsTracker: AnalyticsTracker,
    context: Context,
    val settingsRepository: ComplianceSettingsRepository,
) {
    val configFileStorage = ConfigFileStorage(File(File(context.filesDir, ".compliance"), "compliance-module-data.json"), jsonParser)
}

class SyncManagerFactory(
    private val jsonParserProvider: Provider<JsonParser>,
    private val analyticsTrackerProvider: Provider<AnalyticsTracker>,
    private val contextProvider: Provider<Context>,
    private val settingsRepositoryProvider: Factory<*>,
) : Factory<SyncManager> {
    override fun get(): SyncManager = SyncManager(
        jsonParserProvider.get(),
        analyticsTrackerProvider.get(),
        contextProvider.get(),
        settingsRepositoryProvider.get() as ComplianceSettingsRepository,
    )
}
