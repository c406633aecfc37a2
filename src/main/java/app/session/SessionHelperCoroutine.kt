/*
 * Collects a Boolean flow that switches session tracking, but only while tracking is enabled. True
 * stops tracking, and false starts it unless the registered tracker is already active.
 */
package app.session

import com.ixtenix.felis.core.session.SessionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import tracking.TrackerRegistry

private object TrackingStateCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (SessionState.trackingEnabled) {
            if (value) {
                SessionState.stopTracking()
            } else {
                val availableTracker = TrackerRegistry.get()
                if (!availableTracker.isActive) {
                    SessionState.startTracking()
                }
            }
        }
    }
}

suspend fun collectTrackingState(trackingFlow: SharedFlow<Boolean>) {
    // Collecting a SharedFlow never completes normally, so this suspends until the calling
    // coroutine is cancelled.
    trackingFlow.collect(TrackingStateCollector)
}
