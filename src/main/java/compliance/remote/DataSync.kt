package compliance.remote

import android.content.Context
import app.compliance.NetworkingException
import app.compliance.RequestMethod
import app.compliance.collector.PreferenceCollectorController
import app.util2.Logger
import com.a11.compliance.api.service.networking.NetworkingService
import com.a11.compliance.core.data.internal.persistence.model.ComplianceModuleConfig
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.analytics.AnalyticsTracker
import compliance.analytics.StateUpdateEvent
import compliance.model.ComplianceUpdate
import dagger.internal.Factory
import dagger.internal.Provider
import java.io.IOException
import org.json.JSONObject
import persistence.JsonParser
import persistence.PersistenceDataController

/**
 * Sends the subject (ids, trigger, stored preferences) to the compliance server and keeps the
 * configuration it answers with: regulation, collectors, checks. A new configuration that brings
 * collectors to show reopens the collection.
 */
class DataSync(
    private val analyticsTracker: AnalyticsTracker,
    private val jsonParser: JsonParser,
    private val networkingService: NetworkingService,
    private val sharedPreferences: SharedPreferencesDataProvider,
    private val persistenceDataController: PersistenceDataController,
    private val preferenceCollectorController: PreferenceCollectorController,
    private val context: Context,
) : RemoteDataHandler {
    override val order = 0

    override suspend fun handle(update: ComplianceUpdate): Boolean {
        val host = serverHost(context, sharedPreferences) ?: return false
        val body = JSONObject()
            .put("uid", update.uid)
            .put("userId", update.userId ?: JSONObject.NULL)
            .put("isUserAction", update.isUserAction)
            .put("source", update.source ?: JSONObject.NULL)
            .put("trigger", update.trigger ?: JSONObject.NULL)
            .put("appId", context.packageName)
            .put("preferences", JSONObject(sharedPreferences.getPreferenceMap()))
            .toString()
        val text = try {
            networkingService.fetch(RequestMethod.POST, "/compliance/v1/config", host, JSON_HEADERS, emptyMap(), body)
                .bufferedReader().use { it.readText() }
        } catch (e: NetworkingException) {
            if (Logger.enabled) Logger.fileLogger.log("DataSync - server answered ${e.code}: ${e.message}")
            return false
        } catch (e: IOException) {
            if (Logger.enabled) Logger.fileLogger.log("DataSync - request failed: $e")
            return false
        }
        val config = jsonParser.fromJson(ComplianceModuleConfig::class.java, text) ?: return false
        val before = persistenceDataController.getComplianceModuleConfigJson()
        persistenceDataController.persistComplianceModuleConfig(config)
        val changed = before != persistenceDataController.getComplianceModuleConfigJson()
        if (changed && preferenceCollectorController.canCollectPreferences()) {
            sharedPreferences.setBoolean(false, SharedPreferencesDataProvider.COLLECTION_COMPLETED_KEY)
        }
        analyticsTracker.track(StateUpdateEvent("config-synced", sharedPreferences.complianceMode, config.regulations?.name))
        return changed
    }
}

class DataSyncFactory(
    private val analyticsTrackerProvider: Provider<AnalyticsTracker>,
    private val jsonParserProvider: Provider<JsonParser>,
    private val networkingServiceProvider: Provider<NetworkingService>,
    private val sharedPreferencesProvider: Provider<SharedPreferencesDataProvider>,
    private val persistenceDataControllerProvider: Provider<PersistenceDataController>,
    private val preferenceCollectorControllerProvider: Factory<PreferenceCollectorController>,
    private val contextProvider: Provider<Context>,
) : Factory<RemoteDataHandler> {
    override fun get(): RemoteDataHandler = DataSync(
        analyticsTrackerProvider.get(),
        jsonParserProvider.get(),
        networkingServiceProvider.get(),
        sharedPreferencesProvider.get(),
        persistenceDataControllerProvider.get(),
        preferenceCollectorControllerProvider.get(),
        contextProvider.get(),
    )
}
