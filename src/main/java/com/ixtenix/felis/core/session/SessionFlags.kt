package com.ixtenix.felis.core.session

/** Process-wide session flags the game activity sets. */
object SessionFlags {
    /** Set once the game activity has been resumed in this process. */
    @JvmField
    @Volatile
    var activityResumed: Boolean = false
}
