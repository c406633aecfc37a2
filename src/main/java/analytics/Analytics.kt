package analytics

import android.app.Activity
import com.ixtenix.felis.core.session.Session
import core.FelisCore
import logging.Logger
import logging.LoggerFactory

/**
 * The app's analytics: events go to the event store and from there to the server. The process
 * has one instance, set when the app component starts; the static accessors return it.
 */
interface Analytics {
    fun track(event: AnalyticsEvent)

    fun logEvent(event: AnalyticsEvent) = track(event)

    fun sendEvent(event: AnalyticsEvent) = track(event)

    fun trackEvent(event: AnalyticsEvent) = track(event)

    /** Error events are tracked like any other; they are sent only where the config enables them. */
    fun logError(event: AnalyticsEvent) = track(event)

    /** A value of the remote config's analytics section, or null when it is not set. */
    fun getConfigValue(key: String): Any?

    /** Adds one raw event from the engine. */
    fun addBqEvent(data: ByteArray)

    fun addBqEvents(data: Array<ByteArray>) = data.forEach(::addBqEvent)

    fun getAdvertisingId(): String?

    fun onParentalModeChanged()

    /** Stores what is pending; called when the app goes to the background. */
    fun pause()

    fun setActivity(activity: Activity?)

    companion object {
        @Volatile
        private var instance: Analytics? = null

        /** Called once when the app component is built. */
        @JvmStatic
        fun setInstance(analytics: Analytics) {
            instance = analytics
        }

        @JvmStatic
        fun getInstance(): Analytics = instance ?: throw IllegalStateException("Analytics is not started")

        @JvmStatic
        fun get(): Analytics = getInstance()

        @JvmStatic
        val shared: Analytics
            get() = getInstance()

        @JvmStatic
        val tracker: Analytics
            get() = getInstance()

        @JvmStatic
        fun getSession(): Session = FelisCore.session()

        /** The analytics' logger. */
        @JvmStatic
        fun getLogger(): Logger = LoggerFactory.getLogger("Analytics")
    }
}
