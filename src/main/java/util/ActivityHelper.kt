package util

import android.app.Activity

/** Small helpers for activities. */
object ActivityHelper {
    /** Closes [activity] without an exit animation (it is being replaced by a new instance). */
    fun close(activity: Activity) {
        activity.finish()
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(0, 0)
    }
}
