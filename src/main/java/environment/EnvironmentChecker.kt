package environment

import android.content.Context
import coreutil.AppStoreGroup

/**
 * Tells whether the app runs in a restricted environment, where it must not schedule its own
 * notifications: the builds for the China stores.
 */
object EnvironmentChecker {
    @JvmStatic
    fun isRestricted(context: Context): Boolean = AppStoreGroup.isChinaStore(context)
}
