package advertising

import android.content.Context
import android.provider.Settings
import app.util2.Logger
import java.util.ArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads the advertising id in the background and tells its listeners. GOOGLE uses Play services'
 * AdvertisingIdClient when the app carries it; AMAZON (and HUAWEI devices that follow it) read the
 * system settings; AUTO tries both; DISABLE reads nothing. No id counts as limited tracking.
 */
class AdvertisingIdInfoManager(
    private val context: Context,
    private val settings: AdvertisingIdConfig,
    private val scope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    val dispatcher: CoroutineDispatcher,
) {
    interface AdvertisingIdInfoListener {
        fun onAdvertisingIdInfoRefreshed(advertisingIdInfo: AdvertisingIdInfo?)
    }

    val listeners: ArrayList<AdvertisingIdInfoListener> = ArrayList()

    @Volatile
    var info: AdvertisingIdInfo? = null
        private set

    private var job: Job? = null

    fun fetch() {
        if (job?.isActive == true) return
        job = scope.launch(mainDispatcher) {
            val result = withContext(dispatcher) { readConsent() }
            info = result
            val toNotify = synchronized(listeners) { listeners.toList() }
            toNotify.forEach { it.onAdvertisingIdInfoRefreshed(result) }
        }
    }

    fun refresh() = fetch()

    /** Reads the id now, on the caller's thread. */
    fun readConsent(): AdvertisingIdInfo? = when (settings.advertisingIdImplementation) {
        AdvertisingIdImplementation.DISABLE -> null
        AdvertisingIdImplementation.GOOGLE -> readGoogle()
        AdvertisingIdImplementation.AMAZON, AdvertisingIdImplementation.HUAWEI -> readSettings()
        AdvertisingIdImplementation.AUTO -> readGoogle() ?: readSettings()
    }

    private fun readGoogle(): AdvertisingIdInfo? = try {
        val client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
        val result = client.getMethod("getAdvertisingIdInfo", Context::class.java).invoke(null, context)
        val id = result.javaClass.getMethod("getId").invoke(result) as String?
        val limited = result.javaClass.getMethod("isLimitAdTrackingEnabled").invoke(result) as Boolean
        AdvertisingIdInfo(id, limited)
    } catch (e: Exception) {
        if (Logger.enabled) Logger.fileLogger.log("Google advertising id not available: $e")
        null
    }

    private fun readSettings(): AdvertisingIdInfo? {
        val resolver = context.contentResolver
        val id = Settings.Secure.getString(resolver, "advertising_id") ?: return null
        val limited = Settings.Secure.getInt(resolver, "limit_ad_tracking", 1) != 0
        return AdvertisingIdInfo(id, limited)
    }
}
