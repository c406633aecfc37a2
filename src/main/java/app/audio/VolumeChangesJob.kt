/*
 * Turns system volume-change broadcasts into a stream of music-volume percentages sent into a
 * producer channel. run registers a receiver and suspends until the channel closes, then
 * unregisters it. Each matching broadcast launches a coroutine in the listener's scope, which
 * reads the level on the listener's dispatcher and offers it to the channel.
 */
package app.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VolumeChangesJob(private val listener: VolumeChangeListener) {
    class VolumeReceiver(
        private val listener: VolumeChangeListener,
        private val scope: ProducerScope<Long>
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            listener.scope.get().launch {
                if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
                    val job = VolumeInfoJob(listener)
                    // trySend does not suspend, so a value the channel cannot accept is lost.
                    scope.trySend(withContext(listener.dispatcher) { job.run() })
                }
            }
        }
    }

    suspend fun run(scope: ProducerScope<Long>) {
        val receiver = VolumeReceiver(listener, scope)
        val intentFilter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        listener.context.registerReceiver(receiver, intentFilter)

        scope.awaitClose {
            listener.context.unregisterReceiver(receiver)
        }
    }
}
