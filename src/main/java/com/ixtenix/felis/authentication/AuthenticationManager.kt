package com.ixtenix.felis.authentication

import android.content.Context
import com.ixtenix.felis.MainActivity
import java.util.ServiceLoader

/**
 * Holds the process's one [Authentication]: the implementation registered for ServiceLoader,
 * loaded once with the application context.
 */
object AuthenticationManager {

    @Volatile
    private var authentication: Authentication? = null

    /**
     * Finds and loads the registered implementation on the first call; later calls return it.
     * Null when none is registered; more than one is an error.
     */
    @JvmStatic
    @Synchronized
    fun load(context: Context): Authentication? {
        authentication?.let { return it }
        val found = ServiceLoader.load(Authentication::class.java, Authentication::class.java.classLoader).toList()
        check(found.size <= 1) {
            "Multiple implementations available when expecting only one for: '${Authentication::class.java.name}'"
        }
        val loaded = found.firstOrNull() ?: return null
        loaded.load(context.applicationContext ?: context)
        authentication = loaded
        return loaded
    }

    /** The loaded implementation, or null before [load] ran or when none is registered. */
    @JvmStatic
    fun getAuthentication(): Authentication? = authentication

    /** The loaded implementation; throws when [load] has not found one. */
    @JvmStatic
    fun requireAuthentication(): Authentication =
        checkNotNull(authentication) { "Authentication is not loaded" }

    /** True when the authentication took the app's quit over (its own exit flow finishes the activity). */
    @JvmStatic
    fun interceptQuit(activity: MainActivity): Boolean = (authentication ?: load(activity))?.exit(activity) ?: false
}

/** The loaded sign-in under the name the activity component hands it out by. */
object AuthenticationApi : Authentication by AuthenticationManager.requireAuthentication()
