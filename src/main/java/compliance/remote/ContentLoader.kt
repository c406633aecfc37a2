package compliance.remote

import android.content.Context
import app.compliance.NetworkingException
import app.compliance.RequestMethod
import app.util2.Logger
import com.a11.compliance.api.service.networking.NetworkingService
import com.a11.compliance.core.data.internal.persistence.model.Regulations
import com.a11.compliance.core.data.internal.persistence.model.tcf.GlobalVendorList
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.analytics.AnalyticsTracker
import compliance.analytics.StateUpdateEvent
import compliance.model.ComplianceUpdate
import dagger.internal.Factory
import dagger.internal.Provider
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import persistence.JsonParser
import persistence.PersistenceDataController

/**
 * Where GDPR applies, loads the IAB global vendor list the consent screen shows, when none is
 * stored or the server has a newer one.
 */
class ContentLoader(
    private val analyticsTracker: AnalyticsTracker,
    private val networkingService: NetworkingService,
    private val sharedPreferences: SharedPreferencesDataProvider,
    private val persistenceDataController: PersistenceDataController,
    private val jsonParser: JsonParser,
    private val dispatcher: CoroutineDispatcher,
    private val context: Context,
) : RemoteDataHandler {
    override val order = 1

    override suspend fun handle(update: ComplianceUpdate): Boolean {
        if (persistenceDataController.getComplianceModuleConfig().regulations != Regulations.GDPR) return false
        val host = serverHost(context, sharedPreferences) ?: return false
        val stored = persistenceDataController.getGlobalVendorList()
        val query = if (stored != null) mapOf("since" to stored.vendorListVersion.toString()) else emptyMap()
        val list = try {
            withContext(dispatcher) {
                networkingService.fetch(RequestMethod.GET, "/compliance/v1/gvl", host, JSON_HEADERS, query, "")
                    .bufferedReader().use { it.readText() }
            }.let { jsonParser.fromJson(GlobalVendorList::class.java, it) }
        } catch (e: NetworkingException) {
            if (Logger.enabled) Logger.fileLogger.log("ContentLoader - server answered ${e.code}: ${e.message}")
            return false
        } catch (e: IOException) {
            if (Logger.enabled) Logger.fileLogger.log("ContentLoader - request failed: $e")
            return false
        } ?: return false
        if (stored != null && stored.vendorListVersion >= list.vendorListVersion) return false
        persistenceDataController.persistGlobalVendorListData(list)
        analyticsTracker.track(StateUpdateEvent("gvl-loaded", sharedPreferences.complianceMode, list.vendorListVersion.toString()))
        return true
    }
}

class ContentLoaderFactory(
    private val analyticsTrackerProvider: Provider<AnalyticsTracker>,
    private val networkingServiceProvider: Provider<NetworkingService>,
    private val sharedPreferencesProvider: Provider<SharedPreferencesDataProvider>,
    private val persistenceDataControllerProvider: Provider<PersistenceDataController>,
    private val jsonParserProvider: Provider<JsonParser>,
    private val dispatcherProvider: Provider<CoroutineDispatcher>,
    private val contextProvider: Provider<Context>,
) : Factory<RemoteDataHandler> {
    override fun get(): RemoteDataHandler = ContentLoader(
        analyticsTrackerProvider.get(),
        networkingServiceProvider.get(),
        sharedPreferencesProvider.get(),
        persistenceDataControllerProvider.get(),
        jsonParserProvider.get(),
        dispatcherProvider.get(),
        contextProvider.get(),
    )
}
