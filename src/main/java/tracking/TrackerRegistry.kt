package tracking

import app.session.runPeriodicSaver
import com.ixtenix.felis.core.session.SessionImpl
import core.FelisCore
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Holds the app's session tracker, the one SessionState starts and stops. */
object TrackerRegistry {
    private val tracker = SessionTracker()

    fun get(): SessionTracker = tracker

    /**
     * Keeps the app component's session alive while it runs: the session's last activity is saved
     * every 30 s (app.session.runPeriodicSaver) in the app scope.
     */
    class SessionTracker {
        private var job: Job? = null

        val isActive: Boolean
            get() = job?.isActive == true

        @Synchronized
        fun start() {
            if (isActive) return
            val session = FelisCore.session() as? SessionImpl ?: return
            job = FelisCore.component.getAppScope().launch { runPeriodicSaver(this, session) }
        }

        /** Stops the periodic saves and saves the session's end once more. */
        @Synchronized
        fun stop() {
            job?.cancel()
            job = null
            (FelisCore.session() as? SessionImpl)?.saveState()
        }
    }
}
