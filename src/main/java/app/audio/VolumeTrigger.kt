package app.audio

import androidx.lifecycle.DefaultLifecycleObserver
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.state.ApplicationState
import com.ixtenix.felis.core.session.Session
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VolumeTrigger(
    private val session: Session,
    private val analytics: Analytics,
    private val applicationState: ApplicationState,
    private val volumeChangeListener: Provider<VolumeChangeListener>,
    private val scope: Provider<CoroutineScope>
) : Session.NewSessionListener, DefaultLifecycleObserver {
    private var lastVolumeLevel: Long? = null

    override fun onNewSession() {
        // Each new session launches a fresh volume read, so several sessions can each record their
        // own level.
        scope.get().launch {
            val listener = volumeChangeListener.get()

            // The read runs on the listener's own dispatcher. The result is widened to Long for
            // the event and the cached level.
            withContext(listener.getDispatcher(), VolumeInfoJob(listener)).toLong().also {
                // The level is stored and tracked back in a coroutine on the trigger's scope, not
                // on the listener's dispatcher.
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
}
