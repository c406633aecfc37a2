package app.service

import android.app.Activity
import android.content.Context
import java.util.ServiceLoader
import placement.AdsPlacement

object ServiceLocator {

    @JvmField
    var appContext: Context? = null

    /** [appContext] under the name the game activity uses. */
    var context: Context?
        get() = appContext
        set(value) {
            appContext = value
        }

    /**
     * Only the first activity's application context is stored; later calls keep it.
     */
    fun getService(activity: Activity): ContextModule? {
        if (appContext == null) {
            appContext = activity.applicationContext
        }
        return service
    }

    /**
     * Each lazy takes the first registered implementation; first() throws if none is registered.
     */
    private val service by lazy(LazyThreadSafetyMode.NONE) { single(ContextModule::class.java) }

    /** The in-app event plugin, loaded with [appContext]; null when none is registered. */
    val inAppEventSource: ServiceComponent? by lazy(LazyThreadSafetyMode.NONE) { single(ServiceComponent::class.java) }

    val store by lazy(LazyThreadSafetyMode.NONE) { ServiceLoader.load(ContextStore::class.java).first() }

    val cleaner by lazy(LazyThreadSafetyMode.NONE) { ServiceLoader.load(ContextCleaner::class.java).first() }

    /**
     * The one registered implementation of [type], loaded with [appContext] (which must be set);
     * null when none is registered, an error when several are.
     */
    private fun <T : AdsPlacement<Context>> single(type: Class<T>): T? {
        val context = checkNotNull(appContext)
        val found = ServiceLoader.load(type, type.classLoader).onEach { it.load(context) }.toList()
        check(found.size <= 1) { "Multiple implementations available when expecting only one for: '${type.name}'" }
        return found.firstOrNull()
    }
}
