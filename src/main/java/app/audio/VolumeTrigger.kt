/*
 * Reports device volume to analytics. On each new session it reads a level once and tracks it as
 * "volume-level", while triggerEvent tracks later changes as "volume-change". Both paths update
 * lastVolumeLevel and send the level as customInt2 and the milliseconds since the session start as
 * customDouble2.
 */
package app.audio

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import analytics.Analytics
import app.analytics.AnalyticsEvent
import appstate.ApplicationState
import com.ixtenix.felis.core.session.Session
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VolumeTrigger(
    private val session: Session,
    private val analytics: Analytics,
    val applicationState: ApplicationState,
    val volumeChangeListener: Provider<VolumeChangeListener>,
    private val scope: Provider<CoroutineScope>
) : Session.NewSessionListener, DefaultLifecycleObserver {
    /**
     * Null until the first session read finishes or triggerEvent is first called.
     */
    var lastVolumeLevel: Long? = null

    override fun onNewSession() {
        scope.get().launch {
            val listener = volumeChangeListener.get()

            // The job runs on the listener's own dispatcher, and its result is widened with toLong
            // to become the level.
            withContext(listener.dispatcher) { VolumeInfoJob(listener).run() }.toLong().also {
                // Storing and tracking run in a second coroutine launched on a freshly obtained
                // scope rather than on the listener's dispatcher.
                scope.get().launch {
                    lastVolumeLevel = it
                    analytics.track(
                        AnalyticsEvent(
                            eventName = "volume-level",
                            eventCategory = "volume",
                            customDouble2 = (System.currentTimeMillis() - session.getSessionStartTime()),
                            realtime = false,
                            customInt2 = it,
                            nonInteraction = true
                        )
                    )
                }
            }
        }
    }

    /** Starts following volume changes once the app is created; the sync runs while it is started. */
    override fun onCreate(owner: LifecycleOwner) {
        // The start job gets this instance and runs in a coroutine, so onCreate returns without
        // waiting for it.
        scope.get().launch { VolumeTriggerStartJob(this@VolumeTrigger).run() }
    }

    /** Records a debounced volume change: the new level becomes the last one and is tracked. */
    fun triggerEvent(level: Long) {
        lastVolumeLevel = level
        analytics.track(
            AnalyticsEvent(
                eventName = "volume-change",
                eventCategory = "volume",
                customDouble2 = (System.currentTimeMillis() - session.getSessionStartTime()),
                realtime = false,
                customInt2 = level,
                nonInteraction = true
            )
        )
    }
}
