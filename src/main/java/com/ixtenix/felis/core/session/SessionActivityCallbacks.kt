package com.ixtenix.felis.core.session

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Follows the app's activities for the session: each activity that comes to the front keeps the
 * session alive (or begins a new one), and coming back from a third-party scene (an ad, another
 * app) leaves that scene.
 */
class SessionActivityTracker(private val session: Session) {
    fun onActivityResumed(activity: Activity) {
        session.update()
        if (session.currentScene()?.isThirdParty() == true) {
            session.leaveThirdPartyScene()
        }
    }

    fun onActivityPaused(activity: Activity) {
        (session as? SessionImpl)?.saveState()
    }
}

/** Hands the activity lifecycle to the [SessionActivityTracker]. */
class SessionActivityCallbacks(private val tracker: SessionActivityTracker) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = tracker.onActivityResumed(activity)

    override fun onActivityPaused(activity: Activity) = tracker.onActivityPaused(activity)

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
