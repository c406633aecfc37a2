/*
 * Forwards every event to the base callback first, then to each listener in the set's iteration
 * order.
 */
package app.init

import callbacks.Callbacks
import events.Event
import handlers.Callback
import listeners.Listener

class CompositeCallback(val base: Callback, val listeners: Set<Listener>) : Callbacks.Base() {

    override fun onEvent(event: Event) {
        base.onEvent(event)
        listeners.forEach { it.onEvent(event) }
    }
}
