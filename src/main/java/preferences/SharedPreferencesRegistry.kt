package preferences

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.ConcurrentHashMap

/**
 * Every preferences file the app opens passes through [wrap], so the registry knows which files
 * the process has opened.
 */
object SharedPreferencesRegistry {
    private val opened = ConcurrentHashMap<String, SharedPreferences>()

    /** Names of the preferences files opened so far in this process. */
    val names: Set<String>
        get() = opened.keys

    /** The file opened under [name], or null if it was not opened in this process. */
    fun get(name: String): SharedPreferences? = opened[name]

    /**
     * Records [preferences] under [name] and returns it. A null name is the app's default
     * preferences file.
     */
    @JvmStatic
    fun wrap(context: Context, name: String?, preferences: SharedPreferences): SharedPreferences {
        opened[name ?: "${context.packageName}_preferences"] = preferences
        return preferences
    }
}

/** The registry under the name the activity uses. */
typealias SharedPreferencesWrapper = SharedPreferencesRegistry
