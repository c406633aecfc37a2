package core

import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.core.session.Session
import environment.EnvironmentInfo
import json.JsonParser
import analytics.Analytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import notifications.NotificationRepository

/**
 * The app component: the one graph of the process-wide services, built by FelisInitProvider when
 * the process starts ([CoreComponentImpl]) and read everywhere through [get] or
 * [FelisCore.component].
 */
interface CoreComponent : FelisCore.Services, AdsAppComponent {
    override fun config(): Config

    fun deviceInfo(): EnvironmentInfo.DeviceInfo

    /** The application scope: lives as long as the process. */
    fun coroutineScope(): CoroutineScope

    fun getAppScope(): CoroutineScope

    override fun getDefaultScope(): CoroutineScope

    fun getMainDispatcher(): CoroutineDispatcher

    fun getDefaultDispatcher(): CoroutineDispatcher

    /** The dispatcher for start-up work off the main thread (the default dispatcher). */
    override fun getDispatcher(): CoroutineDispatcher

    override fun getScope(): CoroutineScope = getAppScope()

    override fun getConfig(): Config = config()

    override fun getSession(): Session = session()

    override fun getEnvironmentInfo(): EnvironmentInfo = environment()

    fun getJsonParser(): JsonParser

    fun getAnalytics(): Analytics

    fun jsonSerializer(): JsonParser

    fun notificationRepository(): NotificationRepository

    fun getFeatureFlags(): FeatureFlags

    companion object {
        @Volatile
        private var current: CoreComponent? = null

        /** The component, or null before FelisInitProvider (or a test) has set one. */
        @JvmStatic
        var instance: CoreComponent?
            @JvmName("getInstanceOrNull") get() = current
            set(value) {
                current = value
            }

        @JvmStatic
        fun get(): CoreComponent = current ?: throw IllegalStateException("The app component is not built yet")

        @JvmStatic
        fun getInstance(): CoreComponent = get()
    }

    /** Java callers' access to the component. */
    object InstanceHolder {
        @JvmStatic
        fun getInstance(): CoreComponent = get()
    }

    object Holder {
        @JvmStatic
        fun get(): CoreComponent = CoreComponent.get()
    }
}
