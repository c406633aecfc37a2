package sessiontracking

import analytics.Analytics
import analytics.AnalyticsEvent
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import com.ixtenix.felis.core.session.Session
import com.ixtenix.felis.core.session.SessionImpl
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Drives the session from the process lifecycle and reports it: the app coming to the
 * foreground starts (or continues) the session, going to the background stores it. Every new
 * session is counted in [sessionStorage] and tracked.
 */
class SessionTracker(
    private val session: Session,
    private val analytics: Analytics,
    private val appLifecycleOwner: LifecycleOwner,
    private val sessionStorage: Lazy<SharedPreferences>,
    private val applicationScope: Lazy<CoroutineScope>,
) : Session.Listener {

    override fun onNewSession() {
        val storage = sessionStorage.get()
        val count = storage.getLong(KEY_COUNT, 0L) + 1
        storage.edit().putLong(KEY_COUNT, count).apply()
        analytics.track(AnalyticsEvent(groupId = GROUP_ID, eventId = "new-session", value = count))
    }

    /** Runs until the application scope ends. */
    suspend fun trackSessions() = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> session.start()
                    Lifecycle.Event.ON_STOP -> (session as? SessionImpl)?.saveState()
                    else -> Unit
                }
            }
            appLifecycleOwner.lifecycle.addObserver(observer)
            continuation.invokeOnCancellation {
                applicationScope.get().launch(Dispatchers.Main) { appLifecycleOwner.lifecycle.removeObserver(observer) }
            }
        }
    }

    companion object {
        const val GROUP_ID = "session"
        const val KEY_COUNT = "SessionTracker.count"
    }
}
