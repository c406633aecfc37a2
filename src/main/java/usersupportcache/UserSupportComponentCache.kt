package usersupportcache

import app.usersupport.UserSupportComponent
import coreutil.ActivityScopedCache

/** The user-support component of each activity, dropped when the activity is destroyed. */
val userSupportComponentCache: ActivityScopedCache<UserSupportComponent> = ActivityScopedCache()
