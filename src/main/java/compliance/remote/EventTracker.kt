package compliance.remote

import android.content.Context
import app.compliance.NetworkingException
import app.compliance.RequestMethod
import app.util2.Logger
import com.a11.compliance.api.service.networking.NetworkingService
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.analytics.AnalyticsTracker
import compliance.model.ComplianceUpdate
import dagger.internal.Provider
import dagger.internal.Factory
import java.io.File
import java.io.IOException
import org.json.JSONArray
import org.json.JSONObject
import persistence.JsonParser
import persistence.PersistenceDataController

/**
 * Uploads the queued compliance events together with those a failed upload left in the compliance
 * directory; what cannot be sent is kept there for the next update. Never changes the state.
 */
class EventTracker(
    private val analyticsTracker: AnalyticsTracker,
    private val jsonParser: JsonParser,
    private val networkingService: NetworkingService,
    private val sharedPreferences: SharedPreferencesDataProvider,
    private val persistenceDataController: PersistenceDataController,
    complianceDir: File,
    private val context: Context,
) : RemoteDataHandler {
    override val order = 2

    private val backlog = File(complianceDir, "events.json")

    override suspend fun handle(update: ComplianceUpdate): Boolean {
        val events = JSONArray(if (backlog.exists()) backlog.readText() else "[]")
        analyticsTracker.drain().forEach {
            events.put(
                JSONObject().put("group", it.groupId).put("name", it.eventName).put("duration", it.duration)
                    .put("collectorId", it.collectorId ?: JSONObject.NULL).put("mode", it.complianceMode)
                    .put("sessionId", it.sessionId).put("essential", it.isEssential)
                    .put("data", it.data ?: JSONObject.NULL).put("uid", update.uid)
            )
        }
        if (events.length() == 0) return false
        val host = serverHost(context, sharedPreferences)
        if (host != null) {
            try {
                networkingService.fetch(RequestMethod.POST, "/compliance/v1/events", host, JSON_HEADERS, emptyMap(), events.toString()).close()
                backlog.delete()
                return false
            } catch (e: NetworkingException) {
                if (Logger.enabled) Logger.fileLogger.log("EventTracker - server answered ${e.code}: ${e.message}")
            } catch (e: IOException) {
                if (Logger.enabled) Logger.fileLogger.log("EventTracker - upload failed: $e")
            }
        }
        backlog.parentFile?.mkdirs()
        backlog.writeText(events.toString())
        return false
    }
}

class EventTrackerFactory(
    private val analyticsTrackerProvider: Provider<AnalyticsTracker>,
    private val jsonParserProvider: Provider<JsonParser>,
    private val networkingServiceProvider: Provider<NetworkingService>,
    private val sharedPreferencesProvider: Provider<SharedPreferencesDataProvider>,
    private val persistenceDataControllerProvider: Provider<PersistenceDataController>,
    private val complianceDirProvider: Provider<File>,
    private val contextProvider: Provider<Context>,
) : Factory<RemoteDataHandler> {
    override fun get(): RemoteDataHandler = EventTracker(
        analyticsTrackerProvider.get(),
        jsonParserProvider.get(),
        networkingServiceProvider.get(),
        sharedPreferencesProvider.get(),
        persistenceDataControllerProvider.get(),
        complianceDirProvider.get(),
        contextProvider.get(),
    )
}
