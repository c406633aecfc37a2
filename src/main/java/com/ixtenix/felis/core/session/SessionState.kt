package com.ixtenix.felis.core.session

import tracking.TrackerRegistry

/**
 * Whether the app's session is followed right now. The game activity marks it inactive when it
 * pauses; while [trackingEnabled], sessions being blocked (settings.SessionSettings) stop the
 * tracking and unblocking starts it again.
 */
object SessionState {
    /** True while the session is tracked and the game is in front; false once it pauses. */
    @JvmField
    @Volatile
    var isActive: Boolean = false

    /** Whether the blocked flag may switch the tracking; on unless turned off. */
    @JvmField
    @Volatile
    var trackingEnabled: Boolean = true

    /** Starts following the session: the registry's tracker keeps saving its last activity. */
    fun startTracking() {
        TrackerRegistry.get().start()
        isActive = true
    }

    /** Stops following the session; its end is saved so a later start can continue or time it out. */
    fun stopTracking() {
        isActive = false
        TrackerRegistry.get().stop()
    }
}
