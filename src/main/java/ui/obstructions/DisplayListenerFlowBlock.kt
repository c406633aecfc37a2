/*
 * Turns display change callbacks into sent display ids, ignoring added and removed displays, and
 * keeps the listener registered only while the producer is open.
 */
package ui.obstructions

import android.hardware.display.DisplayManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Int>.displayListenerFlowBlock(
    displayManager: DisplayManager
) {
    val listener =
        object : DisplayManager.DisplayListener {
            override fun onDisplayAdded(displayId: Int) {}
            override fun onDisplayChanged(displayId: Int) {
                // trySend never suspends inside the callback; if the channel cannot take the id,
                // the id is dropped.
                trySend(displayId)
            }
            override fun onDisplayRemoved(displayId: Int) {}
        }
    displayManager.registerDisplayListener(listener, null)
    awaitClose {
        displayManager.unregisterDisplayListener(listener)
    }
}
