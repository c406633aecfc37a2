/*
 * Reports music-volume changes to a trigger. First it compares the stored last level with the
 * current one and reports any difference. Then it collects live broadcast levels, debounced so
 * that only a value left unchanged for 500 ms is reported.
 */
package app.audio

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.withContext

class VolumeTriggerSyncJob(private val trigger: VolumeTrigger) {
    class VolumeEventCollector(private val trigger: VolumeTrigger) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            trigger.triggerEvent(value)
        }
    }

    @OptIn(FlowPreview::class)
    suspend fun run() {
        val listener = trigger.volumeChangeListener.get()
        // With no stored level, the initial comparison is skipped.
        trigger.lastVolumeLevel?.let { lastLevel ->
            val job = VolumeInfoJob(listener)
            val currentLevel = withContext(listener.dispatcher) { job.run() }
            if (lastLevel != currentLevel) {
                trigger.triggerEvent(currentLevel)
            }
        }
        channelFlow {
            val volumeJob = VolumeChangesJob(listener)
            volumeJob.run(this)
        }.debounce(500).collect(VolumeEventCollector(trigger))
    }
}
