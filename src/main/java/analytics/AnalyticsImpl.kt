package analytics

import android.app.Activity
import android.util.Base64
import com.ixtenix.compliance.api.Compliance
import environment.EnvironmentInfo
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The app's analytics. Every event goes to the listeners in [registry]; events tracked before the
 * first listener is registered wait and are handed on in order when it is. The analytics section
 * of the remote config is kept here for [getConfigValue].
 */
class AnalyticsImpl(
    private val registry: AnalyticsRegistry,
    private val environmentInfo: EnvironmentInfo,
    private val compliance: () -> Compliance,
) : Analytics {

    private val pending = ConcurrentLinkedQueue<AnalyticsEvent>()
    private val configValues = ConcurrentHashMap<String, Any>()

    @Volatile
    private var activity: WeakReference<Activity>? = null

    override fun track(event: AnalyticsEvent) {
        if (registry.isEmpty()) {
            pending.add(event)
        } else {
            flush()
            registry.dispatch(event)
        }
    }

    /** Hands the waiting events on, once listeners exist. */
    fun flush() {
        if (registry.isEmpty()) return
        while (true) {
            registry.dispatch(pending.poll() ?: return)
        }
    }

    /** Replaces the config values with the remote config's analytics section. */
    fun setConfigValues(values: Map<String, Any?>?) {
        configValues.clear()
        values?.forEach { (key, value) -> if (value != null) configValues[key] = value }
    }

    override fun getConfigValue(key: String): Any? = configValues[key]

    /** The engine's raw events travel as Base64 text in the event's data. */
    override fun addBqEvent(data: ByteArray) {
        track(AnalyticsEvent(groupId = BQ_GROUP_ID, eventId = BQ_EVENT_ID, data = Base64.encodeToString(data, Base64.NO_WRAP)))
    }

    override fun getAdvertisingId(): String? = environmentInfo.getAdvertisingId(compliance())

    override fun onParentalModeChanged() {
        track(AnalyticsEvent(groupId = "app", eventId = "parental-mode-changed"))
    }

    override fun pause() {
        flush()
    }

    override fun setActivity(activity: Activity?) {
        this.activity = activity?.let { WeakReference(it) }
    }

    fun getActivity(): Activity? = activity?.get()

    companion object {
        const val BQ_GROUP_ID = "bq"
        const val BQ_EVENT_ID = "engine-event"
    }
}
