package app.service

import android.app.Activity
import android.content.Context
import java.util.ServiceLoader

object ServiceLocator {

    var appContext: Context? = null

    /**
     * Only the first activity's application context is stored; later calls keep it.
     */
    fun getService(activity: Activity): ContextModule {
        if (appContext == null) {
            appContext = activity.applicationContext
        }
        return service
    }

    /**
     * Each lazy takes the first registered implementation; first() throws if none is registered.
     */
    private val service by lazy(LazyThreadSafetyMode.NONE) { ServiceLoader.load(ContextModule::class.java).first() }

    val store by lazy(LazyThreadSafetyMode.NONE) { ServiceLoader.load(ContextStore::class.java).first() }

    val cleaner by lazy(LazyThreadSafetyMode.NONE) { ServiceLoader.load(ContextCleaner::class.java).first() }
}
