/*
 * Runs the volume sync while the lifecycle is started, pausing below that state.
 */
package app.audio

import androidx.lifecycle.whenStarted

class VolumeTriggerStartJob(private val trigger: VolumeTrigger) {
    suspend fun run() {
        trigger.applicationState.lifecycle.whenStarted {
            val job = VolumeTriggerSyncJob(trigger)
            job.run()
        }
    }

}
