/*
 * Hands out one DisplayObstructions per activity from an activity-scoped cache, created through
 * ComponentFactory on first request; activities that are not a ComponentActivity are rejected with
 * IllegalArgumentException.
 */
package obstructions

import android.app.Activity
import androidx.activity.ComponentActivity
import app.lazy.ComponentFactory
import coreutil.ActivityScopedCache

object DisplayObstructionsLocator {

    private val registry: ActivityScopedCache<DisplayObstructions> =
        ActivityScopedCache()

    @JvmStatic
    fun getDisplayObstructions(activity: Activity): DisplayObstructions {
        if (activity !is ComponentActivity) throw IllegalArgumentException("Activity must extends ComponentActivity")
        return registry.getOrCreate(activity, { ComponentFactory(6, activity)() as DisplayObstructions })
    }

}
