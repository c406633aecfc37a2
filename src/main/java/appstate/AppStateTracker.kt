package appstate

import app.crashlog.CrashReporter

/**
 * Keeps the app's latest state (resumed, paused, an ad just closed) as crash-report metadata, so
 * a report tells what the app was doing: section "AppState", keys "last" and "lastTime" (ms since
 * the epoch), plus a breadcrumb per change.
 */
open class AppStateTracker {

    enum class AppState {
        APP_RESUMED,
        APP_PAUSED,
        INTERSTITIAL_CLOSED,
        REWARDED_CLOSED,
    }

    @Volatile
    var lastState: AppState? = null
        private set

    open fun track(state: AppState) {
        lastState = state
        CrashReporter.addMetadata(SECTION, "last", state.name)
        CrashReporter.addMetadata(SECTION, "lastTime", System.currentTimeMillis())
        CrashReporter.leaveBreadcrumb(SECTION, state.name)
    }

    /** Same as [track]; the name some callers use. */
    fun record(state: AppState) = track(state)

    companion object {
        const val SECTION = "AppState"
    }
}
