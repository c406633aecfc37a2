package userstate

import app.userstate.UserStateProvider
import coreutil.ActivityScopedCache

/** The user-state component of each activity, kept until the activity is destroyed. */
internal object UserStateLocator {
    @JvmField
    val cache: ActivityScopedCache<UserStateProvider> = ActivityScopedCache()
}
